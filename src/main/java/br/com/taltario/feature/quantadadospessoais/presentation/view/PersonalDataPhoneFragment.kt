/*
 * Shows the phone step of the personal-data flow, validating a masked phone number and saving it
 * to an activity-shared view model before the address step. Each edit of the field strips the
 * mask, sets the phoneNumber flag and error styling by digit count, and validateFields mirrors
 * that flag onto the continue button. The continue button calls updateContact, and the outcome
 * comes back through updateViewState. On success the observer navigates to the address step, and
 * on failure it shows a message through the hosting BaseActivity.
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.quararo.quantadadospessoais.R
import br.com.quararo.quantadadospessoais.databinding.FragmentPersonalDataPhoneBinding
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.invisible
import br.com.taltario.common.extensions.setOnTouchDrawableToClearField
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.Mask
import br.com.taltario.feature.quantadadospessoais.presentation.viewmodel.PersonalDataViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PersonalDataPhoneFragment : Fragment() {
    /**
     * Shared with the activity's other fragments through Koin, so personalInfo keeps values
     * entered on earlier or later steps.
     */
    private val personalDataViewModel: PersonalDataViewModel by sharedViewModel()
    internal lateinit var binding: FragmentPersonalDataPhoneBinding
    /**
     * Set only by the text validation and the clear action, and read by validateFields to enable
     * continue.
     */
    internal var phoneNumber = false
    private lateinit var textWatcher: TextWatcher
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPersonalDataPhoneBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupProgress()
        initViews()
        setupObservers()
        setListener()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener { findNavController().popBackStack() }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            (requireActivity() as BaseActivity).toolbarOnContactPressed(
                requireContext()
            )
        }
    }

    private fun setupProgress() {
        binding.progressBarLoader.setProgress(68)
        binding.progressBarLoader.progressTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_green
                )
            )
    }

    private fun initViews() {
        binding.phoneEditText.apply {
            // The mask watcher is kept in a field and attached before the validation callback
            // below.
            textWatcher = Mask.insert(MASK_TELEPHONE, binding.phoneEditText).also {
                addTextChangedListener(it)
            }

            afterTextChanged {
                // Any exception thrown while validating is caught and ignored, leaving the flag
                // and styling as they were.
                runCatching {
                    // Strip the mask characters to validate only the digits
                    it.replace("(", EMPTY)
                        .replace(")", EMPTY)
                        .replace(" ", EMPTY)
                        .replace("-", EMPTY)
                        .trim()
                        .apply {
                            // An empty field shows neutral styling with no error but still
                            // disables continue. For example, "(11) 98765-4321" becomes
                            // "11987654321", which has 11 digits, so it is accepted and stored as
                            // "5511987654321".
                            when {
                                this.isEmpty() -> {
                                    phoneNumber = false
                                    resetEditText(binding.phoneEditText, binding.errorPhone)
                                    validateFields()
                                }
                                // A partly typed number stays invalid and shows the error label
                                // until it reaches the required digit count.
                                this.length < VALID_PHONE_LENGTH -> {
                                    phoneNumber = false
                                    showErrorEditText(binding.phoneEditText, binding.errorPhone)
                                    validateFields()
                                }
                                else -> {
                                    // Any digit count of 11 or more takes this branch.
                                    phoneNumber = true
                                    resetEditText(binding.phoneEditText, binding.errorPhone)
                                    // Only this branch writes the phone, so an emptied or partial
                                    // field leaves the last valid value in the view model.
                                    personalDataViewModel.personalInfo.phone = "55$this"
                                    validateFields()
                                }
                            }
                        }
                }
            }

            // Handles touches on the field's clear drawable by emptying the text and disabling
            // continue right away.
            setOnTouchDrawableToClearField {
                phoneNumber = false
                binding.phoneEditText.setText(EMPTY)
                validateFields()
            }
        }

        // Strips the two leading characters, the "55" added when storing, so the restored text
        // goes back through the mask and validation.
        personalDataViewModel.personalInfo.phone?.let { phone ->
            binding.phoneEditText.setText(phone.substring(2, phone.length))
        }
    }

    internal fun validateFields() {
        binding.continueButton.isEnabled = phoneNumber

    }

    private fun setupObservers() {
        // Bound to the view lifecycle, so events stop after the view is destroyed, and each state
        // hides or shows the activity-wide loader.
        personalDataViewModel.updateViewState.observe(viewLifecycleOwner, {
            when (it) {
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    findNavController().navigate(
                        PersonalDataPhoneFragmentDirections.actionToPersonalDataAddressFragment()
                    )
                }
                is ViewState.Error -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    (requireActivity() as BaseActivity).showMessage(it.errorMessage)
                }
                is ViewState.Loading -> {
                    (requireActivity() as BaseActivity).showLoader()
                }
                is ViewState.NetworkError -> {
                    (requireActivity() as BaseActivity).hideLoader()
                    (requireActivity() as BaseActivity).showError(it.throwable)
                }
            }
        })
    }

    private fun setListener() {
        binding.continueButton.setOnClickListener {
            // The fragment does not react here, because the result arrives as a ViewState in the
            // observer above.
            personalDataViewModel.updateContact()
        }

        binding.buttonGoBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Restores the normal text color and border and hides the error label passed in.
     */
    internal fun resetEditText(editText: EditText, text: TextView) {
        editText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dark_blue
            )
        )
        editText.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.edit_text_light_gray_border
        )
        text.invisible()
    }

    /**
     * Applies the error text color and background and shows the error label.
     */
    internal fun showErrorEditText(editText: EditText, text: TextView) {
        editText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.background_light_red
            )
        )
        editText.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.background_button_incentive_gray
        )
        text.visible()
    }

    companion object {
        const val MASK_TELEPHONE = "telphone"
        const val EMPTY = ""
        /**
         * The count of digits once parentheses, spaces and dashes are removed.
         */
        const val VALID_PHONE_LENGTH = 11
    }
}
