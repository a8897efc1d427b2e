/*
 * Shows the result of a rescue simulation. On view creation it reads the stored simulation through
 * SharedPreferencesUtil into the view model, asks the view model to compute parceled values, and
 * copies the navigation arguments onto it. Three LiveData streams then drive the screen:
 * simulation fills the labels, viewState toggles the loader or shows errors, and showSuccessDialog
 * opens an email-sent dialog. Each button logs an analytics event before it requests emails or
 * navigates. The success dialog binding is inflated in setupDialogs, which must run before
 * setupOnClickListeners because that method attaches a listener to the binding.
 */
package br.com.taltario.feature.simularresgate.ui.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.databinding.DialogDefaultIconBinding
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.utils.DialogUtils
import br.com.taltario.feature.simularresgate.data.model.Simulation
import br.com.taltario.feature.simularresgate.ui.R
import br.com.taltario.feature.simularresgate.ui.analytics.SimularResgateAnalyticsEvent
import br.com.taltario.feature.simularresgate.ui.databinding.PlanRescueSimulationResultFragmentBinding
import br.com.taltario.feature.simularresgate.ui.util.SharedPreferencesUtil
import br.com.taltario.feature.simularresgate.ui.viewmodel.PlanRescueSimulationResultViewModel
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlanRescueSimulationResultFragment : BaseFragment() {

    private val viewModel: PlanRescueSimulationResultViewModel by viewModel()
    private val args: PlanRescueSimulationResultFragmentArgs by navArgs()
    private val mixPanel: CoreAnalytics by inject()
    lateinit var binding: PlanRescueSimulationResultFragmentBinding
    private lateinit var dialogSuccessBinding: DialogDefaultIconBinding
    private lateinit var dialogBinding: CommonDialogBinding
    private lateinit var dialog: Dialog
    /**
     * Holds the dialog last returned by DialogUtils.showDialogMigration and is passed back into it
     * on the next call. It stays null until the first success event.
     */
    private var successDialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlanRescueSimulationResultFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The utility must be stored before the next line reads the saved simulation through it.
        viewModel.sharedPreferencesUtil.value = SharedPreferencesUtil(requireContext())
        viewModel.simulation.value = viewModel.sharedPreferencesUtil.value?.retrieveRescueSimulation()
        // This runs right after the simulation is set, and before typeRescue and parcelSize are
        // copied from the arguments.
        viewModel.calculateValuesWhenParceled()
        viewModel.typeRescue = args.typeRescue
        viewModel.parcelSize = args.parcelSize

        // dialogSuccessBinding is lateinit. Reading it in setupOnClickListeners before this call
        // would throw UninitializedPropertyAccessException.
        setupDialogs()
        observeChanges()
        setupOnClickListeners()
        setupToolbar()
    }

    private fun setupOnClickListeners() {
        dialogSuccessBinding.okButton.setOnClickListener {
            successDialog?.dismiss()
        }

        binding.btnSendEmail.setOnClickListener {
            mixPanel.register(SimularResgateAnalyticsEvent.resgateResultadoSimulacaoEmail)
            // The email-sent dialog is not opened here. It appears only when the view model emits
            // showSuccessDialog.
            viewModel.getEmails()
        }

        binding.tvTributationValue.setOnClickListener {
            mixPanel.register(SimularResgateAnalyticsEvent.resgateResultadoSimulacaoInformativo)
            // Navigation happens only when a simulation is loaded, and that simulation is passed
            // as the tax-detail argument.
            viewModel.simulation.value?.let {
                findNavController()
                    .navigate(
                        PlanRescueSimulationResultFragmentDirections.actionToFragmentTaxDetail(it)

                    )
            }
        }

        binding.btnContinue.setOnClickListener {
            mixPanel.register(SimularResgateAnalyticsEvent.resgateResultadoVoltarInicio)
            // The same null check gates this navigation, although the simulation is not passed
            // along.
            viewModel.simulation.value ?. let {
                findNavController()
                    .navigate(
                        PlanRescueSimulationResultFragmentDirections.actionToFragmentSolicitation()
                    )
            }
        }

        // The system back press pops the back stack, the same as the toolbar back button.
        onBackPressed {
            onBackClick()
        }
    }

    private fun observeChanges() {
        // Error shows the message text, NetworkError passes the throwable to showError, and
        // Success and Loading hide or show the loader.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ViewState.Error -> showMessage(viewState.errorMessage.toString())
                is ViewState.NetworkError -> showError(viewState.throwable)
                is ViewState.Success -> hideLoader()
                is ViewState.Loading -> showLoader()
            }
        }

        viewModel.simulation.observe(viewLifecycleOwner) { simulation ->
            binding.tvDateValue.text = DateUtil.getDateMask(simulation?.paymentDate)
            binding.grossValueLabel.text = simulation?.totalGrossValue?.formatForBrazilianCurrency()
            binding.tvNetVale.text = simulation?.totalValueLNet?.formatForBrazilianCurrency()
            binding.holdValueLabel.text = "-${simulation?.taxTotal?.formatForBrazilianCurrency()}"

            simulation?.let {
                // The net total is split evenly across installments. For example, a net of 3000
                // with quota 3 gives 1000, shown as "3X de " followed by 1000 formatted as
                // currency.
                val split = it.totalValueLNet / it.quota

                // With one installment or fewer, tvInCash keeps its layout text and the date gets
                // no icon or click listener.
                if (it.quota > 1) {
                    binding.tvDateValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_info_green, 0

                    )
                    // setCompoundDrawablePadding takes pixels, so this gap is 8 px rather than 8
                    // dp.
                    binding.tvDateValue.compoundDrawablePadding = 8
                    binding.tvInCash.text =
                        it.quota.toString() + "X de " + split.formatForBrazilianCurrency()
                    // Tapping the date explains the installment schedule in a fresh informational
                    // dialog.
                    binding.tvDateValue.setOnClickListener {
                        showDialog(getString(R.string.message_quotas_rescue))
                    }
                }

                // The comparison ignores case. Any value other than "regressivo" shows the
                // progressive label.
                if (it.adherenceDateRegiment.equals("regressivo", true)) {
                    binding.tvTributationValue.text = getString(R.string.regressive)
                } else {
                    binding.tvTributationValue.text = getString(R.string.progressive)
                }
            }
        }

        // The emitted value is ignored, so every emission opens the dialog again.
        viewModel.showSuccessDialog.observe(viewLifecycleOwner){
            showSuccessDialog()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            onBackClick()
        }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun onBackClick() {
        findNavController().popBackStack()
    }

    private fun showSuccessDialog() {
        // The texts and icon are set again before every show, on the one binding inflated in
        // setupDialogs.
        dialogSuccessBinding.titleTextView.text = getString(R.string.email_sent_title)
        dialogSuccessBinding.descriptionTextView.text = getString(R.string.email_sent_text)
        dialogSuccessBinding.iconImageView.setImageResource(R.drawable.ic_send_green)
        dialogSuccessBinding.okButton.text = getString(R.string.got_it)

        // The previous dialog instance goes in and the returned one replaces it.
        successDialog = DialogUtils.showDialogMigration(dialogSuccessBinding, requireActivity(), successDialog, true)
        successDialog?.show()
    }

    private fun setupDialogs() {
        val context = requireContext()
        // The view is inflated with no parent because it only ever becomes dialog content.
        dialogSuccessBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_default_icon, null, false)
    }

    private fun showDialog(message: String) {
        // Each call builds a new binding and Dialog, overwriting the earlier references held in
        // dialogBinding and dialog.
        dialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        // The window background is made transparent so only the layout's own background is
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.imageTitle.setImageResource(R.drawable.ic_informe_rendimentos)
        dialogBinding.textTitle.text = getString(R.string.payment_day)
        dialogBinding.textSubtitle.text = message
        dialogBinding.buttonOk.text = getString(R.string.got_it)
        // The cancel button is hidden, leaving OK as the only visible button, and it dismisses the
        // dialog.
        dialogBinding.buttonCancel.gone()
        dialogBinding.buttonOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
