/*
 * Runs a password-change form with three fields (current, new and confirmation), checks them as
 * the user types, and sends the change through ChangePasswordViewModel. Each field's text watcher
 * asks the view model for that field's checks and repaints the field through a matching error or
 * success helper. It then runs verifyPassword over all three values to enable or disable the
 * finish button. Tapping the button clears the error labels and calls changePassword. The observer
 * on changePasswordViewState then shows the loader or an error, or on success saves the new
 * password and opens a dialog that closes the activity.
 */
package br.com.taltario.feature.configuracoes.presentation.view.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.configuracoes.R
import br.com.taltario.feature.configuracoes.databinding.FragmentChangePasswordBinding
import br.com.taltario.feature.configuracoes.presentation.coordinator.ConfigurationsScreenOutputs
import br.com.taltario.feature.configuracoes.presentation.viewmodel.changepassword.ChangePasswordViewModel

class ChangePasswordFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every setup method reads it, so none of them may run before the
     * view is inflated.
     */
    private lateinit var binding: FragmentChangePasswordBinding
    private val viewModel: ChangePasswordViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is rebuilt on each view creation, so listeners are attached again by
        // onViewCreated every time.
        binding = FragmentChangePasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button starts disabled and is enabled only when verifyPassword accepts all three
        // fields, so an untouched form cannot be submitted.
        binding.buttonFinish.disable()

        setupToolbar()
        setupEditText()
        setupButtons()
        setupObservers()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            // If output() returns null, the safe call makes the tap do nothing.
            ConfigurationsScreenOutputs.output()?.selectedChat()
        }
    }

    private fun setupEditText() {

        // A true result from verifyPasswordSize means the text fails the size rule, so true leads
        // to the error styling.
        binding.editCurrentPassword.afterTextChanged {
            if ((viewModel.verifyPasswordSize(binding.editCurrentPassword.text.toString()))) {
                setupErrorCurrentPassword()
            } else {
                setupSuccessCurrentPassword()
            }

            // Every watcher ends with this same whole-form check, because editing any one field
            // can change whether the form as a whole is valid.
            if ((viewModel.verifyPassword(
                    binding.editCurrentPassword.text.toString(),
                    binding.editNewPassword.text.toString(),
                    binding.editConfirmPassword.text.toString()
                ))) {
                binding.buttonFinish.enable()
            } else {
                binding.buttonFinish.disable()
            }
        }

        // The size error takes priority: the comparison with the current password runs only once
        // the new password passes the size rule. The error state of the new field is recomputed
        // only here, not when the current password changes.
        binding.editNewPassword.afterTextChanged {
            if (viewModel.verifyPasswordSize(binding.editNewPassword.text.toString())) {
                setupErrorNewPassword(getString(R.string.first_access_error_password))
            } else {
                if ((viewModel.isNewPasswordEqualCurrent(
                        binding.editNewPassword.text.toString(),
                        binding.editCurrentPassword.text.toString()
                    ))) {
                    setupErrorNewPassword(getString(R.string.error_new_password))
                } else {
                    setupSuccessNewPassword()
                }
            }

            // When the new password is edited to match the confirmation, only the confirmation's
            // error label is hidden. That field's colours and background stay as they were until
            // the confirmation field itself is edited.
            if (viewModel.isConfirmPasswordEqual(
                    binding.editNewPassword.text.toString(),
                    binding.editConfirmPassword.text.toString()
                )
            ) {
                binding.textErrorConfirmPassword.gone()
            }

            if ((viewModel.verifyPassword(
                    binding.editCurrentPassword.text.toString(),
                    binding.editNewPassword.text.toString(),
                    binding.editConfirmPassword.text.toString()
                ))) {
                binding.buttonFinish.enable()
            } else {
                binding.buttonFinish.disable()
            }
        }

        binding.editConfirmPassword.afterTextChanged {
            // The second branch repeats the same comparison, so in effect a mismatch gives the
            // error styling and a match gives the success styling.
            if ((!viewModel.isConfirmPasswordEqual(
                    binding.editNewPassword.text.toString(),
                    binding.editConfirmPassword.text.toString()
                ))) {
                setupErrorConfirmPassword(getString(R.string.error_new_password_2))
            } else if ((viewModel.isConfirmPasswordEqual(
                    binding.editNewPassword.text.toString(),
                    binding.editConfirmPassword.text.toString()
                ))) {
                setupSuccessConfirmPassword()
            }

            if ((viewModel.verifyPassword(
                    binding.editCurrentPassword.text.toString(),
                    binding.editNewPassword.text.toString(),
                    binding.editConfirmPassword.text.toString()
                ))) {
                binding.buttonFinish.enable()
            } else {
                binding.buttonFinish.disable()
            }
        }
    }

    private fun setupButtons() {
        binding.buttonFinish.setOnClickListener {
            // Labels left by an earlier attempt, such as a rejected current password, are cleared
            // before the new request is sent.
            binding.textErrorCurrentPassword.gone()
            binding.textErrorNewPassword.gone()
            binding.textErrorConfirmPassword.gone()
            // Only the current and new values are sent; the confirmation field serves only to
            // enable the button.
            viewModel.changePassword(
                binding.editCurrentPassword.text.toString(),
                binding.editNewPassword.text.toString()
            )
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // observer never touches a stale binding.
        viewModel.changePasswordViewState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ViewState.Error -> showMessage(it.errorMessage.toString())
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Success -> {
                    // A null data object, or a success flag that is null or false, goes to the
                    // rejection branch.
                    if (it.data?.success == true) {
                        // The value saved is the new password sent when the button was tapped.
                        viewModel.saveNewPassword(viewModel.sentNewPassword)
                        showDialog()
                        hideLoader()
                    } else {
                        // The server rejected the request: the current password is wrong
                        hideLoader()
                        binding.textErrorCurrentPassword.visible()
                        binding.textErrorCurrentPassword.text =
                            getString(R.string.error_current_password)
                    }
                }
                is ViewState.Loading -> showLoader()
            }
        })
    }

    /**
     * The three error helpers and three success helpers come in pairs. Error helpers show the
     * label, use red text and set the error background. Success helpers hide the label, use dark
     * blue text and set the success background.
     */
    private fun setupErrorCurrentPassword() {
        binding.textErrorCurrentPassword.visible()
        binding.textErrorCurrentPassword.text = getString(R.string.first_access_error_password)
        binding.editCurrentPassword.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.background_light_red
            )
        )
        binding.editCurrentPassword.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.background_edit_error
        )
    }

    private fun setupSuccessCurrentPassword() {
        binding.textErrorCurrentPassword.gone()
        binding.editCurrentPassword.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dark_blue
            )
        )
        binding.editCurrentPassword.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.background_edit_success
        )
    }

    /**
     * Takes the message as a parameter because this field has two distinct failures: the size rule
     * and being equal to the current password.
     */
    private fun setupErrorNewPassword(error: String) {
        binding.textErrorNewPassword.visible()
        binding.textErrorNewPassword.text = error
        binding.editNewPassword.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.background_light_red
            )
        )
        binding.editNewPassword.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.background_edit_error
        )
    }

    private fun setupSuccessNewPassword() {
        binding.textErrorNewPassword.gone()
        binding.editNewPassword.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dark_blue
            )
        )
        binding.editNewPassword.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.background_edit_success
        )
    }

    /**
     * The confirmation watcher always passes the mismatch message here.
     */
    private fun setupErrorConfirmPassword(error: String) {
        binding.textErrorConfirmPassword.visible()
        binding.textErrorConfirmPassword.text = error
        binding.editConfirmPassword.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.background_light_red
            )
        )
        binding.editConfirmPassword.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.background_edit_error
        )
    }

    private fun setupSuccessConfirmPassword() {
        binding.textErrorConfirmPassword.gone()
        binding.editConfirmPassword.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dark_blue
            )
        )
        binding.editConfirmPassword.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.background_edit_success
        )
    }

    /**
     * Confirming the dialog finishes the whole hosting activity rather than just popping this
     * fragment, so a successful change leaves the settings flow.
     */
    private fun showDialog() {
        CommonDialog(requireContext()).showDialog(
            R.drawable.ic_ok,
            R.string.it_is_done,
            R.string.password_update_success,
            R.string.got_it,
            { requireActivity().finish() })
    }
}
