/*
 * Shows a list of beneficiaries whose division the user can edit, and saves the new division. The
 * fragment reads the beneficiary list and two origin flags from its arguments and hands the list
 * to the view model. It then wires the toolbar, RecyclerView, observers, dialogs and listeners, in
 * that order. The view model's LiveData drive the balance text, the adapter's list, and the loader
 * and success dialog after a save. Going back either pops the back stack, when opened from home,
 * or navigates to the beneficiary list screen.
 */
package br.com.taltario.feature.beneficiario.presetation.view.division

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.beneficiario.R
import br.com.taltario.feature.beneficiario.data.models.BeneficiaryResponse
import br.com.taltario.feature.beneficiario.databinding.BeneficiaryDivisionFragmentBinding
import br.com.taltario.feature.beneficiario.presetation.coordinator.BeneficiaryScreenOutputs
import br.com.taltario.feature.beneficiario.presetation.view.adapter.BeneficiaryDivisionAdapter
import br.com.taltario.feature.beneficiario.presetation.viewmodel.division.BeneficiaryDivisionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.navigateSafely
import java.math.BigDecimal

class BeneficiaryDivisionFragment : BaseFragment() {

    private lateinit var binding: BeneficiaryDivisionFragmentBinding
    private lateinit var dialogShowSuccess: Dialog
    private lateinit var dialogShowInfo: Dialog
    private lateinit var dialogSuccess: CommonDialogBinding
    private lateinit var dialogInfoValue: CommonDialogBinding
    private val viewModel: BeneficiaryDivisionViewModel by viewModel()
    /**
     * Built on first access in initView and shares the fragment's view model, so rows and screen
     * work with the same state.
     */
    private val adapter: BeneficiaryDivisionAdapter by lazy { BeneficiaryDivisionAdapter(viewModel) }
    private lateinit var response: List<BeneficiaryResponse>
    /**
     * Stays null when arguments is null; checkNavigationToBack handles null the same way as false.
     */
    private var cameFromHome: Boolean ?= null
    private var cameFromDetail: Boolean ?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BeneficiaryDivisionFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.initViewModel()
        // The caller must put a serializable list of BeneficiaryResponse under
        // EXTRA_DIVISION_BENEFICIARY.
        val data = arguments?.getSerializable(EXTRA_DIVISION_BENEFICIARY) as MutableList<BeneficiaryResponse>
        response = data
        cameFromHome = arguments?.getBoolean(EXTRA_CAME_FROM_HOME, false)
        cameFromDetail = arguments?.getBoolean(EXTRA_CAME_FROM_DETAIL, false)
        // Called before observers are attached, which is fine for LiveData: an observer receives
        // the latest value once it starts observing.
        viewModel.getBeneficiary(response)

        setupToolbar()
        initView()
        setupObservers()
        // Must run before setupListener, which reads the lateinit dialog bindings and would throw
        // UninitializedPropertyAccessException if they were not yet set.
        setupDialogs()
        setupListener()

        // System back follows the same routing as the toolbar back button, without sending the
        // tracking event.
        onBackPressed {
            checkNavigationToBack()
        }
    }

    /**
     * Only an explicit true pops the stack; false or null go to the list screen through
     * goBackActivity.
     */
    private fun checkNavigationToBack() {
        if (cameFromHome == true){
            findNavController().popBackStack()
        }else{
            goBackActivity()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            toolbarBackButton.setOnClickListener {
                viewModel.sendMixPanelMappingUsePadlock()
                checkNavigationToBack()
            }
            toolbarContactButton.setOnClickListener {
                BeneficiaryScreenOutputs.output()?.selectedChat()
            }
        }
    }

    private fun initView() {
        with(binding){
            rlvBeneficiaryDivision.adapter = adapter
            rlvBeneficiaryDivision.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            currencyBalance.observe(viewLifecycleOwner) {
                // compareTo ignores scale, so any zero value, such as BigDecimal("0.00"), hides
                // the balance.
                if (it?.compareTo(BigDecimal.ZERO) == 0){
                    binding.tvBeneficiaryBalance.gone()
                    binding.imgInfoValue.gone()
                }else{
                    // Any nonzero balance, negative included, is formatted as Brazilian currency
                    // inside the string resource.
                    binding.tvBeneficiaryBalance.text = getString(
                        R.string.program_beneficiary_text_current_value,
                        it?.formatForBrazilianCurrency()
                    )
                }
            }
            listBeneficiary.observe(viewLifecycleOwner){
                // The differ diffs asynchronously, and its currentList is what the save button
                // later sends.
                adapter.getDiffer().submitList(it)
            }
            success.observe(viewLifecycleOwner){ result ->
                when (result) {
                    is ViewState.Loading -> {
                        (requireActivity() as BaseActivity).showLoader()
                    }
                    is ViewState.Success -> {
                        (requireActivity() as BaseActivity).hideLoader()
                        // A success whose data is false or null only hides the loader and shows no
                        // dialog.
                        if (result.data == true) showDialogAlertDivision()
                    }
                    is ViewState.Error -> {
                        (requireActivity() as BaseActivity).hideLoader()
                        (requireActivity() as BaseActivity).showMessage(result.errorMessage.toString())
                    }
                    is ViewState.NetworkError -> {
                        (requireActivity() as BaseActivity).hideLoader()
                        (requireActivity() as BaseActivity).showError(result.throwable)
                    }
                }
            }
        }
    }

    private fun setupDialogs() {
        dialogSuccess = CommonDialogBinding.inflate(layoutInflater)
        dialogShowSuccess = Dialog(requireContext())
        dialogShowSuccess.setupCommonDialog(dialogSuccess)

        dialogInfoValue = CommonDialogBinding.inflate(layoutInflater)
        dialogShowInfo = Dialog(requireContext())
        dialogShowInfo.setupCommonDialog(dialogInfoValue)
    }

    private fun setupListener() {
        // Confirming the success dialog leaves for the list screen and then closes the dialog.
        dialogSuccess.buttonOk.setOnClickListener {
            goBackActivity()
            dialogShowSuccess.dismiss()
        }
        dialogInfoValue.buttonOk.setOnClickListener {
            dialogShowInfo.dismiss()
        }
        binding.imgInfoValue.setOnClickListener {
            viewModel.registrationBeneficiaryAccessIconInfoValueEvent()
            showDialogInfoValue()
        }
        binding.btnSaveDivision.setOnClickListener {
            // Sends the list the differ currently holds, not the original arguments list.
            val listDiv = adapter.getDiffer().currentList
            viewModel.updateListBeneficiary(listDiv)
            viewModel.apply {
                sendMixPanelMappingUsePadlock()
                // The origin flag may be null if the fragment had no arguments.
                sendMixPanelAcceptSuggestion(cameFromDetail)
                registrationBeneficiaryDivisionPercentSaveChangesEvent()
            }
        }
    }

    private fun goBackActivity() {
        // Popping up to this fragment inclusively removes it from the back stack, so back from the
        // list screen does not return here.
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.beneficiaryDivisionFragment, true)
            .build()

        findNavController().navigateSafely(
            R.id.action_beneficiaryDivisionFragment_to_beneficiaryListFragment,
            bundleOf("REQUIRED_UPDATED_SCREEN" to true),
            options
        )
    }

    /**
     * Fills the shared dialog layout on each call; the cancel button is hidden, so OK is the only
     * action.
     */
    private fun showDialogAlertDivision() {
        dialogSuccess.imageTitle.setImageResource(R.drawable.ic_ok)
        dialogSuccess.textTitle.text = getString(R.string.program_beneficiary_title_update)
        dialogSuccess.textSubtitle.text = getString(R.string.program_beneficiary_text_update)
        dialogSuccess.buttonOk.text = getString(R.string.program_beneficiary_text_btn_understood)
        dialogSuccess.buttonCancel.gone()

        dialogShowSuccess.show()
    }

    /**
     * Reuses the same dialog layout as the success dialog but with info content; OK here only
     * dismisses.
     */
    private fun showDialogInfoValue() {
        dialogInfoValue.imageTitle.setImageResource(R.drawable.ic_infos_green)
        dialogInfoValue.textTitle.text = getString(R.string.program_beneficiary_text_value_total)
        dialogInfoValue.textSubtitle.text = getString(R.string.program_beneficiary_text_info_value)
        dialogInfoValue.buttonOk.text = getString(R.string.program_beneficiary_text_btn_understood)
        dialogInfoValue.buttonCancel.gone()

        dialogShowInfo.show()
    }


    override fun onDestroyView() {
        // Dialogs hold the fragment's context, so they are dismissed with the view to avoid a
        // leaked window.
        dialogShowSuccess.dismiss()
        dialogShowInfo.dismiss()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Detaching the adapter lets the RecyclerView release it.
        binding.rlvBeneficiaryDivision.adapter = null
        super.onDestroy()
    }
    /**
     * Argument keys read in onViewCreated; callers must use the same keys when building the
     * bundle.
     */
    companion object {
        const val EXTRA_DIVISION_BENEFICIARY = "divisionBeneficiaryList"
        const val EXTRA_CAME_FROM_HOME = "cameFromHome"
        const val EXTRA_CAME_FROM_DETAIL = "cameFromDetail"
    }
}
