/*
 * Lets the user edit an email and a mobile number kept in RegisterUpdateViewModel, which Koin's
 * sharedViewModel scopes to the host activity so other screens see the same values. onCreateView
 * attaches the text listeners first, then fills the fields from the view model, then sets up the
 * toolbar. Each edit saves its value back, toggles its error label and calls
 * handleButtonVisibility, which enables Continue only when both values pass validation.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.presentation.view

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.hideKeyboard
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.isEmailValid
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.utils.Mask
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.coordinator.AtualizacaoCadastralScreenOutputs
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.viewmodel.RegisterUpdateViewModel
import com.example.quantaatualizacaocadastral.R
import com.example.quantaatualizacaocadastral.databinding.FragmentUpdateContactBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.navigateSafely

/**
 * Digit count a phone needs once the mask characters are stripped; a shorter value shows the error
 * and keeps Continue disabled.
 */
private const val VALID_PHONE_LENGTH = 11

class UpdateContactFragment : Fragment() {

    lateinit var binding: FragmentUpdateContactBinding
    private lateinit var textWatcher: TextWatcher
    private val viewModel: RegisterUpdateViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpdateContactBinding.inflate(inflater)

        // Listeners go on before setupViews calls setText, so the prefilled phone passes through
        // the mask TextWatcher just like typed input.
        setupListeners()
        setupViews()
        setupToolbar()

        return binding.root
    }

    private fun setupViews() {
        binding.valueUpdateMailEditText.setText(viewModel.mail.value.toString())
        binding.valueUpdatePhoneEditText.setText(viewModel.celPhone.value.toString())
        handleButtonVisibility()

        // Tapping outside the inputs dismisses the keyboard.
        binding.root.setOnClickListener { hideKeyboard() }
        binding.contentContact.setOnClickListener { hideKeyboard() }
    }

    private fun setupToolbar() {
        // In a mandatory update the chat shortcut is hidden; comparing with true treats a null
        // flag as not mandatory.
        if (viewModel.isMandatoryUpdate.value == true) {
            binding.topInfo.toolbarInclude.toolbarContactButton.gone()
        }
        binding.topInfo.toolbarInclude.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.topInfo.toolbarInclude.toolbarContactButton.setOnClickListener {
            // output() may return null, and in that case the tap does nothing.
            val outputs = AtualizacaoCadastralScreenOutputs.output()
            outputs?.selectedChat()
        }

        requireActivity().window.statusBarColor = ContextCompat.getColor(
            requireContext(),
            R.color.bar_gray
        )
    }

    private fun setupListeners() {
        // Mask.insert returns the TextWatcher that applies the phone mask to this field.
        textWatcher = Mask.insert("telphone", binding.valueUpdatePhoneEditText)
        binding.valueUpdatePhoneEditText.addTextChangedListener(textWatcher)

        binding.valueUpdateMailEditText.afterTextChanged {
            viewModel.saveMail(it)

            if (it.isEmailValid()) {
                binding.errorInfoMail.gone()
            } else {
                binding.errorInfoMail.visible()
            }
            handleButtonVisibility()
        }

        binding.valueUpdatePhoneEditText.afterTextChanged {
            // Strip the mask characters before validating the phone length
            val phone = it.replace(
                "(", ""
            ).replace(
                ")", ""
            ).replace(
                " ", ""
            ).replace(
                "-", ""
            ).trim()
            // Only the stripped value is stored, e.g. "(11) 98765-4321" becomes "11987654321",
            // length 11, which passes the check below.
            viewModel.savePhone(phone)

            if (phone.length < VALID_PHONE_LENGTH) {
                binding.errorInfo.visible()
            } else {
                binding.errorInfo.gone()
            }
            handleButtonVisibility()
        }

        binding.continueButton.setOnClickListener {
            findNavController().navigateSafely(R.id.action_to_updateAddress)
        }

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun handleButtonVisibility() {
        // Reads both values from the view model rather than from the fields; the !! operators
        // throw if either is still null, so mail and celPhone must hold values before this runs.
        if (viewModel.mail.value!!.isEmailValid() && viewModel.celPhone.value!!.length >= VALID_PHONE_LENGTH) {
            binding.continueButton.enable()
        } else {
            binding.continueButton.disable()
        }
    }

    override fun onResume() {
        // Runs again on return to this screen, e.g. after popping back from the address step, so
        // the button matches the current stored values.
        handleButtonVisibility()
        super.onResume()
    }
}
