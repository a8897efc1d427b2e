/*
 * Shows the user's scheduled extra contributions in a swipeable list, backed by a ViewModel shared
 * through Koin. onViewCreated asks the ViewModel to load schedules and tips, then builds two
 * dialogs, wires the list and the listeners, and observes LiveData. setupDialog must run before
 * setListener because the listeners read the dialog bindings. A swipe calls onDelete, which
 * removes the card locally and asks for confirmation: "go back" resubmits the ViewModel's list,
 * cancel deletes the schedule, and a successful delete shows a dialog whose OK reloads the list.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.databinding.CommonDialogCustomBinding
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.extensions.setupCommonDialogCustom
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.view.tipstaps.hideTipsTapScreen
import br.com.taltario.common.view.tipstaps.showTipsTapScreen
import br.com.taltario.feature.contribuicaoextra.R
import br.com.taltario.feature.contribuicaoextra.data.models.ProgrammedAporteResponse
import br.com.taltario.feature.contribuicaoextra.databinding.ScheduleExtraContributionFragmentBinding
import br.com.taltario.feature.contribuicaoextra.presentation.view.adapter.ExtraContributionSwipeHelperCallback
import br.com.taltario.feature.contribuicaoextra.presentation.view.adapter.ScheduleExtraContributionAdapter
import br.com.taltario.feature.contribuicaoextra.presentation.viewmodel.ScheduleExtraContributionViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ScheduleExtraContributionFragment : BaseFragment() {

    private lateinit var binding: ScheduleExtraContributionFragmentBinding
    /**
     * sharedViewModel scopes the ViewModel to the host activity, so the same schedule state is
     * seen by this fragment and by any other fragment that requests it the same way.
     */
    private val viewModel by sharedViewModel<ScheduleExtraContributionViewModel>()
    private lateinit var dialogCustom: Dialog
    private lateinit var dialogCancelSchedule: CommonDialogCustomBinding
    private lateinit var commonDialogBinding: CommonDialogBinding
    private lateinit var cancelDialog: Dialog
    /**
     * Assigned only in onDelete and read by the cancel-scheduling button, so that button must not
     * fire before a swipe has happened.
     */
    private lateinit var swipedSchedule: ProgrammedAporteResponse
    /**
     * Replaced in initView; the field must be the same callback the ItemTouchHelper uses, since
     * removePreviousClamp is called on it from the touch listener and onDelete.
     */
    private var swipeHelperCallback = ExtraContributionSwipeHelperCallback()
    /**
     * The list last submitted to the adapter; after a refresh it can be the very instance the
     * ViewModel holds.
     */
    private var displayedSchedules: ArrayList<ProgrammedAporteResponse> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ScheduleExtraContributionFragmentBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The requests go out before the observers exist; LiveData hands the latest value to a new
        // observer, so an early result is still shown.
        viewModel.getProgramExtraContribution()
        viewModel.showTipTaps()
        setupDialog()
        initView()
        setListener()
        setupViewModel()
    }

    private fun setupDialog() {
        dialogCancelSchedule = CommonDialogCustomBinding.inflate(layoutInflater)
        dialogCustom = Dialog(requireContext())
        dialogCustom.setupCommonDialogCustom(dialogCancelSchedule)

        commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)
        cancelDialog = Dialog(requireContext())
        cancelDialog.setupCommonDialog(commonDialogBinding)
    }

    private fun initView() {
        swipeHelperCallback = ExtraContributionSwipeHelperCallback().apply {
            setClamp(250f)
        }
        val itemTouchHelper = ItemTouchHelper(swipeHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding.rlvSchedules)

        binding.rlvSchedules.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = scheduleAdapter
            // Any touch first closes a clamped card; returning false leaves the touch to the
            // RecyclerView, so scrolling, clicks and swipes still work.
            setOnTouchListener { _, _ ->
                swipeHelperCallback.removePreviousClamp(this@apply)
                false
            }
        }
    }

    private fun setListener() {
        // Going back restores the item removed by the swipe
        dialogCancelSchedule.buttonConfirm.setOnClickListener {
            // onDelete removed the card only from a copy, so the ViewModel's list still contains
            // it and resubmitting brings the card back.
            displayedSchedules = viewModel.scheduleList.value as ArrayList<ProgrammedAporteResponse>
            scheduleAdapter.differ.submitList(displayedSchedules)
            dialogCustom.dismiss()
        }

        dialogCancelSchedule.buttonCancel.setOnClickListener {
            // Uses the aporteId of the card captured in onDelete, not the current adapter
            // position.
            viewModel.deleteScheduleExtraContribution(swipedSchedule.aporteId)
            viewModel.sendInfoCancelScheduleByDraggingCardMixPanel()
            dialogCustom.dismiss()
        }

        commonDialogBinding.buttonOk.setOnClickListener {
            // Reloads after the delete so the list comes from the ViewModel again instead of the
            // locally trimmed copy.
            viewModel.getProgramExtraContribution()
            cancelDialog.dismiss()
        }

        binding.btnNewSchedules.setOnClickListener {
            viewModel.sendInfoNewScheduleMixPanel()
            findNavController().navigate(
                ScheduleExtraContributionFragmentDirections.scheduleExtraContributionToNewScheduleExtraContribution()
            )
        }
    }

    private fun setupViewModel() {
        viewModel.stateView.observe(viewLifecycleOwner) {
            // Every outcome other than Loading hides the shimmer, so the list becomes visible
            // again after both success and failure.
            when (it) {
                is ViewState.Error -> {
                    hideShimmerLoading()
                    showMessage(it.errorMessage.toString())
                }
                is ViewState.NetworkError -> {
                    hideShimmerLoading()
                    showError(it.throwable)
                }
                is ViewState.Success -> {
                    hideShimmerLoading()
                }
                is ViewState.Loading -> {
                    showShimmerLoading()
                }
            }
        }

        viewModel.scheduleList.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                binding.tvDescriptionContribution.text = requireContext().getString(
                    R.string.program_extra_contribution_text_active_schedules
                )
                // displayedSchedules then shares the ViewModel's instance, which is why onDelete copies it
                // before removing an item.
                displayedSchedules = list as ArrayList<ProgrammedAporteResponse>
                scheduleAdapter.differ.submitList(displayedSchedules)
            } else {
                binding.tvDescriptionContribution.text = requireContext().getString(
                    R.string.program_extra_contribution_not_schedule
                )
                // displayedSchedules may be the instance the differ holds, so clearing it empties
                // the adapter's list in place; a resubmit of that same instance would be ignored,
                // hence notifyDataSetChanged.
                displayedSchedules.clear()
                scheduleAdapter.notifyDataSetChanged()
            }
        }

        viewModel.deleteSuccess.observe(viewLifecycleOwner) {
            // Only a true value opens the success dialog; false is ignored.
            if(it) {
                viewModel.deleteScheduleSuccess.value = false
                showDialogCancelScheduleSuccess()
            }
        }

        viewModel.showTipTaps.observe(viewLifecycleOwner) {
            if (it) {
                requireActivity().showTipsTapScreen(
                    getString(
                        R.string.program_extra_contribution_text_tips
                    )
                ) {
                    // The overlay's dismiss action hides it first and then hands control back to
                    // the ViewModel through showToolTips.
                    requireActivity().hideTipsTapScreen()
                    viewModel.showToolTips()
                }
            }
        }
    }

    private fun showShimmerLoading() {
        binding.shimmer.visible()
        // The shimmer placeholder takes the list's place while loading; hideShimmerLoading undoes
        // all three steps.
        binding.rlvSchedules.gone()
        binding.shimmerExtraContribution.startShimmer()
    }

    private fun hideShimmerLoading() {
        binding.shimmer.gone()
        binding.rlvSchedules.visible()
        binding.shimmerExtraContribution.stopShimmer()
    }

    /**
     * Built on first access in initView; item taps go to onClickItem and the adapter reports
     * removals to onDelete as a position.
     */
    private val scheduleAdapter by lazy {
        ScheduleExtraContributionAdapter(::onClickItem, ::onDelete)
    }

    private fun onClickItem(data: ProgrammedAporteResponse) {
        viewModel.sendInfoSeeScheduleMixPanel()
        // The whole response object is passed as the navigation argument to the detail screen.
        findNavController().navigate(
            ScheduleExtraContributionFragmentDirections.scheduleExtraContributionToScheduleDetailExtraContribution(
                data
            )
        )
    }

    private fun onDelete(position: Int) {
        // Closes any open clamp before the list changes underneath it.
        swipeHelperCallback.removePreviousClamp(binding.rlvSchedules)
        // Read the swiped item before resubmitting, so the dialog's cancel button deletes the
        // right schedule. This assumes the differ's list and displayedSchedules hold the same items at the
        // same positions.
        swipedSchedule = scheduleAdapter.differ.currentList[position]
        val aporteRemove = displayedSchedules[position]
        // Copy before removing so the list held by scheduleList (which displayedSchedules may be after a
        // refresh) keeps the swiped item for "go back". The differ also ignores a resubmitted list
        // that is the same instance, so a new list is needed for the removal to animate.
        displayedSchedules = ArrayList(displayedSchedules)
        displayedSchedules.remove(aporteRemove)
        scheduleAdapter.differ.submitList(displayedSchedules)
        showCancelScheduleDialog()
    }

    private fun showCancelScheduleDialog() {
        // Texts are set on each show because the one binding is reused; buttonConfirm is labelled
        // "go back" and buttonCancel "cancel scheduling", matching their handlers in setListener.
        dialogCancelSchedule.apply {
            textTitle.text = getString(
                R.string.program_extra_contribution_title_custom_dialog
            )
            textSubtitle.text = getString(
                R.string.program_extra_contribution_text_warning_cancel_schedule
            )
            buttonConfirm.text = getString(
                R.string.program_extra_contribution_text_go_back
            )
            buttonCancel.text = getString(
                R.string.program_extra_contribution_text_cancel_scheduling
            )
        }
        dialogCustom.show()
    }

    private fun showDialogCancelScheduleSuccess() {
        commonDialogBinding.apply {
            imageTitle.setImageResource(
                R.drawable.ic_ok
            )
            textTitle.text = getString(
                R.string.program_extra_contribution_text_cancel_schedule_doing
            )
            textSubtitle.text = getString(
                R.string.program_extra_contribution_text_cancel_schedule
            )
            buttonOk.text = getString(
                R.string.got_it
            )
            // The success dialog offers a single action, OK, which reloads the schedules.
            buttonCancel.gone()
        }
        cancelDialog.show()
    }
}
