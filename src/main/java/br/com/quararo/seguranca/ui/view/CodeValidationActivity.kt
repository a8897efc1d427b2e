/*
 * Lets the user pick SMS or e-mail as the channel for a verification code, type the six-digit code
 * and validate it, then return the code, channel and token to the caller. onCreate asks the view
 * model for contacts; when the phone or e-mail list arrives the matching toggle is checked, and
 * its listener requests the code. The sent events show the masked destination and start a resend
 * countdown. The validate button copies the typed text into viewModel.code; a valid result sets
 * RESULT_OK and finishes. A single shared dialog handles missing contacts, and the flags isEmail,
 * isTimerEnable and isRestoring tie these steps together.
 */
package br.com.quararo.seguranca.ui.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import br.com.quararo.seguranca.ui.viewmodel.CodeValidationViewModel
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.databinding.BottomDialogPaymentEmailBinding
import br.com.taltario.common.databinding.CommonDialogBinding
import br.com.taltario.common.databinding.DialogCancelRequestBinding
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.boldTextView
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setVisible
import br.com.taltario.common.extensions.setupCommonDialog
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.seguranca.data.model.ContatosResponse
import br.com.taltario.feature.seguranca.data.model.ResponsePin
import br.com.taltario.feature.seguranca.ui.R
import br.com.taltario.feature.seguranca.ui.databinding.ActivityCodeValidationBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

class CodeValidationActivity : BaseActivity() {

    private lateinit var binding: ActivityCodeValidationBinding
    private lateinit var dialogBinding: DialogCancelRequestBinding
    private lateinit var commonDialogBinding: CommonDialogBinding
    private lateinit var bottomDialogBinding: BottomDialogPaymentEmailBinding
    private lateinit var dialog: Dialog
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private val viewModel by viewModel<CodeValidationViewModel>()

    /**
     * Selected channel: read by the resend link and by the result, where true becomes 1 and false
     * becomes 2.
     */
    private var isEmail = false
    /**
     * True while a countdown runs; it stops startTimer from subscribing twice and keeps both
     * toggles disabled.
     */
    private var isTimerEnable = false
    /**
     * True after recreation, so the toggles re-checked by redelivered LiveData values do not send
     * a new code; onResume clears it.
     */
    private var isRestoring = false
    /**
     * Held so that onDestroy can stop the countdown.
     */
    private var timerDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCodeValidationBinding.inflate(layoutInflater)
        // Must be set here, before observers get their values at onStart, which is earlier than
        // onResume resets it.
        isRestoring = savedInstanceState != null
        setContentView(binding.root)
        // Stays disabled until the code text has exactly six characters; see the afterTextChanged
        // listener.
        binding.validateCodeButton.isEnabled = false
        viewModel.getContacts()
        viewModel.mixPanelInitFeature()
        setupToolbar()
        setupViewModel()
        // Both dialog setups must finish in onCreate, because observers can call the show*Dialog
        // methods as soon as the activity starts.
        setupDialogs()
        setupListeners()
        setupDialog()
    }

    private fun setupToolbar() = binding.toolbar.run {
        toolbarContactButton.gone()
        toolbarBackButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun setupViewModel() {
        // Only errors and loading are handled for contacts; any other state is ignored here.
        viewModel.contactViewState.observe(this) {
            when (it) {
                is ViewState.Error -> showMessage(it.errorMessage.toString())
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Loading -> showLoader()
                else -> {}
            }
        }

        viewModel.smsViewState.observe(this) {
            when (it) {
                is ViewState.Error -> showMessage(it.errorMessage.toString())
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Loading -> showLoader()
                is ViewState.Success -> {
                    hideLoader()
                }
            }
        }

        viewModel.emailViewState.observe(this) {
            when (it) {
                is ViewState.Error -> showMessage(it.errorMessage.toString())
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Loading -> showLoader()
                is ViewState.Success -> {
                    hideLoader()
                }
            }
        }

        viewModel.codeViewState.observe(this) {
            when (it) {
                is ViewState.Error -> showMessage(it.errorMessage.toString())
                is ViewState.NetworkError -> showError(it.throwable)
                is ViewState.Loading -> showLoader()
                is ViewState.Success -> {
                    hideLoader()
                }
            }
        }

        // Checking the toggle fires its listener, which calls sendSms; if the e-mail list arrives
        // later, its toggle takes over because the toggles exclude each other.
        viewModel.phone.observe(this) {
            binding.toggleButtonSms.isChecked = true
        }

        viewModel.noContact.observe(this) {
            showNoBothDialog()
        }

        viewModel.emailList.observe(this) {
            binding.toggleButtonEmail.isChecked = true
        }

        viewModel.wasSmsSent.observe(this) {
            handleSmsSent()
        }

        viewModel.wasEmailSent.observe(this) {
            handleEmailSent()
        }

        viewModel.isCodeValid.observe(this) { isCodeValid ->
            if (isCodeValid) {
                // 1 = e-mail, 2 = SMS
                SegurancaScreenOutputs.output()?.onFinish(
                    viewModel.code,
                    if (isEmail) 1 else 2,
                    viewModel.tokenId
                )
                // The same values passed to onFinish are also returned in the result intent under
                // the companion keys.
                val intent = Intent().apply {
                    putExtra(
                        CodeValidationActivity.CODE_VERIFICATION,
                        viewModel.code
                    )
                    putExtra(
                        CodeValidationActivity.CODE_PHONE_OR_EMAIL,
                        if (isEmail) 1 else 2
                    )
                    putExtra(CodeValidationActivity.CODE_TOKEN, viewModel.tokenId)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else showMessage(getString(R.string.validation_main_error_cod))
        }
    }

    private fun setupListeners(): Unit = binding.run {
        toggleButtonSms.setOnCheckedChangeListener { _, isChecked ->
            sendSms(isChecked)
        }

        toggleButtonEmail.setOnCheckedChangeListener { _, isChecked ->
            sendEmail(isChecked)
        }

        // Resends on the current channel; the link is disabled while a countdown runs.
        tryAgainLinkTextView.setOnClickListener {
            if (isEmail) viewModel.sendEmail()
            else viewModel.sendSms()
        }

        // Enabled only at length 6: 5 characters gives disabled, 6 gives enabled, 7 gives disabled
        // again.
        codeEditText.afterTextChanged { validateCodeButton.isEnabled = it.length == 6 }

        validateCodeButton.setOnClickListener {
            viewModel.code = codeEditText.text.toString()
            viewModel.validateCode()
        }
    }

    private fun handleSmsSent() {
        // If formatting yields null or empty text, the raw phone value is shown unmasked instead.
        val cellPhone = StringUtil.formatStringCellPhone(viewModel.phone.value)
        binding.confirmLinearLayout.visible()
        // Has no effect if a countdown is already running.
        startTimer()
        val phone =
            if (cellPhone.isNullOrEmpty()) viewModel.phone.value else StringUtil.phoneHiddenMask(
                cellPhone
            )
        binding.smsEmailTextView.text = getString(R.string.validation_main_phone_text, phone)
    }

    private fun handleEmailSent() {
        val email = StringUtil.emailHiddenMask(viewModel.email)
        binding.confirmLinearLayout.visible()
        startTimer()
        binding.smsEmailTextView.text = getString(R.string.validation_main_email_text, email)
    }

    private fun sendSms(isChecked: Boolean) {
        if (viewModel.phone.value.isNullOrEmpty().not()) {
            // Setting the other toggle to the opposite state keeps exactly one selected. E.g.
            // checking SMS unchecks e-mail, and that calls sendEmail(false), which only writes
            // true back to the SMS toggle. The SMS toggle is already checked, so no listener fires
            // again.
            binding.toggleButtonEmail.isChecked = !isChecked
            if (isChecked) {
                setToggleForSms()
                isEmail = false
                // Skipped while restoring, so recreating the screen does not resend a code.
                if (!isRestoring) viewModel.sendSms()
            }
        } else {
            // No phone: the dialog offers e-mail or the contact channel.
            showNoPhoneDialog()
        }
    }

    private fun sendEmail(isChecked: Boolean) {
        if (viewModel.email.isNotEmpty()) {
            binding.toggleButtonSms.isChecked = !isChecked
            if (isChecked) {
                setToggleForEmail()
                isEmail = true
                if (!isRestoring) viewModel.sendEmail()
            }
        } else {
            showNoEmailDialog()
        }
    }

    /**
     * Bold marks the selected channel.
     */
    private fun setToggleForSms() {
        binding.toggleButtonSms.typeface = Typeface.DEFAULT_BOLD
        binding.toggleButtonEmail.typeface = Typeface.DEFAULT
    }

    private fun setToggleForEmail() {
        binding.toggleButtonEmail.typeface = Typeface.DEFAULT_BOLD
        binding.toggleButtonSms.typeface = Typeface.DEFAULT
    }

    private fun setupDialogs() {
        bottomDialogBinding = BottomDialogPaymentEmailBinding.inflate(layoutInflater)
        // Not cancelable by back press or an outside touch.
        bottomSheetDialog =
            BottomSheetDialog(this, R.style.BottomSheetDialog).apply {
                setCancelable(false)
                setContentView(bottomDialogBinding.root)
            }
        dialogBinding = DialogCancelRequestBinding.inflate(layoutInflater)
    }

    /**
     * One Dialog is reused by all three show*Dialog methods; each one rewrites the icon, texts and
     * click listeners before showing it.
     */
    private fun setupDialog() {
        commonDialogBinding = CommonDialogBinding.inflate(layoutInflater)
        dialog = Dialog(this)
        dialog.setupCommonDialog(commonDialogBinding)
    }

    private fun showNoEmailDialog() {
        commonDialogBinding.imageTitle.setImageResource(R.drawable.ic_warning)
        commonDialogBinding.textTitle.text = getString(R.string.attention)
        commonDialogBinding.textSubtitle.boldTextView(
            getString(R.string.signup_no_email_dialog),
            getString(R.string.signup_no_contact_dialog_bold)
        )
        commonDialogBinding.buttonOk.text = getString(R.string.signup_no_email_button_dialog)
        commonDialogBinding.buttonCancel.text = getString(R.string.signup_no_contact_button_dialog)

        commonDialogBinding.buttonOk.setOnClickListener {
            // Falls back to SMS by calling sendSms directly with true.
            sendSms(true)
            dialog.dismiss()
        }

        commonDialogBinding.buttonCancel.setOnClickListener {
            goToContact()
        }

        dialog.show()
    }

    private fun showNoPhoneDialog() {
        commonDialogBinding.imageTitle.setImageResource(R.drawable.ic_warning)
        commonDialogBinding.textTitle.text = getString(R.string.attention)
        commonDialogBinding.textSubtitle.boldTextView(
            getString(R.string.signup_no_phone_dialog),
            getString(R.string.signup_no_contact_dialog_bold)
        )
        commonDialogBinding.buttonOk.text = getString(R.string.signup_no_phone_button_dialog)
        commonDialogBinding.buttonCancel.text = getString(R.string.signup_no_contact_button_dialog)

        commonDialogBinding.buttonOk.setOnClickListener {
            // Hides the SMS option, since there is no phone, before switching to e-mail.
            binding.toggleButtonSms.visibility = View.GONE
            sendEmail(true)
            dialog.dismiss()
        }

        commonDialogBinding.buttonCancel.setOnClickListener {
            goToContact()
        }

        dialog.show()
    }

    private fun showNoBothDialog() {
        commonDialogBinding.imageTitle.setImageResource(R.drawable.ic_warning)
        commonDialogBinding.textTitle.text = getString(R.string.attention)
        commonDialogBinding.textSubtitle.boldTextView(
            getString(R.string.signup_no_both_dialog),
            getString(R.string.signup_no_contact_dialog_bold)
        )
        commonDialogBinding.buttonOk.text = getString(R.string.signup_no_contact_button_dialog)
        // Only one choice is given: go to the contact channel.
        commonDialogBinding.buttonCancel.gone()

        commonDialogBinding.buttonOk.setOnClickListener {
            goToContact()
        }

        dialog.show()
    }

    /**
     * Asks the screen output, if any, to open the chat, then closes the screen without setting a
     * result.
     */
    private fun goToContact() {
        SegurancaScreenOutputs.output()?.selectedChat()
        dialog.dismiss()
        finish()
    }

    private fun startTimer() {
        // The countdown lasts 5 seconds when the view model enables the short timer, and 60
        // otherwise.
        val time = if (viewModel.getTimerEnable()) 5L else 60L
        if (!isTimerEnable) {
            isTimerEnable = true
            // With isTimerEnable now true, this disables both toggles and shows the countdown
            // text.
            onTimerCount()
            // interval emits 0, 1, 2, … starting at once, and take(time + 1) keeps time + 1 ticks.
            // For 60, tick 0 shows 60, tick 59 shows 1 and tick 60 ends the countdown. Ticks are
            // delivered on the main thread so the views can be updated.
            timerDisposable = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(time + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateTime(time - it, it == time)
                }
        }
    }

    private fun updateTime(seconds: Long, isCountdownOver: Boolean) {
        // The final tick clears the flag and restores the toggles and the enabled resend link.
        if (isCountdownOver) {
            isTimerEnable = false
            onTimerCount()
        } else {
            binding.run {
                tryAgainTextView.text = getString(R.string.validation_main_send_new_text, "$seconds")
                tryAgainLinkTextView.text =
                    getString(R.string.validation_main_try_again_text, "$seconds")
                // The resend link stays disabled and gray for every remaining second.
                tryAgainLinkTextView.isEnabled = false
                tryAgainLinkTextView.setTextColor(getColor(R.color.gray_text))
            }
        }
    }

    /**
     * Runs at both the start and the end of a countdown. At the start, the immediate tick 0
     * overwrites this link text and disables the link again.
     */
    private fun onTimerCount() {
        binding.run {
            toggleButtonSms.isEnabled = !isTimerEnable
            toggleButtonEmail.isEnabled = !isTimerEnable
            tryAgainTextView.setVisible(isTimerEnable)
            tryAgainLinkTextView.text = getString(R.string.validation_main_try_again_text_no_timer)
            tryAgainLinkTextView.isEnabled = true
            tryAgainLinkTextView.setTextColor(getColor(R.color.text_green))
        }
    }

    override fun onResume() {
        super.onResume()
        // From here on, toggle changes made by the user send codes again.
        isRestoring = false
        viewModel.mixPanelSendTitleScreen(getString(R.string.validation_main_title))
    }

    override fun onDestroy() {
        // Skipped on configuration changes such as rotation, so the close event is sent only when
        // the screen really goes away.
        if (!isChangingConfigurations) {
            viewModel.mixPanelCloseFeature()
        }
        // Stops the ticks so updateTime never touches views after destruction.
        timerDisposable?.dispose()
        // Closes the shared dialog so its window is not left attached to a destroyed activity.
        dialog.dismiss()
        super.onDestroy()
    }

    companion object {

        /**
         * Keys of the result extras: channel (1 e-mail, 2 SMS), token and the validated code.
         */
        const val CODE_PHONE_OR_EMAIL = "phone_or_email"
        const val CODE_TOKEN = "token"
        const val CODE_VERIFICATION = "code_verification"

        /**
         * Only builds the intent; the caller must launch it for a result to get the RESULT_OK
         * data.
         */
        fun start(context: Context): Intent {
            return Intent(context, CodeValidationActivity::class.java)
        }
    }
}
