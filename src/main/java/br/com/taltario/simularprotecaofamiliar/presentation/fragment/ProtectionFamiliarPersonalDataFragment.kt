/*
 * Collects the user's gender and zip code (CEP) for a family-protection simulation and enables the
 * continue button once the shared view model reports progress. Input flows one way: toggle
 * selections go to saveGender, and masked zip code edits go through validateCep to getAddressByCep
 * or enabledButton(false). Results come back through the view model's viewState and progress
 * LiveData, which drive the loader, error styling and button state. onViewCreated sets up the text
 * watchers before initViews, so a zip code restored from the view model passes through the same
 * mask and validation path as typed input.
 */
package br.com.taltario.simularprotecaofamiliar.presentation.fragment

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.invisible
import br.com.taltario.common.extensions.setOnTouchDrawableToClearField
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.Mask
import br.com.taltario.simularprotecaofamiliar.R
import br.com.taltario.simularprotecaofamiliar.databinding.FragmentProtectionFamiliarPersonalDataBinding
import br.com.taltario.simularprotecaofamiliar.presentation.viewmodel.ProtectionFamiliarViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProtectionFamiliarPersonalDataFragment : Fragment() {

    /**
     * Comes from the host activity's Koin scope, so the gender, zip code and state it holds are
     * shared with the other fragments of the same activity.
     */
    private val viewModel: ProtectionFamiliarViewModel by sharedViewModel()

    private lateinit var binding: FragmentProtectionFamiliarPersonalDataBinding
    private lateinit var textWatcher: TextWatcher
    /**
     * Lives on the fragment instance rather than the view, so a view recreated for the same
     * instance keeps whatever the user has typed instead of reloading the stored zip code.
     */
    private var zipCodeAlreadyVerified = false

    companion object {
        /**
         * Equals the length of the masked form "#####-###" (5 digits, hyphen, 3 digits).
         */
        const val CEP_LENGTH = 9
        const val EMPTY = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProtectionFamiliarPersonalDataBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the toggle with no choice made; initViews later applies any gender already stored
        // in the view model.
        binding.toggleView.toggleNeitherSelected()
        setToolbar()
        editTextChanged()
        observerToggleGender()
        setObservers()
        initViews()
        setListener()
    }

    private fun setToolbar() {
        // Every cast to BaseActivity here and below requires the host activity to extend it, or a
        // ClassCastException is thrown.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.bar_gray)

        binding.toolbar.toolbarBackButton.setOnClickListener { findNavController().popBackStack() }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun observerToggleGender() {
        // Each change of the toggle selection is saved straight into the shared view model, so it
        // survives navigation to the next step.
        binding.toggleView.toggleSelected.observe(viewLifecycleOwner) {
            viewModel.saveGender(it)
        }
    }

    private fun setObservers() {
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and added again on the next onViewCreated.
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    (requireActivity() as BaseActivity).showMessage(it.errorMessage.toString())
                    // After an error the zip code field is styled red and the error label shown; a
                    // later Success undoes this through resetEditText.
                    showErrorEditText()
                }
                is ViewState.NetworkError -> (requireActivity() as BaseActivity).showError(it.throwable)
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    resetEditText()
                }
            }
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            // The continue button follows the view model's progress flag, which validateCep sets
            // to false for incomplete input.
            binding.btnContinue.isEnabled = it
        }
    }

    private fun initViews() {
        // A missing stored gender becomes an empty string, which leaves the toggle with nothing to
        // select.
        val gender = if (viewModel.gender.value == null) EMPTY
        else {
            val genderValue = viewModel.gender.value

            // A stored gender of 1 means male (saveGender stores 2 for female); any other value is shown as female
            if (genderValue == 1) "Masculino"
            else "Feminino"
        }
        binding.toggleView.toggleYesNoSelected(true, gender)

        // Only restores the stored zip code once per fragment instance, reformatted with the mask
        // by masKedCep.
        if (viewModel.zipCode.value != null && !zipCodeAlreadyVerified) {
            binding.edtZipCode.setText(viewModel.masKedCep())
            zipCodeAlreadyVerified = true
        }
    }

    private fun editTextChanged() {
        val editTextCpf = binding.edtZipCode
        // The mask watcher formats raw digits into "#####-###", so "12345678" shows as
        // "12345-678".
        this.textWatcher = Mask.insert("#####-###", binding.edtZipCode)
        editTextCpf.addTextChangedListener(textWatcher)
        editTextCpf.apply {
            afterTextChanged { cep ->
                validateCep(cep)
            }

            // Tapping the clear drawable empties the field and validates the empty text, which
            // disables the continue button.
            setOnTouchDrawableToClearField {
                binding.edtZipCode.setText(EMPTY)
                validateCep(EMPTY)
            }
        }
    }

    private fun validateCep(cep: String) {
        // For "12345-678" (length 9) the hyphen is removed and "12345678" is looked up; "1234-5"
        // (length 6) only disables the button.
        if (cep.length >= CEP_LENGTH) viewModel.getAddressByCep(cep.replace("-", "").trim())
        else viewModel.enabledButton(false)
    }

    private fun setListener() {
        binding.btnContinue.setOnClickListener {
            // The button is enabled only while progress is true, so this navigation normally
            // follows a successful address lookup.
            findNavController().navigate(
                ProtectionFamiliarPersonalDataFragmentDirections.actionToProtectionFamiliarSimulateFragment()
            )
        }
    }

    private fun resetEditText() {
        // Restores the normal text color, border and hidden error label after a successful lookup.
        binding.edtZipCode.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dark_blue
            )
        )
        binding.edtZipCode.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_light_gray_border)
        binding.errorCep.invisible()
    }

    private fun showErrorEditText() {
        binding.edtZipCode.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.background_light_red
            )
        )
        binding.edtZipCode.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_button_incentive_gray
            )
        binding.errorCep.visible()
    }
}
