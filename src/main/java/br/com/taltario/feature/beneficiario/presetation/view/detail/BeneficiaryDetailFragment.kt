/*
 * Screen for creating, editing or deleting one beneficiary in a list that is passed in through the
 * fragment arguments. The view model receives the optional beneficiary being edited, and the
 * fragment then reacts to its LiveData: loading state, the form values, the save-button state and
 * the results of saving or deleting. Each name or birth-date edit is validated here. The view
 * model gets the value when it is valid and EMPTY when it is not. The save button calls update or
 * create depending on whether beneficiaryDetail emitted a beneficiary, and delete goes through a
 * confirmation dialog. On success the screen navigates to the list or to the division screen and
 * removes itself from the back stack.
 */
package br.com.taltario.feature.beneficiario.presetation.view.detail

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.CommonDialogCustomBinding
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setOnTouchDrawableToClearField
import br.com.taltario.common.extensions.setupCommonDialogCustom
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ItemListSimple
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.common.view.CommonBottomSheetSearchList
import br.com.taltario.feature.beneficiario.R
import br.com.taltario.feature.beneficiario.data.models.BeneficiaryResponse
import br.com.taltario.feature.beneficiario.databinding.BeneficiaryDetailFragmentBinding
import br.com.taltario.feature.beneficiario.presetation.coordinator.BeneficiaryScreenOutputs
import br.com.taltario.feature.beneficiario.presetation.view.detail.mapper.itemListSimpleListToToOptionModelList
import br.com.taltario.feature.beneficiario.presetation.viewmodel.detail.BeneficiaryDetailViewModel
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.navigateSafely

/**
 * Relies on onViewCreated calling the setup methods in a fixed order. setupDialog must run before
 * setupListener, because setupListener wires the buttons of the dialog binding that setupDialog
 * creates.
 */
class BeneficiaryDetailFragment : BaseFragment() {

    /**
     * Argument keys shared with the list and division screens. EMPTY both clears a field and tells
     * the view model that a field holds no valid value.
     */
    companion object {
        const val EMPTY = ""
        const val EXTRA_EDIT_BENEFICIARY = "editBeneficiary"
        const val EXTRA_DIVISION_BENEFICIARY = "divisionBeneficiaryList"
        const val EXTRA_LIST_BENEFICIARY = "listBeneficiary"
        const val EXTRA_CAME_FROM_HOME = "cameFromHome"
        const val EXTRA_CAME_FROM_DETAIL = "cameFromDetail"
    }

    private val viewModel: BeneficiaryDetailViewModel by viewModel()
    private lateinit var binding: BeneficiaryDetailFragmentBinding
    /**
     * Inflated once in setupDialog and reused for every delete confirmation; its texts are set
     * again in showDeleteBeneficiary before each show.
     */
    private lateinit var commonDialogCustomBinding: CommonDialogCustomBinding
    /**
     * Required argument: when it is missing, the null value fails the cast to a non-null list in
     * onViewCreated.
     */
    private lateinit var listBeneficiary: ArrayList<BeneficiaryResponse>
    /**
     * Null means a new beneficiary is being created; otherwise it holds the one being edited.
     */
    private var beneficiary: BeneficiaryResponse? = null
    /**
     * Filled by the listGender observer. Tapping the gender field opens the picker only once this
     * is non-empty.
     */
    var genderList: List<ItemListSimple>? = null
    /**
     * Filled by the listKinship observer. It guards the kinship picker the same way genderList
     * guards the gender picker.
     */
    var kinshipList: List<ItemListSimple>? = null
    private lateinit var textWatcher: TextWatcher
    private lateinit var dialog: Dialog
    /**
     * Set by the beneficiaryDetail observer. It decides whether the save button calls
     * updateBeneficiary or newBeneficiary.
     */
    private var updateBeneficiary = false
    /**
     * Nullable. Only a true value pops the back stack; false or null navigates to the list screen
     * instead.
     */
    private var cameFromHome: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root layout params come from the container when the
        // fragment is attached.
        binding = BeneficiaryDetailFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listBeneficiary =
            arguments?.getSerializable(EXTRA_LIST_BENEFICIARY) as ArrayList<BeneficiaryResponse>
        // A missing edit argument gives null, which puts the screen in create mode.
        beneficiary =
            arguments?.getSerializable(EXTRA_EDIT_BENEFICIARY) as BeneficiaryResponse?
        cameFromHome = arguments?.getBoolean(EXTRA_CAME_FROM_HOME, false)
        // Runs before the observers attach. LiveData delivers the latest value to an observer when
        // it is added, so anything init posts still reaches setupObservers.
        viewModel.init(beneficiary)
        // System back follows the same rule as the toolbar back button.
        onBackPressed { checkNavigationToBack() }
        setupToolbar()
        setupDialog()
        setupObservers()
        initViews()
        setupListener()
        // Runs last, after the observers and field listeners exist, so any enableButton value it
        // produces reaches the save button.
        viewModel.checkFields()
    }

    private fun checkNavigationToBack() {
        if (cameFromHome == true) {
            findNavController().popBackStack()
        } else {
            goToListBeneficiary()
        }
    }

    private fun goToListBeneficiary() {
        // Inclusive popUpTo removes this detail screen, so pressing back on the list does not
        // return here.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.beneficiaryDetailFragment, true)
            .build()
        findNavController().navigateSafely(
            R.id.action_beneficiaryDetailFragment_to_beneficiaryListFragment,
            navOptions = navOptions
        )
    }

    private fun setupToolbar() {
        binding.apply {
            toolbar.toolbarBackButton.setOnClickListener { checkNavigationToBack() }
            // Does nothing when no output is registered, because of the safe call.
            toolbar.toolbarContactButton.setOnClickListener { BeneficiaryScreenOutputs.output()?.selectedChat() }
        }
    }

    private fun setupDialog() {
        commonDialogCustomBinding = CommonDialogCustomBinding.inflate(layoutInflater)
        dialog = Dialog(requireContext())
        dialog.setupCommonDialogCustom(commonDialogCustomBinding)
    }

    private fun setupObservers() {
        viewModel.apply {
            // Loading hides the form and starts the shimmer. Success, Error and NetworkError all
            // call hideShimmerLoading, which shows the form again after its delay.
            viewState.observe(viewLifecycleOwner, Observer { state ->
                when (state) {
                    is ViewState.Success -> {
                        hideShimmerLoading()
                    }
                    is ViewState.Error -> {
                        hideShimmerLoading()
                        (requireActivity() as BaseActivity).showMessage(state.errorMessage.toString())
                    }
                    is ViewState.Loading -> {
                        hideShowBeneficiary(isVisible = false)
                        showShimmerLoading()
                    }
                    is ViewState.NetworkError -> {
                        hideShimmerLoading()
                        (requireActivity() as BaseActivity).showError(state.throwable)
                    }
                }
            })
            // Null means create mode, so delete is disabled. Either way the option lists are
            // observed so the gender and kinship pickers get their data.
            beneficiaryDetail.observe(viewLifecycleOwner, Observer { beneficiary ->
                if (beneficiary == null) {
                    updateBeneficiary = false
                    listKinship.observe(viewLifecycleOwner, Observer { kinshipList = it })
                    listGender.observe(viewLifecycleOwner, Observer { genderList = it })
                    binding.btnDeleteBeneficiary.disable()
                } else {
                    updateBeneficiary = true
                    listKinship.observe(viewLifecycleOwner, Observer { kinshipList = it })
                    listGender.observe(viewLifecycleOwner, Observer { genderList = it })
                    // Edit mode: prefill the form and store the current gender and kinship in the
                    // view model.
                    updateBeneficiary(beneficiary = beneficiary)
                }
            })
            enableButton.observe(viewLifecycleOwner, Observer { enable ->
                if (enable) binding.btnSaveBeneficiary.enable() else binding.btnSaveBeneficiary.disable()
            })
            kinship.observe(viewLifecycleOwner, Observer { kinship ->
                binding.tvtKinshipBeneficiary.text = kinship
            })
            gender.observe(viewLifecycleOwner, Observer { gender ->
                binding.tvSexualGenderBeneficiary.text = gender
            })
            // A null or empty result is passed back to updateListBeneficiary. A non-empty one
            // resets the percentages, logs an event and opens the division screen with the reset
            // list, removing this screen from the back stack.
            beneficiary.observe(viewLifecycleOwner, Observer { beneficiary ->
                (requireActivity() as BaseActivity).hideLoader()
                if (beneficiary == null || beneficiary.isEmpty()) {
                    viewModel.updateListBeneficiary(beneficiary)
                } else {
                    viewModel.resetPercentBeneficiary(listBeneficiary)
                    viewModel.sendEventMixPanel()
                    val navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.beneficiaryDetailFragment, true)
                        .build()
                    findNavController().navigate(
                        R.id.action_beneficiaryDetailFragment_to_beneficiaryDivisionFragment,
                        bundleOf(
                            EXTRA_DIVISION_BENEFICIARY to viewModel.beneficiaryReset.value as Serializable,
                            EXTRA_CAME_FROM_HOME to cameFromHome,
                            EXTRA_CAME_FROM_DETAIL to true
                        ),
                        navOptions
                    )
                }
            })
            // Results of the save and delete calls. Only Success with data == true navigates. The
            // list screen gets REQUIRED_UPDATED_SCREEN so it knows to refresh, and Loading is
            // ignored.
            success.observe(viewLifecycleOwner, Observer { state ->
                when (state) {
                    is ViewState.Error -> (requireActivity() as BaseActivity).showMessage(
                        state.errorMessage.toString()
                    )
                    is ViewState.NetworkError -> (requireActivity() as BaseActivity).showError(state.throwable)
                    is ViewState.Success -> {
                        (requireActivity() as BaseActivity).hideLoader()
                        if (state.data == true) {
                            val navOptions = NavOptions.Builder()
                                .setPopUpTo(R.id.beneficiaryDetailFragment, true)
                                .build()
                            findNavController().navigate(
                                R.id.action_beneficiaryDetailFragment_to_beneficiaryListFragment,
                                bundleOf(
                                    "REQUIRED_UPDATED_SCREEN" to true,
                                ),
                                navOptions
                            )
                        }
                    }
                    is ViewState.Loading -> {
                    }
                }
            })
        }
    }

    /**
     * Shows the placeholder container and starts its animation; undone by hideShimmerLoading.
     */
    private fun showShimmerLoading() {
        binding.apply {
            lnShimmer.visible()
            shimmerBeneficiaryDetail.startShimmer()
        }
    }

    /**
     * Each call posts its own 1000 ms runnable. The form becomes visible only inside it, even when
     * the result is already known.
     */
    private fun hideShimmerLoading() {
        // Keeps the shimmer on screen for a short while before showing the content
        Handler(Looper.getMainLooper()).postDelayed({
            binding.apply {
                lnShimmer.gone()
                shimmerBeneficiaryDetail.stopShimmer()
                hideShowBeneficiary(isVisible = true)
            }
        }, 1000)
    }

    private fun hideShowBeneficiary(isVisible: Boolean) {
        binding.lnBeneficiaryDetail.isVisible = isVisible
    }

    /**
     * Observers use viewLifecycleOwner, so this value arrives once the view starts, after
     * initViews has attached the field listeners. These setText calls therefore go through the
     * name and date validators, which also store the values in the view model.
     */
    private fun updateBeneficiary(beneficiary: BeneficiaryResponse) {
        val bornDate = DateUtil.getDateMask(beneficiary.bornDate)
        binding.apply {
            edtNameBeneficiary.setText(beneficiary.nameBeneficiary)
            edtBirthDateBeneficiary.setText(bornDate)
            tvSexualGenderBeneficiary.text = beneficiary.descriptionGender
            tvtKinshipBeneficiary.text = beneficiary.descriptionKinship
            // A null gender or kinship id becomes 0 and a null description becomes an empty
            // string. The stored selection lets the edit be saved without picking again.
            viewModel.saveGenderBeneficiary(
                beneficiary.gender ?: 0,
                beneficiary.descriptionGender.orEmpty()
            )
            viewModel.saveKinshipBeneficiary(
                beneficiary.kinship ?: 0,
                beneficiary.descriptionKinship.orEmpty()
            )
        }
    }

    private fun initViews() {
        binding.apply {
            // Every edit revalidates the whole text, so the view model always holds either the
            // current valid name or EMPTY.
            edtNameBeneficiary.afterTextChanged {
                validateFullName(edtNameBeneficiary, it)
            }
            // Tapping the clear icon empties the field and validates the empty value, which stores
            // EMPTY in the view model.
            edtNameBeneficiary.setOnTouchDrawableToClearField {
                edtNameBeneficiary.setText(EMPTY)
                validateFullName(edtNameBeneficiary, EMPTY)
            }
            // The mask watcher is added before the validator, so it is notified first on each
            // change.
            textWatcher = Mask.insert("birthDate", edtBirthDateBeneficiary)
            edtBirthDateBeneficiary.addTextChangedListener(textWatcher)
            edtBirthDateBeneficiary.afterTextChanged {
                validateDateBorn(edtBirthDateBeneficiary, it)
            }
            edtBirthDateBeneficiary.setOnTouchDrawableToClearField {
                edtBirthDateBeneficiary.setText(EMPTY)
                validateDateBorn(edtBirthDateBeneficiary, EMPTY)
            }
            // Taps are ignored while the gender list is null or empty.
            tvSexualGenderBeneficiary.setOnClickListener {
                if (genderList?.toList()?.isNotEmpty() == true) showGenderBottomDialog()
            }
            tvtKinshipBeneficiary.setOnClickListener {
                if (kinshipList?.toList()?.isNotEmpty() == true) showKinshipBottomDialog()
            }
        }
    }

    private fun setupListener() {
        binding.apply {
            // Both calls get the full list so the view model can work on the whole set of
            // beneficiaries.
            btnSaveBeneficiary.setOnClickListener {
                if (updateBeneficiary) {
                    viewModel.updateBeneficiary(listBeneficiary)
                } else {
                    viewModel.newBeneficiary(listBeneficiary)
                }
            }
            // Only shows the confirmation; nothing is deleted until buttonConfirm is pressed.
            btnDeleteBeneficiary.setOnClickListener {
                viewModel.sendEventMixPanelDelete()
                showDeleteBeneficiary()
            }
            // The delete result comes back through the success observer, which navigates back to
            // the list.
            commonDialogCustomBinding.buttonConfirm.setOnClickListener {
                viewModel.deleteBeneficiary(listBeneficiary)
                viewModel.sendMixPanelInfoBeneficiaryDeleted()
                dialog.dismiss()
            }
            commonDialogCustomBinding.buttonCancel.setOnClickListener { dialog.dismiss() }
        }
    }

    /**
     * A valid name clears the error and is stored. An invalid one shows the error and stores
     * EMPTY, so the view model never keeps a stale valid name.
     */
    internal fun validateFullName(
        edtNameBeneficiary: AppCompatEditText,
        name: String
    ) {
        val validFullName = StringUtil.regexFullName(name)
        if (validFullName) {
            resetEditText(edtNameBeneficiary, binding.errorName)
            viewModel.saveNameBeneficiary(name = name)
        } else {
            showErrorEditText(
                edtName = edtNameBeneficiary,
                error = binding.errorName,
                errorMessage = getString(R.string.program_beneficiary_text_error_name)
            )
            viewModel.saveNameBeneficiary(name = EMPTY)
        }
    }

    internal fun validateDateBorn(
        edtBirthDateBeneficiary: AppCompatEditText,
        date: String
    ) {
        // Computed first and used only once the text is non-empty.
        val validDate = StringUtil.validateDateBorn(date)
        // An empty string has no '/', so this branch is simply the empty-field case.
        if (!date.contains("/") && date.isEmpty()) {
            showErrorDate(edtBirthDateBeneficiary)
        } else {
            if (!validDate) {
                showErrorDate(edtBirthDateBeneficiary)
            } else {
                // Today and the unmasked birth date are compared in the same yyyy-MM-dd form.
                val today = DateUtil.getDateInFormat(DateUtil.getToday(), "yyyy-MM-dd")
                val dateBorn = DateUtil.getDateUnmask(date)
                // A birth date after today is rejected
                when {
                    dateBorn > today -> {
                        showErrorDate(edtBirthDateBeneficiary)
                    }
                    else -> {
                        resetEditText(edtBirthDateBeneficiary, binding.errorDate)
                        viewModel.saveBirthDateBeneficiary(date)
                    }
                }
            }
        }
    }

    /**
     * Every date error path also clears the stored birth date in the view model.
     */
    private fun showErrorDate(edtBirthDateBeneficiary: AppCompatEditText) {
        showErrorEditText(
            edtBirthDateBeneficiary,
            binding.errorDate,
            getString(R.string.program_beneficiary_text_error_date_born)
        )
        viewModel.saveBirthDateBeneficiary(EMPTY)
    }

    /**
     * Options are sorted by their value text before being shown. The selected id is parsed to Int,
     * and a null id falls back to 0.
     */
    private fun showGenderBottomDialog() {
        CommonBottomSheetSearchList.newInstance(
            title = getString(R.string.program_beneficiary_title_gender),
            data = itemListSimpleListToToOptionModelList(genderList?.sortedBy {
                it.value
            } ?: emptyList()),
            listener = object : CommonBottomSheetSearchList.CommonBottomSheetListener {
                override fun onItemClicked(item: OptionModel) {
                    viewModel.saveGenderBeneficiary(
                        id = item.id?.toInt() ?: "0".toInt(),
                        gender = item.value.toString()
                    )
                }
            }
        ).show(
            requireActivity().supportFragmentManager,
            "CustomBottomSheetDialogFragment"
        )
    }

    /**
     * Same flow as the gender picker, but on kinshipList, saving through saveKinshipBeneficiary.
     */
    private fun showKinshipBottomDialog() {
        CommonBottomSheetSearchList.newInstance(
            title = getString(R.string.program_beneficiary_title_kinship),
            data = itemListSimpleListToToOptionModelList(kinshipList?.sortedBy {
                it.value
            } ?: emptyList()),
            listener = object : CommonBottomSheetSearchList.CommonBottomSheetListener {
                override fun onItemClicked(item: OptionModel) {
                    viewModel.saveKinshipBeneficiary(
                        id = item.id?.toInt() ?: "0".toInt(),
                        kinship = item.value.toString()
                    )
                }
            }
        ).show(
            requireActivity().supportFragmentManager,
            "CustomBottomSheetDialogFragment"
        )
    }

    /**
     * Valid-state style: dark blue text, clear icon on the right, normal border and an empty error
     * label.
     */
    private fun resetEditText(edtName: AppCompatEditText, error: AppCompatTextView) {
        edtName.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_close_green,
                0
            )
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.edit_text_border
            )
        }
        error.text = EMPTY
    }

    /**
     * Error style: keeps the clear icon and swaps the background, but leaves the text color as it
     * was last set.
     */
    private fun showErrorEditText(
        edtName: AppCompatEditText,
        error: AppCompatTextView,
        errorMessage: String
    ) {
        edtName.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_close_green,
                0
            )
            background =
                ContextCompat.getDrawable(requireContext(), R.drawable.background_button_incentive)
        }
        error.text = errorMessage
    }

    /**
     * Sets the texts each time because the shared dialog binding is filled again before every
     * show.
     */
    private fun showDeleteBeneficiary() {
        commonDialogCustomBinding.apply {
            textTitle.text =
                getString(R.string.program_beneficiary_text_alert_are_you_sure)
            textSubtitle.text =
                getString(R.string.program_beneficiary_warning_delete_user)
            buttonConfirm.text = getString(R.string.program_beneficiary_delete_user)
            buttonCancel.text = getString(R.string.button_cancel)
        }
        dialog.show()
    }
}
