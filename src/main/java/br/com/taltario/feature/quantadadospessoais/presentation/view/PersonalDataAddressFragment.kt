/*
 * Drives the address step of the personal-data flow: it observes a view model shared with the
 * other screens, fills the form whenever a CEP lookup emits an Address, and re-runs the lookup
 * each time the user edits the CEP. When booleanViewState reports Success, it copies every field
 * into personalInfo.address, reports the result through DadosPessoaisCoordinatorCallback and marks
 * the flow finished. Listener setup relies on two flags: one makes sure the CEP mask and lookup
 * watchers are attached only once per view, and the other keeps the fragment's own CEP writes from
 * starting a new lookup.
 */
package br.com.taltario.feature.quantadadospessoais.presentation.view

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.quararo.quantadadospessoais.R
import br.com.quararo.quantadadospessoais.databinding.FragmentPersonalDataAddressBinding
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.models.Address
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.quantadadospessoais.presentation.coordinator.DadosPessoaisCoordinatorCallback
import br.com.taltario.feature.quantadadospessoais.presentation.viewmodel.PersonalDataViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PersonalDataAddressFragment : Fragment() {
    /**
     * Shared with the other personal-data screens, so personalInfo carries values entered on
     * earlier steps.
     */
    private val personalDataViewModel: PersonalDataViewModel by sharedViewModel()
    private lateinit var textWatcher: TextWatcher
    private lateinit var binding: FragmentPersonalDataAddressBinding
    /**
     * Tracks whether the current view's CEP field already has its watchers, since setupView runs
     * again on every address emission.
     */
    private var cepListenersAttached = false
    /**
     * Set only while setupView writes the CEP itself; the lookup watcher checks it.
     */
    private var settingCep = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPersonalDataAddressBinding.inflate(inflater)
        // A new binding means a new EditText with no watchers, so the guard must reset or a
        // recreated view would get no mask and no lookup.
        cepListenersAttached = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupProgress()
        observeViewModel()
        // Runs after the observers are registered, so number and complement from an earlier visit
        // are restored.
        getSavedPersonalInfo()
        setListener()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            toolbarBackButton.setOnClickListener {
                findNavController().popBackStack()
            }
            toolbarContactButton.setOnClickListener {
                (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
            }
        }
    }

    private fun setupProgress() {
        with(binding) {
            progressBarLoader.progressTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.text_green))
            progressBarLoader.progress = 100
        }
    }

    private fun getSavedPersonalInfo() {
        personalDataViewModel.personalInfo.let { personalInfo ->
            if (personalInfo.address?.number != null) {
                // Only number and complement are restored here; the other fields come from the CEP
                // lookup.
                binding.numberEdittext.setText(personalInfo.address?.number ?: "")
            }
            if (personalInfo.address?.complement != null) {
                binding.complementEdittext.setText(personalInfo.address?.complement ?: "")
            }
        }
    }

    private fun setupView(address: Address) {
        with(binding) {
            // Without this guard, each emission would stack another mask and lookup watcher on the
            // same field.
            if (!cepListenersAttached) {
                textWatcher =
                    Mask.insert("#####-###", cepEdittext)
                cepEdittext.addTextChangedListener(textWatcher)
                cepEdittext.afterTextChanged {
                    // This passes the text now in the field.
                    if (!settingCep) {
                        personalDataViewModel.getAddressByCep(cepEdittext.text.toString())
                    }
                }
                cepListenersAttached = true
            }
            // setText fires text watchers synchronously, so without this flag, writing the
            // looked-up CEP would start the same lookup again and could loop with the observer.
            settingCep = true
            cepEdittext.setText(address.cep)
            settingCep = false

            // Fields are locked only when the lookup supplied a value; an empty street or
            // neighborhood stays editable for manual entry.
            if (address.address.isNotEmpty()) {
                addressEdittext.setText(address.address)
                addressEdittext.isEnabled = false
            }

            if (address.neighborhood.isNotEmpty()) {
                neighborhoodEdittext.setText(address.neighborhood)
                neighborhoodEdittext.isEnabled = false
            }

            stateEdittext.setText(address.state)
            cityEdittext.setText(address.city)

            // Reassigned on each emission; only the latest listener is kept, so this does not
            // duplicate.
            continueButton.setOnClickListener {
                if (validateFields()) {
                    personalDataViewModel.postEventRdStation()
                } else {
                    CommonDialog(requireContext()).showDialog(
                        R.drawable.ic_warning,
                        R.string.attention_exclamation,
                        R.string.save_error_information,
                        R.string.got_it,
                    )
                }
            }
        }
    }

    /**
     * Complement, CEP, city and state are not checked; with street and neighborhood filled but
     * number empty, this returns false and the warning dialog appears.
     */
    private fun validateFields(): Boolean {
        return binding.addressEdittext.text.isNotEmpty() &&
            binding.neighborhoodEdittext.text.isNotEmpty() &&
            binding.numberEdittext.text.isNotEmpty()
    }

    private fun saveAndFinishPersonalData() {
        DadosPessoaisCoordinatorCallback.onActivityResult(Activity.RESULT_OK,
            personalDataViewModel.personalInfoObject())
        personalDataViewModel.finishedFlow.postValue(true)
    }

    private fun observeViewModel() {
        personalDataViewModel.booleanViewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    // The saved address is rebuilt from what the fields show at the moment of
                    // success, including any manual edits, not from the last lookup result.
                    personalDataViewModel.personalInfo.address = with(binding) {
                        Address(
                            city = cityEdittext.text.toString(),
                            complement = complementEdittext.text.toString(),
                            cep = cepEdittext.text.toString(),
                            address = addressEdittext.text.toString(),
                            number = numberEdittext.text.toString(),
                            neighborhood = neighborhoodEdittext.text.toString(),
                            state = stateEdittext.text.toString(),
                        )
                    }
                    saveAndFinishPersonalData()
                }
                is ViewState.Error -> (requireActivity() as BaseActivity).showMessage(viewState.errorMessage.toString())
                is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
                is ViewState.NetworkError -> (requireActivity() as BaseActivity).showError(viewState.throwable)
            }
        }
        // A null emission is ignored and leaves the form as it was.
        personalDataViewModel.address.observe(viewLifecycleOwner) { address ->
            address?.let {
                setupView(address)
            }
        }
    }

    /**
     * Works like the toolbar back button: both pop this screen off the navigation stack.
     */
    private fun setListener() {
        binding.buttonGoBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
