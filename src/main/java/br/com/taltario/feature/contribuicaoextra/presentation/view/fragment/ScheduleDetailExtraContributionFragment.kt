/*
 * Shows the details of one scheduled extra contribution, received through navigation args, and
 * lets the user cancel it. onViewCreated builds two reusable dialogs, fills the labels, wires the
 * click listeners and then observes the view model. Cancelling takes this path: the screen button
 * opens a confirmation dialog, which asks the view model to delete the schedule by its aporteId. A
 * true deleteSuccess then shows a success dialog, and its OK button starts the user survey. The
 * screen navigates up when the survey's callback runs or when the launched activity returns
 * RESULT_OK.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.fragment

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.databinding.CommonDialogCustomBinding
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.extensions.setupCommonDialogCustom
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.feature.contribuicaoextra.R
import br.com.taltario.feature.contribuicaoextra.data.models.PesquisaUsuarioContribuicaoExtra
import br.com.taltario.feature.contribuicaoextra.databinding.ScheduleDetailExtraContributionFragmentBinding
import br.com.taltario.feature.contribuicaoextra.presentation.viewmodel.ScheduleExtraContributionViewModel
import br.com.taltario.feature.pesquisausuario.ui.PesquisaUsuarioCoordinator

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScheduleDetailExtraContributionFragment : BaseFragment() {

    private lateinit var binding: ScheduleDetailExtraContributionFragmentBinding
    private lateinit var cancelDialog: Dialog
    private val viewModel: ScheduleExtraContributionViewModel by viewModel()
    private val args: ScheduleDetailExtraContributionFragmentArgs by navArgs()

    private lateinit var dialogCancelSchedule: CommonDialogCustomBinding
    private lateinit var dialog: Dialog
    private lateinit var commonDialogBinding: CommonDialogBinding

    private val userQuestionsCoordinator: PesquisaUsuarioCoordinator by inject()

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires. Only RESULT_OK pops this screen; any other result
     * leaves the user here.
     */
    private val userQuestionCoordinatorResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                findNavController().navigateUp()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScheduleDetailExtraContributionFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setListener, because the listeners read the lateinit dialog bindings
        // created here; reversing the order would throw UninitializedPropertyAccessException.
        setupDialog()
        initView()
        setListener()
        setupViewModel()
    }

    private fun setupDialog() {
        dialogCancelSchedule = CommonDialogCustomBinding.inflate(layoutInflater)
        cancelDialog = Dialog(requireContext())
        cancelDialog.setupCommonDialogCustom(dialogCancelSchedule)

        commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog = Dialog(requireContext())
        dialog.setupCommonDialog(commonDialogBinding)
    }

    private fun initView() {
        args.scheduleExtraContribution.run {
            // The start date is formatted with a month-abbreviation/year pattern and then
            // lowercased before display.
            val aporteDate = DateUtil.getDateApi(aporteStart, "MMM/yyyy")

            binding.tvValue.text = aporteValue.formatForBrazilianCurrency()
            binding.tvTypeTimeCourse.text = aporteType
            binding.tvInitialDate.text = aporteDate.lowercase()
            // The expiration day number is converted to text and inserted into a format string
            // resource.
            binding.tvExpirationDay.text =
                requireContext().getString(
                    R.string.program_extra_contribution_text_detail_expiration_date,
                    expirationDay.toString()
                )
        }
    }

    private fun setListener() {
        // In the confirmation dialog, buttonConfirm is labelled "go back" and only closes the
        // dialog, while buttonCancel is the one that performs the deletion.
        dialogCancelSchedule.buttonConfirm.setOnClickListener {
            cancelDialog.dismiss()
        }

        dialogCancelSchedule.buttonCancel.setOnClickListener {
            viewModel.sendInfoCancelModalScheduleMixPanel()
            // The dialog closes right away without waiting for the request; the outcome arrives
            // later through stateView and deleteSuccess.
            viewModel.deleteScheduleExtraContribution(args.scheduleExtraContribution.aporteId)
            cancelDialog.dismiss()
        }

        commonDialogBinding.buttonOk.setOnClickListener {
            dialog.dismiss()
            // The success dialog is dismissed first so the survey is not shown on top of it.
            showUserQuestions()
        }

        binding.btnCancelSchedules.setOnClickListener {
            viewModel.sendInfoCancelScheduleMixPanel()
            showCancelScheduleDialog()
        }
    }

    private fun showUserQuestions() {
        // The survey entry point is built from PesquisaUsuarioContribuicaoExtra. When start
        // returns an intent, it is launched through the registered launcher so its result can
        // close this screen. When start returns null, nothing is launched here. The coordinator
        // decides when the lambda that navigates up is called.
        userQuestionsCoordinator.start(
            PesquisaUsuarioContribuicaoExtra.build()
        ) {
            findNavController().navigateUp()
        }?.also {
            userQuestionCoordinatorResult.launch(it)
        }
    }

    private fun setupViewModel() {
        viewModel.run {
            // Maps each request state to UI feedback: Loading and Success toggle the loader, Error
            // shows the message text and NetworkError passes the throwable to showError.
            stateView.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ViewState.Error -> showMessage(state.errorMessage.toString())
                    is ViewState.NetworkError -> showError(state.throwable)
                    is ViewState.Success -> hideLoader()
                    is ViewState.Loading -> showLoader()
                }
            }

            deleteSuccess.observe(viewLifecycleOwner) { success ->
                if (success) {
                    showDialogCancelScheduleSuccess()
                }
            }
        }
    }

    private fun showCancelScheduleDialog() {
        // The dialog binding is reused, so its texts are set again each time before it is shown.
        dialogCancelSchedule.run {
            textTitle.text =
                getString(R.string.program_extra_contribution_title_custom_dialog)
            textSubtitle.text =
                getString(R.string.program_extra_contribution_text_warning_cancel_schedule)
            buttonConfirm.text = getString(R.string.program_extra_contribution_text_go_back)
            buttonCancel.text =
                getString(R.string.program_extra_contribution_text_cancel_scheduling)
            cancelDialog.show()
        }
    }

    private fun showDialogCancelScheduleSuccess() {
        commonDialogBinding.run {
            imageTitle.setImageResource(R.drawable.ic_ok)
            textTitle.text =
                getString(R.string.all_very_well)
            textSubtitle.text =
                getString(R.string.program_extra_contribution_text_cancel_schedule)
            buttonOk.text = getString(R.string.got_it)

            // The second button is hidden so OK is the only way out, and OK leads to the survey.
            buttonCancel.gone()
            dialog.show()
        }
    }
}
