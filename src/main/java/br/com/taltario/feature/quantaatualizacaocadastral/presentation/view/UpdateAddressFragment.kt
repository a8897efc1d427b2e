/*
 * Collects the address step of the registration update. It offers a masked CEP field that triggers
 * an address lookup, address fields that the lookup fills and the user completes, a bottom sheet
 * for picking the state, and a submit button. Each field change is pushed into the shared
 * RegisterUpdateViewModel through its save methods. The address LiveData flows back through
 * setupViews to refill and lock the fields. The continue button stays disabled until the CEP is
 * valid and every required field has text. Submission and the success exit both go through the
 * flow's coordinator.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.presentation.view

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.KeyboardUtils
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.quantaatualizacaocadastral.data.models.Address
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.coordinator.AtualizacaoCadastralScreenOutputs
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.viewmodel.RegisterUpdateViewModel
import com.example.quantaatualizacaocadastral.R
import com.example.quantaatualizacaocadastral.databinding.FragmentUpdateAddressBinding
import com.example.quantaatualizacaocadastral.databinding.StatePickerBottomDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Length of a complete masked CEP: five digits, a dash and three digits, as laid out by the
 * "#####-###" mask.
 */
private const val CEP_LENGTH = 9

class UpdateAddressFragment : Fragment() {

    private val viewModel: RegisterUpdateViewModel by sharedViewModel()

    lateinit var binding: FragmentUpdateAddressBinding
    /**
     * Created once in setupBottomDialog and reused by every showBottomSheetDialog call; its
     * content view is stateBottomDialogBinding.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    private lateinit var stateBottomDialogBinding: StatePickerBottomDialogBinding

    private lateinit var textWatcher: TextWatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpdateAddressBinding.inflate(inflater)

        // The mask formats the CEP as it is typed, so the length check in setupListeners sees the
        // dashed form.
        textWatcher = Mask.insert("#####-###", binding.valueUpdateCepEditText)
        binding.valueUpdateCepEditText.addTextChangedListener(textWatcher)

        // Fills the fields from an address the view model already holds, before the observers are
        // attached.
        viewModel.address.value?.let { setupViews(it) }

        setupListeners()
        setupObservers()
        setupBottomDialog()
        setupToolbar()

        return binding.root
    }

    private fun setupToolbar() {
        // Only a true value hides the contact button; false or null leaves it shown.
        if (viewModel.isMandatoryUpdate.value == true) {
            binding.topInfo.toolbarInclude.toolbarContactButton.gone()
        }

        binding.topInfo.toolbarInclude.toolbarBackButton.setOnClickListener {
            // Reset before leaving so that, when this screen opens again, setupViews rewrites the
            // CEP field from the stored address.
            viewModel.canGetNewAddress.value = false
            findNavController().popBackStack()
        }

        binding.topInfo.toolbarInclude.toolbarContactButton.setOnClickListener {
            AtualizacaoCadastralScreenOutputs.output()?.selectedChat()
        }

        with(requireActivity().window) {
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.bar_gray)
        }
    }

    private fun setupListeners() {
        binding.valueUpdateCepEditText.afterTextChanged {
            // Example: "12345-678" has length 9, so the error is cleared and "12345678" goes to
            // both the lookup and saveCep. Any shorter or longer text marks the CEP invalid, shows
            // its error and disables continue.
            when (it.length) {
                CEP_LENGTH -> {
                    viewModel.isInvalidCep.value = false
                    binding.errorInfoCep.gone()
                    viewModel.getAddressByCep(it.replace("-", "").trim())
                    viewModel.saveCep(it.replace("-", "").trim())
                }
                else -> {
                    viewModel.isInvalidCep.value = true
                    binding.errorInfoCep.visible()
                    binding.continueButton.disable()
                }
            }
        }

        // Each required field shows its error label while empty and re-checks the continue button;
        // the value is saved even when empty.
        binding.valueUpdateAddressEditText.afterTextChanged {
            val isEmptyAddress = it.isEmpty()
            showErrorOnLabel(isEmptyAddress, binding.errorInfoAddress)
            viewModel.saveAddress(it)
        }

        binding.valueUpdateNumberEditText.afterTextChanged {
            val isEmptyNumber = it.isEmpty()
            showErrorOnLabel(isEmptyNumber, binding.errorInfoNumber)
            viewModel.saveNumber(it)
        }

        binding.valueUpdateNeighborhoodEditText.afterTextChanged {
            val isEmptyNeighborhood = it.isEmpty()
            showErrorOnLabel(isEmptyNeighborhood, binding.errorInfoNeighborhood)
            viewModel.saveNeighborhood(it)
        }

        binding.valueUpdateStateEditText.afterTextChanged {
            val isEmptyState = it.isEmpty()
            showErrorOnLabel(isEmptyState, binding.errorInfoState)
            viewModel.saveState(it)
        }

        binding.valueUpdateCityEditText.afterTextChanged {
            val isEmptyCity = it.isEmpty()
            showErrorOnLabel(isEmptyCity, binding.errorInfoCity)
            viewModel.saveCity(it)
        }

        // Complement is optional: it is saved, but it has no error label and takes no part in the
        // button check.
        binding.valueUpdateComplementEditText.afterTextChanged {
            viewModel.saveComplement(it)
        }

        // Tapping the state field opens the picker; the chosen name then arrives through the state
        // field's afterTextChanged listener above.
        binding.valueUpdateStateEditText.setOnClickListener {
            showBottomSheetDialog()
        }

        binding.continueButton.setOnClickListener {
            // The update is sent only from the coordinator callback, so if output() returns null
            // nothing is sent.
            AtualizacaoCadastralScreenOutputs.output()?.selectSeguranca {
                viewModel.updateIncome()
            }
        }

        binding.backButton.setOnClickListener {
            // Same reset as the toolbar back button, so returning to this screen restores the
            // stored CEP.
            viewModel.canGetNewAddress.value = false
            findNavController().popBackStack()
        }
    }

    private fun setupObservers() {
        binding.topInfo.toolbarInclude.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.topInfo.toolbarInclude.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(
                requireContext()
            )
        }

        // Each address emission hides the keyboard opened for the CEP and rewrites the fields.
        viewModel.address.observe(viewLifecycleOwner, Observer {
            KeyboardUtils.hideKeyboardFrom(activity, binding.valueUpdateCepEditText)
            setupViews(it)
        })

        viewModel.isInvalidCep.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.errorInfoCep.visible()
            } else {
                binding.errorInfoCep.gone()
            }

            // The button check reads isInvalidCep, so it runs again after every validity change.
            disableButtonWhenAnyLabelIsEmpty()
        })

        viewModel.isUpdated.observe(viewLifecycleOwner, Observer {
            // Only true opens the dialog; its OK button sets the flag back to false.
            if (it) {
                showSuccessChangeContributionDialog()
            }
        })

        // Success only hides the loader; the follow-up dialog is driven by isUpdated instead.
        viewModel.registerUpdateState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                }

                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).showMessage("${state.errorMessage}")
                }

                is ViewState.Loading -> {
                    (requireActivity() as BaseActivity).showLoader()
                }

                is ViewState.NetworkError -> {
                    (requireActivity() as BaseActivity).showError(state.throwable)
                }
            }
        }
    }

    private fun showSuccessChangeContributionDialog() {
        // The OK button clears isUpdated and canGetNewAddress. When the flow came from the
        // single-risk path it calls selectProtecaoFamiliar and then selectHome; otherwise it calls
        // only selectHome.
        CommonDialog(requireContext()).showDialog(
            icon = R.drawable.ic_ok,
            title = getString(R.string.it_is_done),
            descriptionString = getString(R.string.update_success_dialog),
            buttonOkName = R.string.plan_contribution_confirm,
            buttonOkListener = {
                viewModel.isUpdated.value = false
                viewModel.canGetNewAddress.value = false
                if(viewModel.isFromSingleRisk) {
                    AtualizacaoCadastralScreenOutputs.output()?.selectProtecaoFamiliar()
                }
                AtualizacaoCadastralScreenOutputs.output()?.selectHome()
            }
        )
    }

    /**
     * Shared by the five required text fields: it toggles the given label and then re-evaluates
     * the continue button.
     */
    private fun showErrorOnLabel(isEmpty: Boolean, label: TextView) {
        if (isEmpty) {
            label.visible()
        } else {
            label.gone()
        }

        disableButtonWhenAnyLabelIsEmpty()
    }

    private fun disableButtonWhenAnyLabelIsEmpty() {
        // A null isInvalidCep counts as valid, so before any CEP check the button depends only on
        // the six required fields; complement is excluded.
        if (viewModel.isInvalidCep.value ?: false ||
            binding.valueUpdateCepEditText.text.isEmpty() ||
            binding.valueUpdateAddressEditText.text.isEmpty() ||
            binding.valueUpdateNumberEditText.text.isEmpty() ||
            binding.valueUpdateNeighborhoodEditText.text.isEmpty() ||
            binding.valueUpdateStateEditText.text.isEmpty() ||
            binding.valueUpdateCityEditText.text.isEmpty()
        ) {
            binding.continueButton.disable()
        } else {
            binding.continueButton.enable()
        }
    }

    private fun setupViews(value: Address?) {
        // Only on the first address after entering, while canGetNewAddress is false, is the stored
        // CEP written into its field and marked valid. Setting the flag to true keeps later
        // emissions from rewriting the CEP the user is typing.
        if (viewModel.canGetNewAddress.value == false) {
            binding.valueUpdateCepEditText.setText(value?.cep)
            viewModel.isInvalidCep.value = false
            viewModel.canGetNewAddress.value = true
        }

        val isInvalidCep = viewModel.isInvalidCep.value ?: false
        // When the lookup returned an empty street and the CEP is valid, street and neighborhood
        // are opened for typing and marked with a pencil icon. Otherwise they are locked and the
        // icon is removed.
        if (value?.address?.isEmpty() == true && !isInvalidCep) {
            binding.valueUpdateAddressEditText.isEnabled = true
            binding.valueUpdateNeighborhoodEditText.isEnabled = true

            context?.let { context ->
                binding.valueUpdateAddressEditText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    AppCompatResources.getDrawable(context, R.drawable.ic_pencil),
                    null
                )
                binding.valueUpdateNeighborhoodEditText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    AppCompatResources.getDrawable(context, R.drawable.ic_pencil),
                    null
                )
            }
        } else {
            binding.valueUpdateAddressEditText.isEnabled = false
            binding.valueUpdateNeighborhoodEditText.isEnabled = false
            binding.valueUpdateAddressEditText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            binding.valueUpdateNeighborhoodEditText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }

        // An empty number in the address does not overwrite a number the user already typed.
        if (value?.number?.isNotEmpty() == true) {
            binding.valueUpdateNumberEditText.setText(value.number)
        }
        binding.valueUpdateAddressEditText.setText(value?.address)
        binding.valueUpdateComplementEditText.setText(value?.complement)
        binding.valueUpdateNeighborhoodEditText.setText(value?.neighborhood)
        binding.valueUpdateStateEditText.setText(value?.uf)
        binding.valueUpdateCityEditText.setText(value?.city)

        // Runs last and sets the final enabled state from the text just written: a filled field is
        // locked and an empty one becomes editable, for state and city as well.
        disableEnableAddressFields()
    }

    private fun disableEnableAddressFields() {
        binding.valueUpdateAddressEditText.isEnabled =
            binding.valueUpdateAddressEditText.text.isEmpty()
        binding.valueUpdateNeighborhoodEditText.isEnabled =
            binding.valueUpdateNeighborhoodEditText.text.isEmpty()
        binding.valueUpdateStateEditText.isEnabled = binding.valueUpdateStateEditText.text.isEmpty()
        binding.valueUpdateCityEditText.isEnabled = binding.valueUpdateCityEditText.text.isEmpty()
    }

    private fun setupBottomDialog() {
        stateBottomDialogBinding = StatePickerBottomDialogBinding.inflate(layoutInflater)
        context?.let {
            bottomSheetDialog =
                BottomSheetDialog(it, R.style.BottomSheetDialog)
        }
        bottomSheetDialog.setContentView(stateBottomDialogBinding.root)
    }

    private fun showBottomSheetDialog() {
        val array = viewModel.getStatesOfBrazil()
        bottomSheetDialog.show()
        // The same list supplies the labels, and its size sets the range: with n entries the
        // picker runs from 0 to n - 1.
        stateBottomDialogBinding.pickerState.displayedValues = array.toTypedArray()
        stateBottomDialogBinding.pickerState.minValue = 0
        stateBottomDialogBinding.pickerState.maxValue = viewModel.getStatesOfBrazil().size - 1
        // Starts at the index the view model gives for the address's state name, using an empty
        // name when no address is loaded.
        stateBottomDialogBinding.pickerState.value =
            viewModel.getIndexOfStateByName(viewModel.address.value?.state ?: "")
        stateBottomDialogBinding.pickerState.setFormatter { position -> array[position] }
        stateBottomDialogBinding.buttonCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        stateBottomDialogBinding.buttonFinish.setOnClickListener {
            // Writing the name fires the state field's afterTextChanged listener, which saves the
            // state and clears its error label.
            binding.valueUpdateStateEditText.setText(
                viewModel.getNameOfStateByIndex(stateBottomDialogBinding.pickerState.value)
            )
            bottomSheetDialog.dismiss()
        }
    }

    override fun onResume() {
        // Re-checked on resume because the field text may have been restored or changed while the
        // screen was away.
        disableButtonWhenAnyLabelIsEmpty()
        super.onResume()
    }
}
