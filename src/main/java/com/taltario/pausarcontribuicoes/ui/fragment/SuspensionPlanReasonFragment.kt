/*
 * Lets the user pick a reason for suspending plan contributions for the number of months received
 * in the navigation arguments, then carries out the suspension. Clicking any reason enables the
 * proceed button. If the session user holds a risk coverage with positive insured capital, a
 * confirmation dialog must be accepted before suspendPlan is called; otherwise suspendPlan is
 * called at once. The view model's isPlanSuspended result logs the chosen reason and requests
 * overdue quotas, whose result either offers to cancel them in a second dialog or moves on to the
 * suspended-plan menu. Both dialogs are built once in onViewCreated and reused on every show.
 */
package com.taltario.pausarcontribuicoes.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.pesquisausuario.ui.PesquisaUsuarioCoordinator
import com.taltario.pausarcontribuicoes.ui.R
import com.taltario.pausarcontribuicoes.ui.databinding.SuspensionPlanReasonFragmentBinding
import com.taltario.pausarcontribuicoes.ui.models.PesquisaUsuarioPausarContribuicao
import com.taltario.pausarcontribuicoes.ui.viewmodel.SuspensionViewModel
import android.view.Window
import java.math.BigDecimal
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.navigateSafely

class SuspensionPlanReasonFragment : BaseFragment() {

    private val args by navArgs<com.taltario.pausarcontribuicoes.ui.fragment.SuspensionPlanReasonFragmentArgs>()
    private val viewModel: SuspensionViewModel by viewModel()
    private lateinit var binding: SuspensionPlanReasonFragmentBinding
    private lateinit var dialogBinding: CommonDialogBinding
    private lateinit var dialog: Dialog
    private lateinit var dialogOverdueBinding: CommonDialogBinding
    private lateinit var dialogOverdueQuotas: Dialog
    /**
     * Holds the month count from the arguments, set in onViewCreated; each suspendPlan call passes
     * this value.
     */
    private var quantityMonths: Int = 0
    private val userQuestionsCoordinator by inject<PesquisaUsuarioCoordinator>()
    private val userQuestionCoordinatorResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                findNavController().navigateSafely(R.id.action_to_suspendedMenuPlanSuspensionFragment)
            }
        }
    private val coreSession by inject<CoreSession>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SuspensionPlanReasonFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before any listener is attached, so every later suspendPlan call sees the argument
        // value rather than the default 0.
        quantityMonths = args.months
        setupToolbar()
        setObservers()
        // Both dialogs must be built here before either show method runs, because their lateinit
        // fields would otherwise throw on first access.
        setupDialog()
        setupOverdueQuotasDialog()
        setupRadioButtonListener()

        // Cancel finishes the whole hosting activity instead of only leaving this fragment.
        binding.buttonCancel.setOnClickListener { requireActivity().finish() }
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnBackPressed()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun setObservers() {
        // Maps each view model state to the loader or to an error display; Success only hides the
        // loader and does not navigate.
        viewModel.stateView.observe(viewLifecycleOwner){
            when (it) {
                is ViewState.Success -> hideLoader()
                is ViewState.Error -> showMessage(it.errorMessage.toString())
                is ViewState.Loading -> showLoader()
                is ViewState.NetworkError -> showError(it.throwable)
            }
        }

        // Runs after a suspension completes: the chosen reason is logged first, then the overdue
        // request starts, and the overdue result decides where navigation goes.
        viewModel.isPlanSuspended.observe(viewLifecycleOwner) {
            reasonToSuspend()
            viewModel.getQuotasInOverdue()
        }

        // An empty list skips the dialog and leaves right away. In the dialog, "No" closes it
        // and leaves without cancelling the quotas.
        viewModel.overdueQuotas.observe(viewLifecycleOwner) {
            if (it.isNotEmpty())
                showOverdueQuotasDialog()
            else
                findNavController().navigateSafely(R.id.action_to_suspendedMenuPlanSuspensionFragment)

        }

        // Any value here means the cancellation request finished, and the fragment moves on to the
        // suspended-plan menu.
        viewModel.isCanceledQuotas.observe(viewLifecycleOwner) {
            findNavController().navigateSafely(R.id.action_to_suspendedMenuPlanSuspensionFragment)
        }
    }

    private fun showUserQuestions() {
        val intent = userQuestionsCoordinator.start(PesquisaUsuarioPausarContribuicao.build()) {
            findNavController().navigateSafely(R.id.action_to_suspendedMenuPlanSuspensionFragment)
        }
        intent?.let {
            userQuestionCoordinatorResult.launch(it)
        }
    }

    private fun setupDialog() {
        dialogBinding = CommonDialogBinding.inflate(layoutInflater)

        dialog = Dialog(requireContext())
        // The no-title feature has to be requested before setContentView, or Android throws when
        // the feature is requested later.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps do not close it, so the user must press one of its two
        // buttons.
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        // A transparent window background lets the inflated layout's own shape and margins show
        // instead of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setupOverdueQuotasDialog() {
        dialogOverdueBinding = CommonDialogBinding.inflate(layoutInflater)

        dialogOverdueQuotas = Dialog(requireContext())
        dialogOverdueQuotas.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogOverdueQuotas.setCancelable(false)
        dialogOverdueQuotas.setContentView(dialogOverdueBinding.root)
        dialogOverdueQuotas.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * All four reasons run the same setup, so the proceed button's state and click listener are
     * reset on every click.
     */
    private fun setupRadioButtonListener() {
        binding.rbFinancialCrisis.setOnClickListener { setupProceedButton() }
        binding.rbUncertaintyEconomicScenario.setOnClickListener { setupProceedButton() }
        binding.rbInsecurityManagementPlan.setOnClickListener { setupProceedButton() }
        binding.rbOthers.setOnClickListener { setupProceedButton() }
    }

    private fun setupProceedButton() {
        binding.buttonProceed.alpha = 1F
        binding.buttonProceed.isEnabled = true

        // Any risk coverage with insured capital means the user must confirm first
        var verifyCoverageContract = false
        val coverage = coreSession.getSessionUser?.riskCoverages
        coverage?.forEach {
            // Example: insured capitals of null, 0 and 1500 give true, because only 1500 passes
            // both the null check and the greater-than-zero check.
            if (it.insuredCapital != null) {
                if (it.insuredCapital!! > BigDecimal.ZERO) {
                    verifyCoverageContract = true
                }
            }
        }

        // Replacing the listener each time captures the flag just computed.
        binding.buttonProceed.setOnClickListener {
            if (verifyCoverageContract) {
                showAttentionDialog()
            } else {
                viewModel.suspendPlan(quantityMonths)
            }
        }
    }

    private fun reasonToSuspend() {
        // Only the first checked button in this order is logged, and nothing is sent when none is
        // checked.
        if (binding.rbFinancialCrisis.isChecked)
            viewModel.mixPanelEvent("Crise financeira")
        else if (binding.rbUncertaintyEconomicScenario.isChecked)
            viewModel.mixPanelEvent("Incerteza com o cenário econômico")
        else if (binding.rbInsecurityManagementPlan.isChecked)
            viewModel.mixPanelEvent("Insegurança com a gestão do plano")
        else if (binding.rbOthers.isChecked)
            viewModel.mixPanelEvent("Outros")
    }

    private fun showAttentionDialog() {

        // The shared dialog layout is filled in on every show, so all texts and listeners are set
        // again before display.
        dialogBinding.textTitleExplanation.visible()

        dialogBinding.imageTitle.setImageResource(R.drawable.ic_warning)

        dialogBinding.textTitle.text =
            getString(R.string.atention_exclamation)
        dialogBinding.textTitleExplanation.text =
            getString(R.string.only_monthly_contribution_will_suspend)
        dialogBinding.textSubtitle.text =
            getString(R.string.to_suspend_call_quanta)

        dialogBinding.buttonOk.text = getString(R.string.plan_contribution_confirm)
        dialogBinding.buttonCancel.text = getString(R.string.cancel)

        // Confirming starts the suspension and closes the dialog; the result reaches this screen
        // through the isPlanSuspended observer.
        dialogBinding.buttonOk.setOnClickListener {
            viewModel.suspendPlan(quantityMonths)
            dialog.dismiss()
        }

        // Declining abandons the suspension and finishes the hosting activity.
        dialogBinding.buttonCancel.setOnClickListener {
            dialog.dismiss()
            activity?.finish()
        }

        dialog.show()
    }

    private fun showOverdueQuotasDialog() {

        // Uses its own binding and Dialog, so its texts and listeners never overwrite those of the
        // attention dialog.
        dialogOverdueBinding.textTitleExplanation.visible()

        dialogOverdueBinding.imageTitle.setImageResource(R.drawable.ic_question_smile)

        dialogOverdueBinding.textTitle.text =
            getString(R.string.overdue_quotas_warning)
        dialogOverdueBinding.textTitleExplanation.visible()
        dialogOverdueBinding.textTitleExplanation.text =
            getString(R.string.overdue_quotas_explanation)
        dialogOverdueBinding.textSubtitle.text =
            getString(R.string.overdue_quotas_description)

        dialogOverdueBinding.buttonOk.text = getString(R.string.yes)
        dialogOverdueBinding.buttonCancel.text = getString(R.string.button_no_capitalize)

        // Navigation does not happen here; it waits for isCanceledQuotas to emit after the
        // cancellation request.
        dialogOverdueBinding.buttonOk.setOnClickListener {
            viewModel.cancelQuotasInOverdue()
            dialogOverdueQuotas.dismiss()
        }

        dialogOverdueBinding.buttonCancel.setOnClickListener {
            dialogOverdueQuotas.dismiss()
            findNavController().navigateSafely(R.id.action_to_suspendedMenuPlanSuspensionFragment)
        }

        // Only reached when the overdue list is not empty, after a suspension has already
        // completed.
        dialogOverdueQuotas.show()
    }
}
