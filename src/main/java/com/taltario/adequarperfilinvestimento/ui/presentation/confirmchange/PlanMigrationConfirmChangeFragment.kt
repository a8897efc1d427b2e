/*
 * Confirms an investment profile change and carries it through validation and submission. The
 * description comes from the activity-shared migration view model. The OK button goes to code
 * validation, either directly when the chosen profile matches or after a warning dialog. A
 * RESULT_OK from validation submits the change through the screen-scoped view model, whose state
 * drives the loader, error and success UI. Confirming the success dialog hands off to the
 * coordinator, and a RESULT_OK from that flow finishes the host activity.
 */
package com.taltario.adequarperfilinvestimento.ui.presentation.confirmchange

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.ActivityNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.pesquisausuario.ui.PesquisaUsuarioCoordinator
import com.taltario.adequarperfilinvestimento.ui.R
import com.taltario.adequarperfilinvestimento.ui.databinding.FragmentPlanMigrationConfirmChangeBinding
import com.taltario.adequarperfilinvestimento.ui.models.PesquisaUsuarioAdequalPerfil
import com.taltario.adequarperfilinvestimento.ui.viewmodels.PlanMigrationConfirmChangViewModel
import com.taltario.adequarperfilinvestimento.ui.viewmodels.PlanMigrationMainViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlanMigrationConfirmChangeFragment : BaseFragment() {

    private lateinit var binding: FragmentPlanMigrationConfirmChangeBinding
    private val viewModel: PlanMigrationConfirmChangViewModel by viewModel()
    /**
     * Scoped to the activity by sharedViewModel, so the migration loaded earlier in the flow is
     * read here, not a fresh instance.
     */
    private val mainViewModel: PlanMigrationMainViewModel by sharedViewModel()
    private val args: PlanMigrationConfirmChangeFragmentArgs by navArgs()
    private val userQuestionsCoordinator: PesquisaUsuarioCoordinator by inject()

    /**
     * Both launchers are property initializers because the Activity Result API requires
     * registration before the fragment reaches STARTED. Registering them later from a click would
     * throw.
     */
    private val userQuestionCoordinatorResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK closes the host activity; a cancel or any other code leaves the user
            // on this screen.
            if (it.resultCode == RESULT_OK) {
                requireActivity().finish()
            }
        }

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // The profile change request is sent only after validation succeeds, and its
                // outcome arrives through viewModel.state rather than here.
                viewModel.modifyCurrentProfile(args.profile.id)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlanMigrationConfirmChangeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null migration, a null description or an empty string all fail this check, so the
        // layout's default text stays in place.
        if (!mainViewModel.migration.value?.description.isNullOrEmpty()) {
            binding.textViewNotAble.text = mainViewModel.migration.value?.description
        }
        setupToolbar()
        setupViewModel()
        setupListeners()
        // System back pops one entry, the same as the toolbar back button.
        onBackPressed {
            findNavController().popBackStack()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun setupViewModel() {
        // Observed with viewLifecycleOwner so the observer is dropped when the view is destroyed
        // and no callback touches a stale binding.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).showMessage(state.errorMessage)
                }
                is ViewState.NetworkError -> {
                    (requireActivity() as BaseActivity).showError(state.throwable)
                }
                is ViewState.Loading -> {
                    (requireActivity() as BaseActivity).showLoader()
                }
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    // A null data object or null message gives the dialog an empty description.
                    showSuccessDialog(state.data?.message.orEmpty())
                }
            }
        }
    }

    private fun setupListeners() = with(binding) {
        okButton.setOnClickListener {
            // matches is a nullable Boolean, so both false and null take the warning path; only an
            // explicit true skips it.
            if (args.profile.matches == true) {
                goToFeatureSecurity()
            } else {
                showAlertDialog()
            }
        }

        backButton.setOnClickListener {
            popBackHome()
        }

        firstDescriptionImageView.setOnClickListener {
            showRiskToleranceDialog()
        }

        secondDescriptionImageView.setOnClickListener {
            showTermsDialog()
        }
    }

    private fun goToFeatureSecurity() {
        val intent = NavigationUtils.goToCodeValidationLoggedForResultIntent(requireContext())
        // The intent is launched through resultLauncher so the validation result reaches its
        // callback and triggers modifyCurrentProfile.
        ActivityNavigator(requireContext()).createDestination().apply {
            resultLauncher.launch(intent)
            setIntent(intent)
        }
    }

    private fun popBackHome() {
        // Passing false keeps planMigrationHome on the back stack and removes only the entries
        // above it.
        findNavController().popBackStack(R.id.planMigrationHome, false)
    }

    private fun showAlertDialog() {
        // OK continues to the same validation used for a matching profile, and cancel returns to
        // planMigrationHome, so the change never proceeds without validation.
        CommonDialog(requireContext()).showDialog(
            icon = R.drawable.ic_warning,
            title = R.string.attention,
            description = R.string.text_warning_change_less_risk,
            buttonOkName = R.string.change_plan_anyway,
            buttonCancelName = R.string.plan_migration_confirm_change_button_cancel,
            buttonOkListener = {
                goToFeatureSecurity()
            },
            buttonCancelListener = {
                popBackHome()
            }
        )
    }

    private fun showSuccessDialog(message: String) {
        CommonDialog(requireContext()).showDialog(
            icon = R.drawable.ic_ok,
            title = getString(R.string.it_is_done),
            descriptionString = message,
            buttonOkName = R.string.got_it
        ) {
            // The trailing lambda runs when the user confirms the success dialog.
            showUserQuestions()
        }
    }

    private fun showRiskToleranceDialog() {
        CommonDialog(requireContext()).showDialog(
            title = getString(R.string.plan_migration_risk_tolerance_title),
            descriptionString = getString(R.string.plan_migration_risk_tolerance_text),
            buttonOkName = R.string.got_it
        )
    }

    private fun showTermsDialog() {
        CommonDialog(requireContext()).showDialog(
            descriptionString = getString(R.string.plan_migration_terms_dialog_text),
            buttonOkName = R.string.got_it
        )
    }

    private fun showUserQuestions() {
        // start may return null, in which case nothing is launched. A non-null intent goes through
        // userQuestionCoordinatorResult, whose RESULT_OK finishes the activity.
        userQuestionsCoordinator.start(PesquisaUsuarioAdequalPerfil.build()) {
            requireActivity().finish()
        }?.also { userQuestionCoordinatorResult.launch(it) }
    }
}
