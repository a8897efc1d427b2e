/*
 * Shows the screen for a user whose investment profile change is already pending, comparing the
 * current profile with the in-progress one and letting them cancel the request. The screen's data
 * comes only from the navigation argument planChangedInfo, which initViews and the cancel button
 * read. Cancellation goes through the activity-scoped PlanMigrationMainViewModel, whose
 * cancelSolicitationProfileChange state drives the loading shimmer and the dialogs. System back,
 * toolbar back and the success dialog all finish the host activity instead of popping the
 * fragment.
 */
package com.taltario.adequarperfilinvestimento.ui.presentation.alreadychanged

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.spaceToNewLine
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.view.CommonDialog
import com.taltario.adequarperfilinvestimento.ui.R
import com.taltario.adequarperfilinvestimento.ui.databinding.FragmentPlanMigrationAlreadyChangedBinding
import com.taltario.adequarperfilinvestimento.ui.viewmodels.PlanMigrationMainViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PlanMigrationAlreadyChangedFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every setup method reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: FragmentPlanMigrationAlreadyChangedBinding
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the cancel state lives as long
     * as the activity, not this fragment's view.
     */
    private val viewModel: PlanMigrationMainViewModel by sharedViewModel()
    private val args: PlanMigrationAlreadyChangedFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPlanMigrationAlreadyChangedBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Observers are registered before the cancel listener is wired, so any state emitted after
     * cancelRequest already has an observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupObservers()
        initViews()
        setListeners()

        // System back closes the whole activity, matching the toolbar back button.
        onBackPressed {
            requireActivity().finish()
        }
    }

    /**
     * Both rows use the same item layout: the first shows investmentProfileActual and the second
     * the profile inside investmentInProgressProfile, each tinted from its color string.
     */
    private fun initViews() {
        binding.apply {
            // The explanation is the in-progress description, the same text the alert shows when
            // cancelling is not allowed.
            textExplanation.text = args.planChangedInfo.investmentInProgressProfile?.description

            itemProfileActual.apply {
                profileName.text = args.planChangedInfo.investmentProfileActual?.name?.spaceToNewLine()
                iconInvestments.setColorFilter(
                    Color.parseColor(
                        args.planChangedInfo.investmentProfileActual?.color
                    )
                )
            }

            itemProfileChange.apply {
                profileName.text = args.planChangedInfo.investmentInProgressProfile?.investmentProfile?.name?.spaceToNewLine()
                iconInvestments.setColorFilter(
                    Color.parseColor(
                        args.planChangedInfo.investmentInProgressProfile?.investmentProfile?.color
                    )
                )
            }
        }
    }

    private fun setListeners() {
        binding.btnCancel.setOnClickListener {
            // Only an explicit true opens the confirmation; false, a null flag or a missing
            // in-progress profile shows the description as a one-button alert.
            if (args.planChangedInfo.investmentInProgressProfile?.canYouCancel == true) {
                showCancelDialog()
            } else {
                showAlertCancelDialog(args.planChangedInfo.investmentInProgressProfile?.description)
            }
        }
    }

    /**
     * Loading shows the shimmer; Error and NetworkError hide it and report the failure; Success
     * hides it inside showMigrationDoneDialog.
     */
    private fun setupObservers() {
        viewModel.cancelSolicitationProfileChange.observe(viewLifecycleOwner) {
            when(it) {
                is ViewState.Error -> {
                    hideLoadingShimmer()
                    showMessage(it.errorMessage.toString())
                }
                is ViewState.Loading -> showLoadingShimmer()
                is ViewState.NetworkError -> {
                    hideLoadingShimmer()
                    showError(it.throwable)
                }
                is ViewState.Success -> showMigrationDoneDialog()
            }
        }
    }

// region private methods

    private fun showAlertCancelDialog(message: String?) {
        // orEmpty turns a null description into an empty body instead of failing.
        CommonDialog(requireContext()).showDialog(
            icon = R.drawable.ic_warning,
            title = getString(R.string.attention),
            descriptionString = message.orEmpty(),
            buttonOkName = R.string.got_it
        )
    }

    private fun showCancelDialog() {
        // Answering yes sends requestId to the view model, or 0 when the in-progress profile or
        // its id is null; answering no only closes the dialog.
        CommonDialog(requireContext()).showDialog(
            icon = R.drawable.ic_warning,
            title = R.string.attention,
            description = R.string.plan_migration_main_dialog_cancel_description,
            buttonOkName = R.string.yes,
            buttonCancelName = R.string.no,
            buttonOkListener = {
                viewModel.cancelRequest(args.planChangedInfo.investmentInProgressProfile?.requestId ?: 0)
            }
        )
    }

    /**
     * Reached only from the Success state, which does not hide the shimmer itself, so it is hidden
     * here before the dialog opens.
     */
    private fun showMigrationDoneDialog() {
        hideLoadingShimmer()

        CommonDialog(requireContext()).showDialog(
            icon = R.drawable.ic_ok,
            title = R.string.plan_migration_main_dialog_title,
            description = R.string.plan_migration_main_dialog_description,
            buttonOkName = R.string.got_it,
            buttonOkListener = {
                requireActivity().finish()
            }
        )
    }

    /**
     * The shimmer stays VISIBLE from Loading until a later state arrives; GONE also removes it
     * from layout.
     */
    private fun showLoadingShimmer() {
        binding.apply {
            contentLoadingShimmer.visibility = View.VISIBLE
        }
    }

    private fun hideLoadingShimmer() {
        binding.apply {
            contentLoadingShimmer.visibility = View.GONE
        }
    }

    /**
     * The contact button casts the host to BaseActivity, so this fragment must be hosted by one.
     */
    private fun setupToolbar() {
        binding.toolbar.apply {
            toolbarBackButton.setOnClickListener {
                requireActivity().finish()
            }

            toolbarContactButton.setOnClickListener {
                (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
            }

        }
    }

// endregion

}
