/*
 * Lets the user pick a cooperative and one of its agencies from searchable bottom sheets, then
 * either registers the choice or, when the cooperative field reads OUTROS, opens the not-found
 * screen. A Koin shared view model holds the selections, and this fragment only reacts to its
 * LiveData. The fragment fills sorted local lists, updates the text fields, toggles the loader and
 * enables the continue button. Picking a cooperative publishes a cooperativeId, which empties the
 * agency list and starts an agency load unless the id is OUTROS_ID. A successful registration
 * shows a success dialog whose OK button reports the bond and finishes the host activity.
 */
package br.com.taltario.escolhervinculo.presentation.view.fragment.cooperativebond

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.view.CommonBottomSheetSearchList
import br.com.taltario.escolhervinculo.R
import br.com.taltario.escolhervinculo.data.models.AgencyModel
import br.com.taltario.escolhervinculo.data.models.CooperativeModel
import br.com.taltario.escolhervinculo.databinding.FragmentChooseBondCooperativeBinding
import br.com.taltario.escolhervinculo.presentation.coordinator.EscolherVinculoCoordinatorCallback
import br.com.taltario.escolhervinculo.presentation.mapper.agencyModelToOptionModelList
import br.com.taltario.escolhervinculo.presentation.mapper.cooperativeModelToOptionModelList
import br.com.taltario.escolhervinculo.presentation.viewmodel.cooperativebond.ChooseBondCooperativeViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChooseBondCooperativeFragment : BaseFragment() {

    private lateinit var binding: FragmentChooseBondCooperativeBinding
    /**
     * The view model is scoped to the activity, so its LiveData keep their last values when this
     * view is recreated. Each observer then gets that value again on attach, so the cooperativeId
     * observer clears and reloads the agencies.
     */
    private val viewModel: ChooseBondCooperativeViewModel by sharedViewModel()

    private var cooperativeList: List<CooperativeModel> = emptyList()
    private var cooperativeAgencyList: List<AgencyModel> = emptyList()

    private lateinit var dialogSuccess: CommonDialogBinding
    private lateinit var dialogShowSuccess: Dialog

    companion object {
        /**
         * OUTROS is matched against the visible cooperative text and the cooperativeName value,
         * while OUTROS_ID is matched against cooperativeId.
         */
        const val OUTROS = "Outros"
        const val OUTROS_ID = "-999"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent. The fragment attaches the returned root itself.
        binding = FragmentChooseBondCooperativeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the observers exist. LiveData still hands each observer the latest
        // state when it attaches, but an earlier state replaced before then is not seen.
        viewModel.getListCooperatives()
        setToolbar()
        // Must run before setListener, which sets a listener on dialogSuccess.buttonOk. Reading
        // the lateinit field earlier would throw UninitializedPropertyAccessException.
        setupDialog()
        setListener()
        setObservers()
    }

    private fun setToolbar() {
        // Changes the colour of the whole activity window, and nothing here restores it when the
        // fragment leaves.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.bar_gray)
        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun setupDialog() {
        dialogSuccess = CommonDialogBinding.inflate(layoutInflater)
        dialogShowSuccess = Dialog(requireContext())
        dialogShowSuccess.setupCommonDialog(dialogSuccess)
    }

    private fun setListener() {
        // cooperativeList is assigned only when viewStateCooperative reports Success. Until then
        // it is empty.
        binding.edtCooperative.setOnClickListener {
            populateBottomSheet(
                getString(R.string.choose_bond_title_cooperative),
                getString(R.string.choose_bond_hilt_search_cooperative),
                cooperativeList.cooperativeModelToOptionModelList()
            )
            // Clears the chosen agency whenever the cooperative sheet is opened, even if the user
            // then closes the sheet without picking. An agency from the previous cooperative
            // therefore never stays selected.
            viewModel.saveAgency(
                OptionModel(
                    null,
                    ""
                )
            )
        }

        // cooperativeAgencyList is emptied when the cooperative changes and filled only after an
        // agency load succeeds. That load starts from the cooperativeId observer, and never for
        // OUTROS_ID.
        binding.edtAgency.setOnClickListener {
            populateBottomSheet(
                getString(R.string.choose_bond_text_agency),
                getString(R.string.choose_bond_hilt_search_agency),
                cooperativeAgencyList.agencyModelToOptionModelList()
            )
        }

        binding.btnPageCooperative.setOnClickListener {
            // Decides from the displayed text, which the cooperativeName observer keeps in sync.
            // Typing is not what drives it.
            if (binding.edtCooperative.text.toString() == OUTROS)
                goToSendEmail()
            else viewModel.postRegistrationCooperative()
        }

        dialogSuccess.buttonOk.setOnClickListener {
            // updateChoose produces the bond once, and the same value feeds the analytics calls
            // and the coordinator result.
            val bond = viewModel.updateChoose()
            viewModel.registerCooperativeMixPanel(bond)
            viewModel.postEventRdStation()
            EscolherVinculoCoordinatorCallback.onActivityResult(Activity.RESULT_OK, bond)
            // The activity is finished before the dialog is dismissed. The result has to be handed
            // to the coordinator callback first, because it is passed statically and not through
            // an Intent.
            requireActivity().finish()
            dialogShowSuccess.dismiss()
        }
    }

    private fun goToSendEmail() {
        val errorMessage = getString(R.string.choose_bond_text_not_find_coperative)
        findNavController().navigate(
            ChooseBondCooperativeFragmentDirections.actionToChooseBondNotFindCompanyFragment(
                errorMessage
            )
        )
    }

    private fun setObservers() {
        viewModel.viewStateCooperative.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Error -> (requireActivity() as BaseActivity).showMessage("${state.errorMessage}")
                is ViewState.NetworkError -> (requireActivity() as BaseActivity).showError(
                    state.throwable
                )
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    // A Success with null data becomes an empty list. Sorting uses plain String
                    // order, which is case-sensitive, so names "b" and "A" come out as "A", "b".
                    cooperativeList = state.data?.sortedBy { it.name } ?: emptyList()
                }
                is ViewState.Loading -> {
                    (requireActivity() as BaseActivity).showLoader()
                }
            }
        }
        viewModel.viewStateAgency.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Error -> showMessage("${state.errorMessage}")
                is ViewState.NetworkError -> showError(state.throwable)
                is ViewState.Success -> {
                    hideLoader()
                    // Replaces the list emptied by the cooperativeId observer. Until this runs,
                    // the agency sheet opens with no options.
                    cooperativeAgencyList = state.data?.sortedBy { it.name } ?: emptyList()
                }
                is ViewState.Loading -> {
                    (requireActivity() as BaseActivity).showLoader()
                }
            }
        }
        viewModel.viewStateRegistration.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Error -> showMessage("${state.errorMessage}")
                is ViewState.NetworkError -> showError(state.throwable)
                is ViewState.Success -> {
                    hideLoader()
                    showDialog()
                }
                is ViewState.Loading -> {
                    showLoader()
                }
            }
        }

        // This state only drives the loader and error messages. It changes no data in the
        // fragment.
        viewModel.booleanViewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Error -> showMessage("${state.errorMessage}")
                is ViewState.NetworkError -> showError(state.throwable)
                is ViewState.Success -> {
                    hideLoader()
                }
                is ViewState.Loading -> {
                    showLoader()
                }
            }
        }

        viewModel.cooperativeName.observe(viewLifecycleOwner) {
            binding.edtCooperative.setText(it)
            // An OUTROS cooperative hides the agency row, which matches the observer below that
            // skips the agency load for OUTROS_ID.
            hideOrShowFieldAgency(it)
        }

        viewModel.cooperativeId.observe(viewLifecycleOwner) {
            // Emptied at once so agencies of the old cooperative cannot be picked while the new
            // load is in flight.
            cooperativeAgencyList = emptyList()
            if (it != OUTROS_ID) viewModel.getListCooperativeAgency()
        }

        viewModel.agencyName.observe(viewLifecycleOwner) {
            binding.edtAgency.setText(it)
        }

        viewModel.canProgress.observe(viewLifecycleOwner) { isEnable ->
            binding.btnPageCooperative.isEnabled = isEnable
        }
    }

    private fun hideOrShowFieldAgency(text: String?) {
        if (text != OUTROS) binding.lnAgency.visible()
        else binding.lnAgency.gone()
    }

    /**
     * Both pickers share this builder. The sheet title goes back to saveChoose with the picked
     * item, and it is the only value here that tells a cooperative pick from an agency pick.
     */
    private fun populateBottomSheet(title: String, hint: String, list: ArrayList<OptionModel>) {
        val dialog = CommonBottomSheetSearchList.newInstance(
            title,
            true,
            list,
            hint,
            object : CommonBottomSheetSearchList.CommonBottomSheetListener {
                override fun onItemClicked(item: OptionModel) {
                    viewModel.saveChoose(
                        title,
                        item
                    )
                }
            }
        )
        // Shown through childFragmentManager, so the sheet belongs to this fragment and not to the
        // activity.
        dialog.show(childFragmentManager, "CustomBottomSheetDialogFragment")
    }

    private fun showDialog() {
        // The dialog content is set again on every show because the binding is reused for each
        // registration success.
        dialogSuccess.imageTitle.setImageResource(R.drawable.ic_checked)
        dialogSuccess.textTitle.text = getString(R.string.choose_bond_title_dialog)
        dialogSuccess.textSubtitle.text = getString(R.string.choose_bond_description_dialog)

        dialogSuccess.buttonOk.text = getString(R.string.ok_all_caps)
        // Hiding cancel leaves OK as the only way out, and OK is what sends the result and
        // finishes the activity.
        dialogSuccess.buttonCancel.gone()
        dialogShowSuccess.show()
    }
}
