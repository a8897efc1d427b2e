/*
 * Shows the user's beneficiaries in a swipeable list, with a compose button that opens the
 * percentage-division screen and a button that opens the add/edit screen. On view creation,
 * safeArgs either reloads data through BeneficiaryListViewModel or seeds it with a list passed in
 * the arguments. The viewState observer then feeds loaded data back into the view model's
 * listBeneficiary, whose observer copies it into the local beneficiaries field and submits it to
 * the adapter. A swipe-delete removes the item from the local copy and the adapter at once, then
 * asks for confirmation: confirming goes through checkListBeneficiary, and cancelling restores the
 * list still held by the view model.
 */
package br.com.taltario.feature.beneficiario.presetation.view.list

import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.databinding.CommonDialogCustomBinding
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.extensions.setupCommonDialogCustom
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.tipstaps.hideTipsTapScreen
import br.com.taltario.common.view.tipstaps.showTipsTapScreen
import br.com.taltario.common.view.tooltips.SimpleTooltip
import br.com.taltario.feature.beneficiario.R
import br.com.taltario.feature.beneficiario.data.models.BeneficiaryResponse
import br.com.taltario.feature.beneficiario.databinding.BeneficiaryListFragmentBinding
import br.com.taltario.feature.beneficiario.presetation.coordinator.BeneficiaryScreenOutputs
import br.com.taltario.feature.beneficiario.presetation.view.adapter.BeneficiaryListAdapter
import br.com.taltario.feature.beneficiario.presetation.view.adapter.BeneficiarySwipeHelperCallback
import br.com.taltario.feature.beneficiario.presetation.viewmodel.list.BeneficiaryListViewModel
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.navigateSafely

/**
 * Keeps the adapter and the local beneficiaries list in step, and passes beneficiaries to the
 * detail and division screens through navigation bundles.
 */
class BeneficiaryListFragment : BaseFragment() {

    /**
     * Bundle keys shared with the screens this fragment navigates to or is opened from.
     */
    companion object {
        const val EXTRA_BENEFICIARY_LIST = "beneficiaryList"
        const val EXTRA_DIVISION_BENEFICIARY = "divisionBeneficiaryList"
        const val EXTRA_LIST_BENEFICIARY = "listBeneficiary"
        const val EXTRA_CAME_FROM_HOME = "cameFromHome"
        const val EXTRA_EDIT_BENEFICIARY = "editBeneficiary"
        /**
         * Duration in milliseconds of the scroll animation in animatedScrollToTop.
         */
        const val DURATION_ANIMATED = 300
        /**
         * When this argument flag is true, data is reloaded. safeArgs removes the flag after
         * reading it, so a later view recreation takes the normal argument path.
         */
        const val REQUIRED_UPDATED_SCREEN = "REQUIRED_UPDATED_SCREEN"
    }

    /**
     * Set in onCreateView. Every helper below reads it, so none of them may run before the view
     * exists.
     */
    private lateinit var binding: BeneficiaryListFragmentBinding
    internal val viewModel: BeneficiaryListViewModel by viewModel()
    private lateinit var commonDialogBinding: CommonDialogBinding
    private lateinit var commonDialogCustomBinding: CommonDialogCustomBinding
    private lateinit var dialog: Dialog
    private lateinit var dialogCustom: Dialog
    /**
     * Only assigned when the arguments carry EXTRA_BENEFICIARY_LIST. Otherwise it stays
     * uninitialized.
     */
    private lateinit var response: MutableList<BeneficiaryResponse>

    /**
     * Picks one of three start paths. The reload flag wins and triggers a fetch. Otherwise a
     * passed list is shown at once and handed to the view model with no fetch. With neither, the
     * list is hidden and a fetch starts.
     */
    private fun safeArgs() {
        if (arguments?.getBoolean(REQUIRED_UPDATED_SCREEN) == true) {
            viewModel.getBeneficiary()
            arguments?.remove(REQUIRED_UPDATED_SCREEN)
        } else {
            if (arguments?.containsKey(EXTRA_BENEFICIARY_LIST) == true) {
                hideShowBeneficiary(true)
                response = arguments?.getSerializable(
                    EXTRA_BENEFICIARY_LIST
                ) as MutableList<BeneficiaryResponse>
                viewModel.setListBeneficiary(response)
            } else {
                hideShowBeneficiary(visibility = false)
                viewModel.getBeneficiary()
            }
        }
    }

    /**
     * Replaced in initViews with a clamped instance. The touch listener and onDeleteItem read this
     * field, so they always use the instance attached to the current RecyclerView.
     */
    private var swipeHelperCallback = BeneficiarySwipeHelperCallback()
    /**
     * The list the adapter currently shows. While a delete awaits confirmation, it lacks the item
     * that the view model's listBeneficiary still holds.
     */
    private var beneficiaries: ArrayList<BeneficiaryResponse> = ArrayList()
    /**
     * Created on first access in initViews. It lives as long as the fragment, so it survives view
     * recreation, which is why onDestroyView detaches it.
     */
    private val adapter: BeneficiaryListAdapter by lazy {
        BeneficiaryListAdapter(::onCLickItem, ::onDeleteItem)
    }
    /**
     * Holds the item at the swiped position, read from the adapter's list.
     */
    private var beneficiaryToDelete: BeneficiaryResponse? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BeneficiaryListFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBackPressed {
            findNavController().popBackStack()
        }
        // safeArgs runs before setupObservers, but LiveData hands its latest value to a new
        // observer. A list set here therefore still reaches the adapter.
        safeArgs()
        viewModel.showTipTaps()
        setupToolbar()
        setupDialogs()
        initViews()
        setupListener()
        setupObservers()
        setButtonCompose()
    }

    override fun onDestroyView() {
        // Detaching the fragment-scoped adapter keeps it from holding on to the destroyed
        // RecyclerView.
        binding.rlvBeneficiary.adapter = null
        super.onDestroyView()
    }

    /**
     * The division button is a Compose view inside the layout, and its click goes to
     * onDivisionClicked.
     */
    private fun setButtonCompose() {
        binding.btnDivisionBetweenBeneficiaries.setContent {
            QuantaButtonGreen(
                buttonName = stringResource(R.string.program_beneficiary_title_division),
                imageResId = R.drawable.ic_percentage,
                buttonElevation = 4.dp,
                onClickListener = ::onDivisionClicked
            )
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
        toolbar.toolbarContactButton.setOnClickListener {
            // If output() returns null, the contact button does nothing.
            BeneficiaryScreenOutputs.output()?.selectedChat()
        }
        // The tutorial button is forced visible. Pressing it shows the same tips screen and
        // tooltip chain that the showTipTaps observer shows, and it also logs an event.
        toolbar.toolbarInfoTutorialButton.run {
            visibility = View.VISIBLE
            setOnClickListener {
                (requireActivity() as BaseActivity).run {
                    toolbarInfoTutorialPressed {
                        viewModel.registrationBeneficiaryClickIconTutorialEvent()
                        showTipsTapScreen(getString(R.string.program_beneficiary_tips_taps)) {
                            hideTipsTapScreen()
                            viewModel.showToolTips()
                        }
                    }
                }
            }
        }
    }

    /**
     * Both dialogs are built once per view. The show methods only rebind texts and click listeners
     * on these bindings.
     */
    private fun setupDialogs() {
        commonDialogBinding = CommonDialogBinding.inflate(this.layoutInflater)
        dialog = Dialog(requireContext())
        dialog.setupCommonDialog(commonDialogBinding)
        commonDialogCustomBinding = CommonDialogCustomBinding.inflate(this.layoutInflater)
        dialogCustom = Dialog(requireContext())
        dialogCustom.setupCommonDialogCustom(commonDialogCustomBinding)
    }

    /**
     * setClamp(250f) configures the swipe callback before ItemTouchHelper attaches it to the list.
     */
    private fun initViews() {
        swipeHelperCallback = BeneficiarySwipeHelperCallback().apply {
            setClamp(250f)
        }
        val itemTouchHelper = ItemTouchHelper(swipeHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding.rlvBeneficiary)
        binding.rlvBeneficiary.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@BeneficiaryListFragment.adapter
            // Any touch on the list closes a row that was swiped open earlier. Returning false
            // lets the RecyclerView and ItemTouchHelper still handle the touch.
            setOnTouchListener { _, _ ->
                swipeHelperCallback.removePreviousClamp(this)
                false
            }
        }
    }

    private fun setupListener() {
        binding.btnNewBeneficiary.setOnClickListener {
            viewModel.registrationBeneficiaryAddViaListingScreenEvent()
            // The detail screen receives the current list, with EXTRA_CAME_FROM_HOME false to mark
            // the listing screen as the source.
            findNavController().navigateSafely(
                R.id.action_beneficiaryListFragment_to_beneficiaryDetailFragment,
                bundleOf(
                    EXTRA_LIST_BENEFICIARY to beneficiaries,
                    EXTRA_CAME_FROM_HOME to false
                )
            )
        }
    }

    /**
     * Exactly one beneficiary only shows the alert. Any other count, zero included, logs the event
     * and goes to checkListBeneficiary(false). With zero, that call just pushes the empty list to
     * the view model.
     */
    internal fun onDivisionClicked() {
        if (beneficiaries.size == 1) {
            showDialogAlertDivision()
        } else {
            viewModel.registrationBeneficiaryAccessPercentageViaListScreenEvent()
            checkListBeneficiary(false)
        }
    }

    private fun setupObservers() {
        // Error, NetworkError and Success all stop the shimmer and show the list. Loading does the
        // reverse.
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Error -> {
                    hideShimmerLoading()
                    hideShowBeneficiary(visibility = true)
                    (requireActivity() as BaseActivity).run {
                        showMessage("${it.errorMessage}")
                    }
                }
                is ViewState.NetworkError -> {
                    hideShimmerLoading()
                    hideShowBeneficiary(visibility = true)
                    (requireActivity() as BaseActivity).run {
                        showError(it.throwable)
                    }
                }
                is ViewState.Success -> {
                    hideShimmerLoading()
                    hideShowBeneficiary(visibility = true)
                    // The loaded data is fed into listBeneficiary, so the adapter is filled by the
                    // observer below rather than here.
                    viewModel.setListBeneficiary(it.data as MutableList<BeneficiaryResponse>)
                }
                is ViewState.Loading -> {
                    hideShowBeneficiary(visibility = false)
                    showShimmerLoading()
                }
            }
        }

        viewModel.listBeneficiary.observe(viewLifecycleOwner) {
            // A null or empty list leaves the screen instead of showing an empty list.
            if (it.isNullOrEmpty()) {
                findNavController().popBackStack()
            } else {
                // beneficiaries is later put into bundles as a Serializable and copied with
                // ArrayList(beneficiaries), so the value must be an ArrayList or this cast throws.
                beneficiaries = it as ArrayList<BeneficiaryResponse>
                adapter.differ.submitList(beneficiaries)
                viewModel.checkNumberBeneficiaries()
            }
        }

        // A true value disables the add button, and false enables it.
        viewModel.enableButton.observe(viewLifecycleOwner) {
            if (it) {
                binding.btnNewBeneficiary.disable()
            } else {
                binding.btnNewBeneficiary.enable()
            }
        }

        viewModel.showTipTaps.observe(viewLifecycleOwner) {
            if (it) {
                requireActivity().let { activity ->
                    (activity as BaseActivity).showTipsTapScreen(
                        getString(R.string.program_beneficiary_tips_taps)
                    ) {
                        activity.hideTipsTapScreen()
                        viewModel.showToolTips()
                    }
                }
            }
        }

        // Fires after the tips screen is dismissed, whether it was opened automatically or from
        // the tutorial button.
        viewModel.showToolTips.observe(viewLifecycleOwner) {
            if (it) {
                showToolTips()
            }
        }

        viewModel.success.observe(viewLifecycleOwner) {
            // Loading is ignored. Success hides the loader and navigates home only when data
            // equals true, so a false or null result stays on this screen.
            when (it) {
                is ViewState.Loading -> {
                }
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).run {
                        hideLoader()
                    }
                    if (it.data == true)
                        findNavController().navigateSafely(
                            R.id.action_beneficiaryListFragment_to_homeBeneficiaryFragment
                        )
                }
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).run {
                        showMessage("${it.errorMessage}")
                    }
                }
                is ViewState.NetworkError -> {
                    (requireActivity() as BaseActivity).run {
                        showError(it.throwable)
                    }
                }
            }
        }
    }

    private fun showToolTips() {
        SimpleTooltip.Builder(requireContext())
            .anchorView(binding.toolbar.toolbarInfoTutorialButton)
            .text(R.string.show_messenger_tour_tool_tip)
            .gravity(Gravity.BOTTOM)
            .padding(1f)
            .maxWidth(R.dimen.simpleTooltip_max_width)
            .contentView(R.layout.tool_tips_custom_layout, R.id.newText).build()
            .run { show() }
    }

    private fun showShimmerLoading() {
        binding.run {
            lnShimmer.visible()
            shimmerBeneficiary.startShimmer()
        }
    }

    private fun hideShimmerLoading() {
        binding.run {
            lnShimmer.gone()
            shimmerBeneficiary.stopShimmer()
        }
    }

    private fun hideShowBeneficiary(visibility: Boolean) {
        binding.run {
            animatedScrollToTop()
            lnListBeneficiary.isVisible = visibility
        }
    }

    /**
     * Animates nestedScroll's scrollY from its current value to 33 over DURATION_ANIMATED
     * milliseconds. It runs on every hideShowBeneficiary call, whether the list is shown or
     * hidden.
     */
    private fun animatedScrollToTop() {
        binding.run {
            ObjectAnimator.ofInt(
                nestedScroll,
                "scrollY",
                33
            ).setDuration(DURATION_ANIMATED.toLong()).start()
        }
    }

    /**
     * reset is true after a confirmed delete and false from the division button. The division
     * screen receives the view model's listBeneficiary value, not the local beneficiaries, so it
     * reflects whatever resetPercentBeneficiary leaves there.
     */
    private fun checkListBeneficiary(reset: Boolean) {
        if (beneficiaries.isNotEmpty()) {
            viewModel.resetPercentBeneficiary(reset, beneficiaries)
            findNavController().navigateSafely(
                R.id.action_beneficiaryListFragment_to_beneficiaryDivisionFragment,
                bundleOf(
                    EXTRA_DIVISION_BENEFICIARY to viewModel.listBeneficiary.value as Serializable
                )
            )
        } else {
            viewModel.updateListBeneficiary(beneficiaries)
        }
    }

    /**
     * Opens the detail screen with the tapped item to edit, plus the whole current list.
     */
    internal fun onCLickItem(beneficiary: BeneficiaryResponse) {
        viewModel.registrationBeneficiaryOpenedEvent()
        findNavController().navigateSafely(
            R.id.action_beneficiaryListFragment_to_beneficiaryDetailFragment,
            bundleOf(
                EXTRA_EDIT_BENEFICIARY to beneficiary,
                EXTRA_LIST_BENEFICIARY to beneficiaries
            )
        )
    }

    /**
     * Example: with [A, B, C] and position 1, newList becomes [A, C]. The copy means the list
     * object shared with viewModel.listBeneficiary still holds B, and a cancel restores it from
     * there. remove(data) drops the first element equal to data, which is the one at position
     * unless an earlier element is equal to it.
     */
    internal fun onDeleteItem(position: Int) {
        viewModel.registrationBeneficiaryClickComponentDeleteEvent()
        swipeHelperCallback.removePreviousClamp(binding.rlvBeneficiary)
        // The adapter's current list and beneficiaries are both indexed by the same position, so the two
        // must hold the same order when a delete starts.
        beneficiaryToDelete = adapter.differ.currentList[position]
        val data = beneficiaries[position]
        // Receives the list before removal, together with the swiped position.
        viewModel.saveInfoUserDeleted(beneficiaries, position)
        val newList = ArrayList(beneficiaries)
        newList.remove(data)
        beneficiaries = newList
        adapter.differ.submitList(newList)
        showDeleteBeneficiary()
    }

    /**
     * Listeners are set again on every call and replace those from the previous delete. The dialog
     * is shown after the removed item has already left the visible list.
     */
    private fun showDeleteBeneficiary() {
        commonDialogCustomBinding.run {
            textTitle.setText(getString(R.string.program_beneficiary_text_alert_are_you_sure))
            textSubtitle.setText(getString(R.string.program_beneficiary_warning_delete_user))
            buttonConfirm.setText(getString(R.string.program_beneficiary_delete_user))
            buttonCancel.setText(getString(R.string.program_beneficiary_text_btn_cancel))
            buttonConfirm.setOnClickListener {
                // beneficiaries already lacks the deleted item here. If it is now empty,
                // checkListBeneficiary only pushes the empty list to the view model and does not
                // open the division screen.
                checkListBeneficiary(true)
                viewModel.sendMixPanelInfoBeneficiaryDeleted()
                dialogCustom.dismiss()
            }
            buttonCancel.setOnClickListener {
                // Restores the list the view model still holds, which includes the deleted item.
                // This cast needs that value to be an ArrayList.
                beneficiaries = viewModel.listBeneficiary.value as ArrayList<BeneficiaryResponse>
                adapter.differ.submitList(beneficiaries)
                dialogCustom.dismiss()
            }
            dialogCustom.show()
        }
    }

    /**
     * Shown when division is asked for with a single beneficiary. It hides the cancel button, so
     * OK is the only way to close it.
     */
    private fun showDialogAlertDivision() {
        commonDialogBinding.run {
            imageTitle.setImageResource(R.drawable.ic_infos_green)
            textTitle.setText(getString(R.string.program_beneficiary_title_warning_division))
            textSubtitle.setText(getString(R.string.program_beneficiary_text_warning_division))
            buttonOk.setText(getString(R.string.program_beneficiary_text_btn_understood))
            buttonCancel.gone()
            buttonOk.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }
}
