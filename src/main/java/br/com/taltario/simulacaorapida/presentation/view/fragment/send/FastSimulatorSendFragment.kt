/*
 * Collects a name, email, company and phone number for the quick simulation, checks each field as
 * it is typed, and stores only accepted values in a view model scoped to the host activity.
 * Rejected or cleared input stores an empty string, so the view model holds either a checked value
 * or nothing. The send button follows progressSend, and pressing it calls sendEmail. A successful
 * send whose payload reports success then calls postEventRdStation, and only that second success
 * opens the confirmation dialog. onViewCreated builds the dialogs before setListener, because
 * setListener attaches a click handler to the dialog's button.
 */
package br.com.taltario.simulacaorapida.presentation.view.fragment.send

import android.app.Dialog
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.isEmailValid
import br.com.taltario.common.extensions.setOnTouchDrawableToClearField
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.simulacaorapida.R
import br.com.taltario.simulacaorapida.databinding.FragmentFastSimulatorSendBinding
import br.com.taltario.simulacaorapida.presentation.coordinator.FastSimulatorScreenOutputs
import br.com.taltario.simulacaorapida.presentation.viewmodel.FastSimulatorViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FastSimulatorSendFragment : Fragment() {
    /**
     * Koin's sharedViewModel returns the activity-scoped instance, so values saved here are
     * visible to other fragments of the same activity.
     */
    private val viewModel by sharedViewModel<FastSimulatorViewModel>()

    /**
     * Created once in setupDialogs and reused for every successful send; touching it before
     * onViewCreated throws because it is lateinit.
     */
    private lateinit var dialogShowSuccess: Dialog
    private lateinit var dialogSuccess: CommonDialogBinding

    /**
     * Holds the phone mask watcher returned by Mask.insert.
     */
    private lateinit var textWatcher: TextWatcher

    lateinit var binding: FragmentFastSimulatorSendBinding

    companion object {
        const val MASK_TELEPHONE = "telphone"
        /**
         * Minimum count of unmasked digits; 10 digits is rejected and 11 is accepted, and longer
         * strings are accepted too since only shorter ones fail.
         */
        const val VALID_PHONE_LENGTH = 11
        const val EMPTY = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container; the root is handed back for the fragment to
        // attach.
        binding = FragmentFastSimulatorSendBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // Must run before setListener, which reads dialogSuccess.buttonOk.
        setupDialogs()
        initViews()
        setObservers()
        setListener()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            // The ?. call does nothing when output() returns null.
            FastSimulatorScreenOutputs.output()?.selectedChat()
        }
    }

    private fun setupDialogs() {
        dialogSuccess = CommonDialogBinding.inflate(layoutInflater)
        dialogShowSuccess = Dialog(requireContext()).apply {
            setupCommonDialog(dialogSuccess)
        }
    }

    private fun initViews() {
        binding.edtName.apply {
            afterTextChanged { name ->
                validateFullName(name)
            }
            // Clearing by icon goes through validateFullName with an empty string, which resets
            // the styling and stores an empty name.
            setOnTouchDrawableToClearField {
                setText("")
                validateFullName("")
            }
        }

        binding.edtEmail.apply {
            // Text that fails isEmailValid stores an empty address and marks the field as an
            // error; a valid address is stored and restyled as normal.
            afterTextChanged { email ->
                if (email.isEmailValid()) {
                    viewModel.saveMail(email)
                    resetEditText(binding.edtEmail, binding.errorEmail)
                } else {
                    viewModel.saveMail("")
                    showError(binding.edtEmail, binding.errorEmail)
                }
            }
            // Clearing by icon stores an empty address but resets the styling instead of showing
            // an error.
            setOnTouchDrawableToClearField {
                setText("")
                viewModel.saveMail("")
                resetEditText(binding.edtEmail, binding.errorEmail)
            }
        }

        binding.edtCompany.apply {
            // Company has no format check, so whatever text is present is stored.
            afterTextChanged { company ->
                if (company.isNotEmpty()) {
                    viewModel.saveCompany(company)
                } else {
                    viewModel.saveCompany("")
                }
            }
            setOnTouchDrawableToClearField {
                setText("")
                viewModel.saveCompany("")
            }
        }

        binding.edtPhone.apply {
            // The mask watcher is registered before the validating listener below, and
            // validatePhone unmasks whatever text the listener sees.
            textWatcher = Mask.insert(MASK_TELEPHONE, this)
            this.addTextChangedListener(textWatcher)

            afterTextChanged { phone ->
                validatePhone(phone)
            }
            setOnTouchDrawableToClearField {
                binding.edtPhone.setText("")
                viewModel.savePhone("")
                resetEditText(binding.edtPhone, binding.errorPhone)
            }
        }
    }

    private fun setObservers() {
        viewModel.progressSend.observe(viewLifecycleOwner) {
            // The button is enabled only while progressSend emits true.
            binding.btnSend.isEnabled = it
        }

        viewModel.sendEmailState.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).apply {
                        hideLoader()

                        // Only a non-null payload with success true starts the second request;
                        // otherwise the flow stops after the loader is hidden.
                        it.data?.let { item ->
                            if (item.success) {
                                viewModel.postEventRdStation()
                            }
                        }
                    }
                }
                is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
                is ViewState.Error -> (requireActivity() as BaseActivity).showMessage(it.errorMessage.toString())
                is ViewState.NetworkError -> (requireActivity() as BaseActivity).showError(it.throwable)
                else -> {}
            }
        }

        // Success of the second request ends the flow by showing the confirmation dialog.
        viewModel.rdStationState.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Success -> {
                    (requireActivity() as BaseActivity).apply {
                        hideLoader()
                        showDialog()
                    }
                }
                is ViewState.Loading -> (requireActivity() as BaseActivity).showLoader()
                is ViewState.Error -> (requireActivity() as BaseActivity).showMessage(it.errorMessage.toString())
                is ViewState.NetworkError -> (requireActivity() as BaseActivity).showError(it.throwable)
                else -> {}
            }
        }
    }

    private fun setListener() {
        binding.btnSend.setOnClickListener {
            viewModel.sendEmail()
        }
        // OK only dismisses; the dialog instance stays for the next success.
        dialogSuccess.buttonOk.setOnClickListener {
            dialogShowSuccess.dismiss()
        }
    }

    /**
     * Three cases: text matching regexFullName is stored; exactly empty text resets the styling
     * and stores ""; anything else shows the error and stores "".
     */
    fun validateFullName(name: String) {
        if (StringUtil.regexFullName(name)) {
            viewModel.saveName(name)
            resetEditText(binding.edtName, binding.errorName)
        } else if (name == EMPTY) {
            resetEditText(binding.edtName, binding.errorName)
            viewModel.saveName("")
        } else {
            showError(binding.edtName, binding.errorName)
            viewModel.saveName("")
        }
    }

    private fun validatePhone(phone: String) {
        try {
            // The digit count after unmasking decides the case; for example 11 digits are stored,
            // while 10 store "" and show the error.
            val phoneString = StringUtil.cellPhoneUnmask(phone)

            // An empty field is not treated as an error, matching the clear-icon behaviour.
            if (phoneString.isEmpty()) {
                resetEditText(binding.edtPhone, binding.errorPhone)
                viewModel.savePhone("")
            } else if (phoneString.length < VALID_PHONE_LENGTH) {
                viewModel.savePhone("")
                showError(binding.edtPhone, binding.errorPhone)
            } else {
                viewModel.savePhone(phoneString)
                resetEditText(binding.edtPhone, binding.errorPhone)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Texts are set on every call before showing, and the cancel button is hidden, so the shared
     * common dialog shows a single OK action.
     */
    private fun showDialog() {
        dialogSuccess.apply {
            imageTitle.setImageResource(R.drawable.ic_checked)
            textTitle.text = getString(R.string.all_very_well)
            textSubtitle.text = getString(R.string.fast_simulator_msg_email_success)

            buttonOk.text = getString(R.string.ok_all_caps)
            buttonCancel.gone()
        }

        dialogShowSuccess.show()
    }

    /**
     * Restores the normal look: dark blue text, clear icon, light grey border and hidden error
     * label; used both for accepted input and for empty fields.
     */
    fun resetEditText(editText: AppCompatEditText, errorText: AppCompatTextView) {
        binding.apply {
            editText.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_green, 0)
                setBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.edit_text_light_gray_border
                    )
                )
            }

            errorText.gone()
        }
    }

    /**
     * Marks a field invalid with red text and a grey background and shows its error label; the
     * clear icon stays so the field can still be emptied.
     */
    private fun showError(
        editText: AppCompatEditText,
        errorText: AppCompatTextView,
        msg: String? = null
    ) {
        binding.apply {
            editText.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.background_light_red))
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_green, 0)
                setBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.background_button_incentive_gray
                    )
                )
            }

            errorText.visible()

            // The label's text is replaced only when a non-empty msg is given; otherwise the text
            // it already has stays.
            if (msg.isNullOrEmpty().not()) {
                errorText.text = msg
            }
        }
    }
}
