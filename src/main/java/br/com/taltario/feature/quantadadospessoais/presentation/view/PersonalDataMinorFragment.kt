/*
 * Collects the legal representative's CPF and full name on a minor's personal-data screen, and
 * enables the continue button only while both fields pass validation. The PersonalDataViewModel
 * instance is shared with the host activity's other screens: this fragment reads personalInfo,
 * personalData, participantCpf and the birthday from it, and writes the representative fields back
 * before navigating to the location screen. onViewCreated registers the field listeners before
 * getSavedPersonalInfo restores stored text. The validCpf and validName flags hold the latest
 * validation results, and enabledButton combines them.
 */
package br.com.taltario.feature.quantadadospessoais.presentation.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import br.com.quararo.quantadadospessoais.R
import br.com.quararo.quantadadospessoais.databinding.FragmentPersonalDataMinorBinding
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.invisible
import br.com.taltario.common.extensions.reverseDateString
import br.com.taltario.common.extensions.setOnTouchDrawableToClearField
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.quantadadospessoais.presentation.viewmodel.PersonalDataViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PersonalDataMinorFragment : Fragment() {

    private lateinit var binding: FragmentPersonalDataMinorBinding
    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so data written here is
     * still there on the next screen.
     */
    private val personalDataViewModel: PersonalDataViewModel by sharedViewModel()

    private lateinit var textWatcher: TextWatcher
    /**
     * Both flags start false and change only through the validate callbacks, so the button stays
     * disabled until each field has validated successfully at least once.
     */
    internal var validCpf = false
    internal var validName = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPersonalDataMinorBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupView()
        observeViewModel()
        // Restoring runs last, after the listeners and the mask watcher exist.
        getSavedPersonalInfo()
    }

    private fun setupToolbar() {
        // This changes the status bar colour of the whole host activity window, not just this
        // fragment.
        requireActivity().window.statusBarColor = ContextCompat.getColor(
            requireContext(),
            R.color.bar_gray
        )
        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
        // The cast requires the host activity to be a BaseActivity.
        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(requireContext())
        }
    }

    private fun setupProgress(progress: Int) {
        binding.progressBarLoader.progressTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.text_green)
        )
        binding.progressBarLoader.setProgress(progress)
    }

    private fun getSavedPersonalInfo() {
        applyCpfMask()

        // A null saved field leaves the matching input unchanged.
        personalDataViewModel.personalInfo.run {
            this.legalRepresentativeName?.let {
                binding.nameEditText.setText(it)
            }

            this.legalRepresentativeCpf?.let {
                binding.cpfEditText.setText(it)
            }
        }
    }

    private fun setupView() {
        binding.cpfEditText.afterTextChanged {
            validateCpf(it) { cpfResult ->
                validCpf = cpfResult
            }
        }
        binding.cpfEditText.setOnTouchDrawableToClearField {
            // The text is cleared first, then validated explicitly as empty, which resets the
            // styling and sets validCpf to false.
            binding.cpfEditText.setText(EMPTY)
            validateCpf(EMPTY) { cpfResult -> validCpf = cpfResult }
        }

        binding.nameEditText.afterTextChanged {
            validateFullName(it, binding.nameEditText, binding.errorName) { nameResult ->
                validName = nameResult
            }
        }
        binding.nameEditText.setOnTouchDrawableToClearField {
            binding.nameEditText.setText(EMPTY)
            validateFullName(
                EMPTY,
                binding.nameEditText,
                binding.errorName
            ) { nameResult -> validName = nameResult }
        }

        // The CPF is saved exactly as typed in the field, not unmasked as it is in validateCpf.
        binding.continueButton.setOnClickListener { view ->
            personalDataViewModel.personalInfo.let {
                it.legalRepresentativeCpf = binding.cpfEditText.text.toString()
                it.legalRepresentativeName = binding.nameEditText.text.toString()
                val action = PersonalDataMinorFragmentDirections
                    .actionPersonalDataMinorFragmentToPersonalDataLocationFragment()
                Navigation.findNavController(view).navigate(action)
            }
        }

        binding.buttonGoBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun applyCpfMask() {
        // The pattern takes eleven digits, so 12345678909 is meant to display as 123.456.789-09.
        textWatcher = Mask.insert("###.###.###-##", binding.cpfEditText)
        binding.cpfEditText.addTextChangedListener(textWatcher)
    }

    private fun observeViewModel() {
        // Progress shows 50 once a main phone is known, otherwise 34.
        personalDataViewModel.personalData.observe(viewLifecycleOwner, Observer { data ->
            if (data.personalData?.mainPhone != null) {
                setupProgress(50)
            } else {
                setupProgress(34)
            }
        })

        binding.birthDateEditText.apply {
            // Mask the birth date field and fill it with the stored birthday
            addTextChangedListener(Mask.insert("birthDate", this))
            // When no birthday is stored, setText receives null and the field stays empty.
            val birthDate = personalDataViewModel.getBirthday()?.reverseDateString()
            setText(birthDate)
        }
    }

    /**
     * The branches are checked in order. An empty value is neutral (no error shown, but invalid).
     * A value failing StringUtil.isCPF shows the generic error. A value equal to the participant's
     * own CPF after unmasking shows the representative error. Only a value that passes all three
     * checks is valid. Every branch reports its result before the button state is recomputed.
     */
    private fun validateCpf(cpf: String, isValid: (Boolean) -> Unit) {
        when {
            cpf.isEmpty() -> {
                resetEditText(binding.cpfEditText, binding.errorCpf)
                isValid(false)
            }

            !StringUtil.isCPF(cpf) -> {
                binding.errorCpf.text = getString(R.string.profile_cpf_error)
                showErrorEditText(binding.cpfEditText, binding.errorCpf)
                isValid(false)
            }

            // This check stops the representative's CPF from matching the minor participant's,
            // compared in unmasked form.
            StringUtil.unmaskCPF(cpf) == personalDataViewModel.participantCpf.value -> {
                binding.errorCpf.text = getString(R.string.profile_error_cpf_representative)
                showErrorEditText(binding.cpfEditText, binding.errorCpf)
                isValid(false)
            }

            else -> {
                resetEditText(binding.cpfEditText, binding.errorCpf)
                isValid(true)
            }
        }

        enabledButton()
    }

    private fun validateFullName(
        name: String,
        editText: AppCompatEditText?,
        textError: TextView?,
        isValid: (Boolean) -> Unit
    ) {
        when {
            // The regex is checked before the empty case, so an empty name reaches the neutral
            // branch only when the regex rejects it.
            StringUtil.regexFullName(name) -> {
                resetEditText(editText, textError)
                isValid(true)
            }
            name == EMPTY -> {
                resetEditText(editText, textError)
                isValid(false)
            }
            else -> {
                // The editText and textError arguments are nullable, so styling is skipped when a
                // view is missing, but the result is still reported.
                showErrorEditText(editText, textError)
                isValid(false)
            }
        }

        enabledButton()
    }

    private fun enabledButton() {
        // Example: a valid name with an empty CPF gives true && false, so the button stays
        // disabled.
        binding.continueButton.isEnabled = validName && validCpf
    }

    /**
     * This restores the normal text colour and border and hides the error label. It is shared by
     * the neutral and valid branches of both validators.
     */
    private fun resetEditText(editText: EditText?, text: TextView?) {
        editText?.apply {
            this.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
            this.background = ContextCompat.getDrawable(requireContext(),
                R.drawable.edit_text_light_gray_border)
        }

        text?.invisible()
    }

    /**
     * Error styling changes both the text colour and the background, then shows the label whose
     * text validateCpf may have just set.
     */
    private fun showErrorEditText(editText: EditText?, text: TextView?) {
        editText?.apply {
            this.setTextColor(ContextCompat.getColor(requireContext(), R.color.background_light_red))
            this.background = ContextCompat.getDrawable(requireContext(),
                R.drawable.background_button_incentive_gray)
        }
        text?.visible()
    }

    companion object {
        /**
         * EMPTY is used both to clear the fields and to detect the neutral state in
         * validateFullName.
         */
        const val EMPTY = ""
    }
}
