/*
 * Runs a screen where the user types a six-digit code, with a countdown before another request is
 * allowed. onCreate reads the CPF, phone and PRE_ACCESSION extras and hands CPF and phone to
 * ValidationViewModel. Unless PRE_ACCESSION is true, it also asks the view model for a
 * registration confirmation. The confirm button posts the typed token, and when confirmUserState
 * reports true the activity returns RESULT_OK with VALIDATION_OK and closes. The try-again link
 * requests another registration confirmation, and a successful reply restarts the 60-second Rx
 * countdown, which isTimerEnable limits to one at a time.
 */
package br.com.taltario.common.view.validation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import br.com.taltario.common.R
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.databinding.ActivityValidationTokenBinding
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.disable
import br.com.taltario.common.extensions.enable
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.setVisible
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.common.viewmodel.ValidationViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel

class ValidationTokenActivity : BaseActivity() {
    private val viewModel by viewModel<ValidationViewModel>()
    private lateinit var binding: ActivityValidationTokenBinding
    /**
     * Holds the last six-character entry; shorter or longer input leaves it unchanged but disables
     * the button, so that value cannot be submitted.
     */
    private var token = ""
    /**
     * True while a countdown runs; startTimer checks it so a second call cannot start another
     * subscription, and the final tick resets it.
     */
    private var isTimerEnable = false
    /**
     * Countdown subscription, assigned each time startTimer passes its guard and disposed on a
     * successful confirmation and in onDestroy.
     */
    private lateinit var disposable: Disposable
    private lateinit var cpf: String
    private lateinit var phone: String
    /**
     * Set from PRE_ACCESSION; when true, onCreate skips the initial registration confirmation
     * request, but the countdown still starts.
     */
    private var cameFrom: Boolean = false
    /**
     * Countdown length in seconds; the interval emits waitingTime + 1 ticks so that the last tick
     * marks the end.
     */
    private val waitingTime = 60L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityValidationTokenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        cpf = intent.getStringExtra("CPF_VALUE") ?: ""
        phone = intent.getStringExtra("PHONE_VALUE") ?: ""
        cameFrom = intent.getBooleanExtra("PRE_ACCESSION", false)

        viewModel.saveExtra(cpf, phone)

        if (!cameFrom) viewModel.postRegistrationConfirmation()

        setToolbar()
        initViews()
        setObservers()
        setListener()
        startTimer()
    }

    override fun onDestroy() {
        // The check is needed because disposable is lateinit; disposing stops ticks that would
        // otherwise touch the binding after the activity is destroyed.
        if (::disposable.isInitialized) disposable.dispose()
        super.onDestroy()
    }

    private fun setToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            onBackPressed()
        }

        binding.toolbar.toolbarContactButton.setOnClickListener {
            toolbarOnContactPressed(this)
        }
    }

    private fun setObservers() {
        viewModel.confirmUserState.observe(this, object :
            Observer<ViewState<Boolean>> {
            override fun onChanged(state: ViewState<Boolean>) {
                when (state) {
                    is ViewState.Error -> {
                        showMessage(state.errorMessage.toString())
                    }
                    is ViewState.NetworkError -> {
                        showError(state.throwable)
                    }
                    is ViewState.Success -> {
                        hideLoader()
                        val hasBeenValidated = state.data
                        // Only an explicit true finishes the screen; false or null leaves the user
                        // here to try again.
                        if (hasBeenValidated == true) {
                            // Stops the countdown before finishing so no further ticks update the
                            // views.
                            disposable.dispose()
                            setResult(Activity.RESULT_OK, Intent().putExtra("VALIDATION_OK", true))
                            finish()
                        }
                    }
                    is ViewState.Loading -> {
                        showLoader()
                    }
                }
            }
        })
        viewModel.registrationConfirmationState.observe(this, object :
            Observer<ViewState<CommonResponse>> {
            override fun onChanged(state: ViewState<CommonResponse>) {
                when (state) {
                    is ViewState.Error -> {
                        showMessage(state.errorMessage.toString())
                    }
                    is ViewState.NetworkError -> {
                        showError(state.throwable)
                    }
                    is ViewState.Success -> {
                        hideLoader()

                        val success = state.data
                        // A successful resend restarts the countdown; if one is still running, the
                        // guard in startTimer ignores the call.
                        if (success?.success == true) startTimer()
                    }
                    is ViewState.Loading -> {
                        showLoader()
                    }
                }
            }
        })
    }

    private fun initViews() {
        binding.toggleView.toggleSelected.observe(this) { }

        if (!phone.isNullOrEmpty()) {
            binding.sendTextView.visible()
            // The masked number is read from the view model's phone value, not the local field,
            // and cast to String.
            binding.sendTextView.text = getString(
                R.string.validation_main_send_token,
                StringUtil.phoneHiddenMask(viewModel.phone.value as String)
            )
        } else {
            binding.sendTextView.gone()
        }

        binding.codeEditText.afterTextChanged { s -> validateToken(s) }
    }

    // The confirm button is only enabled for a complete six-digit token
    private fun validateToken(s: String) {
        if (s.length == 6) {
            token = s
            binding.validateCodeButton.enable()
        } else binding.validateCodeButton.disable()
    }

    private fun setListener() {
        binding.validateCodeButton.setOnClickListener {
            // Sends the stored token, which is the last six-character text that was entered.
            viewModel.postConfirmUser(token)
        }
        binding.tryAgainLinkTextView.setOnClickListener { viewModel.postRegistrationConfirmation() }
    }

    private fun startTimer() {
        if (!isTimerEnable) {
            isTimerEnable = true
            // Applies the running state at once, disabling the toggle and showing the countdown
            // text, before the first tick arrives.
            onTimerCount()

            // Example: take(61) emits ticks 0 through 60 on the main thread; tick 0 shows 60
            // seconds, tick 59 shows 1, and tick 60 ends the countdown instead of showing 0.
            disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(waitingTime + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateTime(waitingTime - it, it == waitingTime)
                }
        }
    }

    /**
     * seconds is the time remaining; on every tick but the last, the link stays disabled and gray.
     */
    private fun updateTime(seconds: Long, isCountDownOver: Boolean) {
        if (isCountDownOver) {
            isTimerEnable = false
            // With isTimerEnable now false, this enables the toggle again, hides the countdown
            // text and restores the link.
            onTimerCount()
        } else {
            binding.tryAgainTextView.text = getString(
                R.string.validation_main_send_new_text,
                seconds.toString()
            )
            binding.tryAgainLinkTextView.text = getString(
                R.string.validation_main_try_again_text,
                seconds.toString()
            )
            binding.tryAgainLinkTextView.isEnabled = false
            binding.tryAgainLinkTextView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.gray_text
                )
            )
        }
    }

    private fun onTimerCount() {
        // The toggle view can only be used while no countdown runs.
        binding.toggleView.isEnabled = !isTimerEnable
        binding.tryAgainTextView.setVisible(isTimerEnable)
        // Resets the link text and enables it in dark blue in both states; while counting, the
        // next tick replaces this with the disabled gray countdown text.
        binding.tryAgainLinkTextView.text = getString(R.string.validation_again)
        binding.tryAgainLinkTextView.isEnabled = true
        binding.tryAgainLinkTextView.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.dark_blue
            )
        )
    }
}
