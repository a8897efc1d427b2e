/*
 * Shows the suspension period of a paused plan and lets the user reactivate contributions through
 * a confirmation dialog. On view creation it asks the activity-shared view model for the
 * contribution, and each contribution value that arrives triggers a request for the suspensions,
 * whose start and end dates fill the two date fields. The view model's state stream switches
 * between a shimmer placeholder and the main content. A single dialog is built once and relabelled
 * for either the warning or the success step, so setupDialog must run before anything shows it.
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
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.feature.pesquisausuario.ui.PesquisaUsuarioCoordinator
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.coordinator.UpdateContributionCoordinator
import com.taltario.pausarcontribuicoes.ui.R
import com.taltario.pausarcontribuicoes.ui.databinding.SuspendedMenuPlanSuspensionFragmentBinding
import com.taltario.pausarcontribuicoes.ui.models.PesquisaUsuarioPausarContribuicao
import com.taltario.pausarcontribuicoes.ui.viewmodel.MenuSuspensionViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SuspendedMenuPlanSuspensionFragment : BaseFragment() {

    private lateinit var binding: SuspendedMenuPlanSuspensionFragmentBinding
    /**
     * Scoped to the host activity, so other fragments of the same activity see the same LiveData,
     * and each observer gets the latest stored value as soon as it is attached.
     */
    private val viewModel by sharedViewModel<MenuSuspensionViewModel>()
    private val userQuestionsCoordinator by inject<PesquisaUsuarioCoordinator>()
    /**
     * Registered as a property initializer so it exists before the fragment reaches STARTED, which
     * launching requires; an OK result closes the whole host activity.
     */
    private val userQuestionCoordinatorResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK)
                requireActivity().finish()
        }

    /**
     * Dialog
     */
    private lateinit var dialogBinding: CommonDialogBinding
    /**
     * Shared by the warning and success dialogs; each show overwrites the icon, texts and both
     * click listeners set by the previous one.
     */
    private lateinit var dialog: Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SuspendedMenuPlanSuspensionFragmentBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the load chain: the contribution comes first, then the observer on
        // valueContribution requests the suspensions.
        viewModel.getContribution()

        setObservers()
        setButtonsAction()
        setupDialog()
        setupToolbar()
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
        // Every state branch except Loading hides the shimmer, so content reappears after success,
        // a server error or a network failure alike.
        viewModel.stateView.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Success -> {
                    hideLoading()
                }
                is ViewState.Error -> {
                    hideLoading()
                    showMessage(state.errorMessage.toString())
                }
                is ViewState.Loading -> {
                    showLoading()
                }
                is ViewState.NetworkError -> {
                    hideLoading()
                    showError(state.throwable)
                }
            }
        }

        // The emitted value itself is ignored; any new contribution, including one already held by
        // the shared view model, triggers a fresh suspension request.
        viewModel.valueContribution.observe(viewLifecycleOwner) {
            viewModel.getSuspensions()
        }

        viewModel.suspensionStartDate.observe(viewLifecycleOwner) { date ->
            binding.textStartDate.text = DateUtil.getDateMask(date)
        }

        viewModel.suspensionEndDate.observe(viewLifecycleOwner) { date ->
            binding.textEndDate.text = DateUtil.getDateMask(date)
        }

        // Only a true value opens the success dialog; false leaves the screen unchanged.
        viewModel.isPlanReactivate.observe(viewLifecycleOwner) { responsePausarPlano ->
            if (responsePausarPlano) {
                showDoneDialog()
            }
        }
    }

    private fun showLoading() {
        binding.shimmerLoading.visible()
        binding.shimmerLoading.startShimmer()
        // Main content stays hidden while loading so stale dates are not shown under the shimmer.
        binding.mainContent.gone()
    }

    private fun hideLoading() {
        binding.shimmerLoading.gone()
        binding.shimmerLoading.stopShimmer()
        binding.mainContent.visible()
    }

    private fun setButtonsAction() {
        binding.buttonReactiveContributions.setOnClickListener {
            showAttentionDialog()
        }
    }

    private fun setupDialog() {
        dialogBinding = CommonDialogBinding.inflate(layoutInflater)

        dialog = Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so back presses and outside taps don't close it; only the dialog
            // buttons dismiss it.
            setCancelable(false)
            setContentView(dialogBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    // Formats the date with the given pattern, using pt-BR by default
    fun Date.toString(format: String, locale: Locale = Locale("pt", "BR")): String {
        // A new formatter is made per call, because SimpleDateFormat keeps mutable state and is
        // not thread safe.
        val formatter = SimpleDateFormat(format, locale)
        return formatter.format(this)
    }

    private fun showAttentionDialog() {
        dialogBinding.imageTitle.setImageResource(R.drawable.ic_warning)
        dialogBinding.textTitle.text = getString(R.string.atention_exclamation)
        dialogBinding.textSubtitle.text =
            getString(
                R.string.wish_reactivate_contribution,
            )

        dialogBinding.buttonOk.text = getString(R.string.plan_contribution_confirm)
        dialogBinding.buttonCancel.text = getString(R.string.plan_contribution_cancel)

        dialogBinding.buttonOk.setOnClickListener {
            // The outcome returns asynchronously through isPlanReactivate, whose observer reuses
            // this same dialog for the success message.
            viewModel.reactivatePlan()
            dialog.dismiss()
        }

        dialogBinding.buttonCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showDoneDialog() {
        dialogBinding.imageTitle.setImageResource(R.drawable.ic_good)
        dialogBinding.textTitle.text = getString(R.string.well_done)
        dialogBinding.textSubtitle.text =
            getString(
                R.string.success_plan_reactivate,
            )

        dialogBinding.buttonOk.text = getString(R.string.got_it)
        dialogBinding.buttonCancel.text = getString(R.string.review_my_contribution)

        dialogBinding.buttonOk.setOnClickListener {
            dialog.dismiss()
            // Dismissed before finishing so the dialog window is closed before its activity goes
            // away.
            requireActivity().finish()
        }

        dialogBinding.buttonCancel.setOnClickListener {
            // Opens the contribution update flow with the current contribution value, which is
            // null if it never loaded; the dialog is left open.
            UpdateContributionCoordinator(requireContext()).start(
                viewModel.valueContribution.value
            )
        }

        dialog.show()
    }

    private fun showUserQuestions() {
        // The coordinator may return no intent, in which case nothing is launched; the callback
        // passed here finishes the activity.
        val intent = userQuestionsCoordinator.start(
            PesquisaUsuarioPausarContribuicao.build(),
        ) {
            requireActivity().finish()
        }

        if (intent != null) {
            // Launched through the result launcher so an OK result also finishes the host
            // activity.
            userQuestionCoordinatorResult.launch(intent)
        }
    }
}
