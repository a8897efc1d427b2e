/*
 * Lets the user pick a company from a searchable list and then say whether they are the
 * collaborator themselves or are linked to one, collecting the collaborator's name, CPF and degree
 * of kinship in the second case. State lives in an activity-shared ChooseBondCompanyViewModel: the
 * fragment writes user input through its save methods and reacts to its LiveData (company list,
 * company check result, kinship list, chosen kinship, canProgress). Picking a company triggers
 * checkCompany, and its result decides which radio options stay available. Confirming the success
 * dialog builds the bond, hands it to EscolherVinculoCoordinatorCallback and finishes the
 * activity.
 */
package br.com.taltario.escolhervinculo.presentation.view.fragment.companybond

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.databinding.BottomDialogListSimpleBinding
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.onTextChanged
import br.com.taltario.common.extensions.setOnTouchDrawableToClearField
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ItemListSimple
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.preaccession.Company
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.SimpleListAdapter
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.common.view.CommonBottomSheetSearchList
import br.com.taltario.escolhervinculo.R
import br.com.taltario.escolhervinculo.databinding.FragmentChooseBondCompanyBinding
import br.com.taltario.escolhervinculo.presentation.coordinator.EscolherVinculoCoordinatorCallback
import br.com.taltario.escolhervinculo.presentation.mapper.companyModelToOptionModelList
import br.com.taltario.escolhervinculo.presentation.viewmodel.companybond.ChooseBondCompanyViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Views, dialogs and the text watcher are created in onViewCreated and only read afterwards, so
 * they are lateinit rather than nullable.
 */
class ChooseBondCompanyFragment : BaseFragment() {

    private lateinit var binding: FragmentChooseBondCompanyBinding

    /**
     * sharedViewModel gives the activity-scoped instance, so values saved here outlive this
     * fragment; clearVariables resets them on the way back.
     */
    private val viewModel by sharedViewModel<ChooseBondCompanyViewModel>()

    private lateinit var bottomDialogListBinding: BottomDialogListSimpleBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var textWatcher: TextWatcher
    private lateinit var dialogSuccess: CommonDialogBinding
    private lateinit var dialogShowSuccess: Dialog
    /**
     * Filled by the viewState observer, sorted by name; while empty, tapping the company field
     * does nothing.
     */
    private var companyList: List<Company> = listOf()

    /**
     * Holds the value the next click on radioReadTerms will apply, not the radio's current state:
     * it starts true so the first click checks the radio and saves true, then flips so the next
     * click unchecks it and saves false.
     */
    private var isChecked = true

    /**
     * Null until the kinship list loads successfully; showKinshipBottomDialog then opens an empty
     * sheet.
     */
    private var kinshipList: List<ItemListSimple>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses go through clearVariables, so the shared view model is reset before the
        // back stack is popped, the same as the toolbar back button.
        onBackPressed {
            clearVariables()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentChooseBondCompanyBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts before the observers are attached; LiveData hands each observer its
        // latest value once attached, so an early result is not lost.
        viewModel.getListCompany()
        // Clears any company kept in the shared view model, which makes the company observer hide
        // the dependent fields on a fresh view.
        viewModel.saveCompany(OptionModel(EMPTY, EMPTY))
        setToolbar()
        setupDialog()
        // Must run after setupDialog, because it sets a listener on dialogSuccess.buttonOk, which
        // would fail if that lateinit were still unset.
        setListener()
        setObservers()
        setupViews()
        // Runs after setObservers, though the kinship observer dismisses bottomSheetDialog;
        // LiveData delivers values only once the view lifecycle is started, after this method
        // returns, so the dialog exists by then.
        setupBottomDialog()
    }

    private fun setToolbar() {
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.bar_gray)
        binding.toolbar.toolbarBackButton.setOnClickListener {
            clearVariables()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())

        }
    }

    /**
     * Builds the success dialog once; showDialog only changes its texts and shows it again.
     */
    private fun setupDialog() {
        dialogSuccess = CommonDialogBinding.inflate(layoutInflater)
        dialogShowSuccess = Dialog(requireContext())
        dialogShowSuccess.setupCommonDialog(dialogSuccess)
    }

    private fun setListener() {
        binding.edtCompany.setOnClickListener {
            if (companyList.isNotEmpty()) {
                populateBottomSheetCompany(companyList)
            }
        }

        // Each radio click saves both radio states, so the view model always holds the pair
        // together; choosing the self option hides the collaborator fields and terms, choosing the
        // linked option shows them.
        binding.itemImCollaboratorRadio.setOnClickListener {
            binding.ctlInfoCollaboration.gone()
            binding.ctlTerms.gone()
            viewModel.saveChooseRadioOne(binding.itemImCollaboratorRadio.isChecked)
            viewModel.saveChooseRadioTwo(binding.itemLinkedCollaboratorRadio.isChecked)
        }

        binding.itemLinkedCollaboratorRadio.setOnClickListener {
            binding.ctlInfoCollaboration.visible()
            binding.ctlTerms.visible()
            viewModel.saveChooseRadioOne(binding.itemImCollaboratorRadio.isChecked)
            viewModel.saveChooseRadioTwo(binding.itemLinkedCollaboratorRadio.isChecked)
        }

        binding.radioReadTerms.setOnClickListener {
            if (isChecked) {
                binding.radioReadTerms.isChecked = isChecked
                viewModel.saveChooseRadioReadTerms(isChecked)
                isChecked = false
            } else {
                binding.radioReadTerms.isChecked = isChecked
                viewModel.saveChooseRadioReadTerms(isChecked)
                isChecked = true
            }
        }

        binding.ctCompany.edtDegreeOfBond.setOnClickListener {
            showKinshipBottomDialog()
        }

        // The event label follows the checked radio; with neither checked no event is posted, but
        // the dialog still opens.
        binding.btnPageCompany.setOnClickListener {
            if (binding.itemImCollaboratorRadio.isChecked) {
                viewModel.postEventRdStation("Funcionário")
            } else if (binding.itemLinkedCollaboratorRadio.isChecked) {
                viewModel.postEventRdStation("Dependente")
            }
            showDialog()
        }

        dialogSuccess.buttonOk.setOnClickListener {
            // The bond may be null or lack a company; the extra registration runs only when a
            // company is present, but the coordinator receives the bond either way before the
            // activity finishes.
            val bond = viewModel.updatePreAccessionModel()
            if (bond?.company != null) {
                viewModel.registerCompanyMixPanel(bond)
            }
            EscolherVinculoCoordinatorCallback.onActivityResult(RESULT_OK, bond)
            requireActivity().finish()
            dialogShowSuccess.dismiss()
        }
    }

    private fun showDialog() {
        dialogSuccess.imageTitle.setImageResource(R.drawable.ic_checked)
        dialogSuccess.textTitle.text = getString(R.string.choose_bond_title_dialog)
        dialogSuccess.textSubtitle.text = getString(R.string.choose_bond_description_dialog)
        dialogSuccess.buttonOk.text = getString(R.string.ok_all_caps)
        dialogSuccess.buttonCancel.gone()
        dialogShowSuccess.show()
    }

    private fun setObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).showMessage(it.errorMessage.toString())
                }
                is ViewState.NetworkError -> {
                    (requireActivity() as BaseActivity).showError(it.throwable)
                }
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    // A null list becomes an empty one, which keeps the company field inert.
                    companyList = it.data?.sortedBy { item -> item.name } ?: listOf()
                }
                is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
            }
        }

        viewModel.booleanViewState.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).showMessage(it.errorMessage.toString())
                }
                is ViewState.NetworkError -> {
                    (requireActivity() as BaseActivity).showError(it.throwable)
                }
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                }
                is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
            }
        }

        viewModel.listKinship.observe(viewLifecycleOwner) {
            populateListKinship(it)
        }

        // A blank company value hides the dependent sections; otherwise the radio group is shown
        // and checkCompany runs, with its outcome arriving through companyViewState.
        viewModel.company.observe(viewLifecycleOwner) {
            with(binding) {
                edtCompany.setText(it.value)
                if (it.value.isNullOrBlank()) {
                    hideFields()
                } else {
                    binding.radioGroupCompanyDoWorkAnswers.visible()
                    viewModel.checkCompany(it)
                }
            }
        }

        // Set when an item is picked in the kinship sheet; writing the text and dismissing the
        // sheet here closes the selection loop begun by showKinshipBottomDialog.
        viewModel.kinship.observe(viewLifecycleOwner) {
            binding.ctCompany.edtDegreeOfBond.setText(it)
            bottomSheetDialog.dismiss()
        }

        // The button state follows canProgress alone, so the view model decides when all required
        // input is valid.
        viewModel.canProgress.observe(viewLifecycleOwner) {
            if (it) binding.btnPageCompany.enable() else binding.btnPageCompany.disable()
        }

        viewModel.companyViewState.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).showMessage(it.errorMessage.toString())
                }
                is ViewState.NetworkError -> {
                    (requireActivity() as BaseActivity).showError(it.throwable)
                }
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    // A null result counts as unsuccessful and takes the warning path; the kinship
                    // list is fetched only on success, since only then can the linked option be
                    // chosen.
                    if (it.data?.success == true) {
                        showFieldsRegisterNoWarning()
                        viewModel.getKinshipList()
                    } else {
                        showFieldsRegisterWithWarning()
                    }
                }
                is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
            }
        }
    }

    private fun hideFields() {
        with(binding) {
            radioGroupCompanyDoWorkAnswers.gone()
            ctlInfoCollaboration.gone()
            ctlTerms.gone()
        }
    }

    /**
     * Shows the linked option unchecked and enabled and saves both radio choices as false, so the
     * user has to pick one again after each company change.
     */
    private fun showFieldsRegisterNoWarning() {
        with(binding) {
            with(itemLinkedCollaboratorRadio) {
                visible()
                isChecked = false
                enable()
                setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
            }
            viewModel.saveChooseRadioOne(false)
            viewModel.saveChooseRadioTwo(false)
        }
    }

    /**
     * Leaves only the self option: the linked radio is hidden, disabled and greyed, the self radio
     * is checked, and the saved pair becomes true/false to match.
     */
    private fun showFieldsRegisterWithWarning() {
        with(binding) {
            with(itemLinkedCollaboratorRadio) {
                gone()
                itemImCollaboratorRadio.isChecked = true
                disable()
                txtDescription.gone()
                ctlInfoCollaboration.gone()
                ctlTerms.gone()
                setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_text))
            }
            viewModel.saveChooseRadioOne(true)
            viewModel.saveChooseRadioTwo(false)
        }
    }

    private fun populateListKinship(list: ViewState<out ArrayList<ItemListSimple>>) {
        when (list) {
            is ViewState.Error -> {
                (requireActivity() as BaseActivity).showMessage(list.errorMessage.toString())
            }
            is ViewState.NetworkError -> {
                (requireActivity() as BaseActivity).showError(list.throwable)
            }
            is ViewState.Success -> {
                (requireActivity() as BaseActivity).hideLoader()
                // Stored rather than shown; the list is sorted and displayed only when the
                // degree-of-bond field is tapped.
                kinshipList = list.data
            }
            is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
        }
    }

    /**
     * Companies are mapped to OptionModel entries for the shared search sheet; the chosen item
     * goes to saveCompany, which the company observer then acts on.
     */
    private fun populateBottomSheetCompany(company: List<Company>?) {
        CommonBottomSheetSearchList.newInstance(
            getString(R.string.choose_bond_title_search_company),
            true,
            company?.companyModelToOptionModelList(),
            getString(R.string.choose_bond_hilt_search_company),
            object : CommonBottomSheetSearchList.CommonBottomSheetListener {
                override fun onItemClicked(item: OptionModel) {
                    viewModel.saveCompany(item)
                }
            }
        ).show(childFragmentManager, "CustomBottomSheetDialogFragment")
    }

    private fun setupViews() {
        with(binding.ctCompany) {
            edtName.afterTextChanged {
                validateFullName(it)
            }
            edtName.setOnTouchDrawableToClearField {
                edtName.setText(EMPTY)
                validateFullName(EMPTY)
            }

            // The mask watcher is kept in textWatcher and added alongside the two validation
            // listeners, so validateCpf runs on the masked text from both afterTextChanged and
            // onTextChanged.
            textWatcher = Mask.insert(
                MASK_CPF,
                edtCpf
            )
            edtCpf.addTextChangedListener(textWatcher)
            edtCpf.afterTextChanged { cpf ->
                validateCpf(cpf)
            }
            edtCpf.onTextChanged {
                validateCpf(it)
            }
            edtCpf.setOnTouchDrawableToClearField {
                edtCpf.setText(EMPTY)
                validateCpf(EMPTY)
            }
        }
    }

    private fun setupBottomDialog() {
        bottomDialogListBinding = BottomDialogListSimpleBinding.inflate(layoutInflater)
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(bottomDialogListBinding.root)

    }

    /**
     * A name that matches the full-name rule is saved and its error cleared; an empty name is
     * saved as empty with the error cleared; any other text shows the error and leaves the
     * previously saved name unchanged in the view model.
     */
    fun validateFullName(name: String) {
        if (StringUtil.regexFullName(name)) {
            saveName(name)
        } else if (name == EMPTY) {
            saveName(EMPTY)
        } else {
            showErrorEditText(binding.ctCompany.edtName, binding.ctCompany.errorName)
        }
    }

    private fun saveName(name: String) {
        resetEditText(binding.ctCompany.edtName, binding.ctCompany.errorName)
        viewModel.saveNameCollaborator(name)
    }

    /**
     * Non-empty text that is not a valid CPF, or that once unmasked equals the participant's own
     * CPF, shows the matching error and saves the unmasked empty string; a valid, different CPF is
     * saved unmasked; empty text clears the error and saves empty.
     */
    fun validateCpf(cpf: String) {
        if (cpf != EMPTY) {
            if (!StringUtil.isCPF(cpf)) {
                binding.ctCompany.errorCpf.text =
                    getString(R.string.choose_bond_text_error_cpf)
                showErrorEditText(binding.ctCompany.edtCpf, binding.ctCompany.errorCpf)
                val unMask = StringUtil.unmaskCPF(EMPTY)
                viewModel.saveCpfCollaborator(unMask)
            } else if (StringUtil.unmaskCPF(cpf) == viewModel.participantCpf.value) {
                binding.ctCompany.errorCpf.text =
                    getString(R.string.choose_bond_text_error_cpf_linked)
                showErrorEditText(binding.ctCompany.edtCpf, binding.ctCompany.errorCpf)
                val unMask = StringUtil.unmaskCPF(EMPTY)
                viewModel.saveCpfCollaborator(unMask)
            } else {
                saveCpf(cpf)
            }
        } else {
            saveCpf(EMPTY)
        }
    }

    private fun saveCpf(cpf: String) {
        resetEditText(binding.ctCompany.edtCpf, binding.ctCompany.errorCpf)
        val unMask = StringUtil.unmaskCPF(cpf)
        viewModel.saveCpfCollaborator(unMask)
    }

    /**
     * A new adapter is built on each opening and its items are sorted by value; selecting one
     * calls saveKinship, whose observer fills the field and closes the sheet.
     */
    private fun showKinshipBottomDialog() {
        val adapter = SimpleListAdapter(requireActivity(), { viewModel.saveKinship(it) })
        bottomDialogListBinding.bottomDialogTitleTextView.text =
            getString(R.string.choose_bond_title_kinship)
        bottomDialogListBinding.bottomDialogRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setAdapter(adapter)
        }
        val list = kinshipList?.sortedBy { item -> item.value }
        if (list != null) adapter.setItems1(list)
        bottomSheetDialog.show()
    }

    /**
     * Resets the page fields in the shared view model before leaving, so reopening this screen
     * does not show stale input.
     */
    private fun clearVariables() {
        viewModel.resetFieldsPageCompanyDoWork()
        findNavController().popBackStack()
    }

    companion object {
        const val EMPTY = ""
        /**
         * Eleven placeholders in groups of 3.3.3-2; unmaskCPF is applied before values reach the
         * view model or are compared with participantCpf.
         */
        const val MASK_CPF = "###.###.###-##"
    }
}
