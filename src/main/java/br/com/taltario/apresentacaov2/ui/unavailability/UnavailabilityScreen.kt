/*
 * Shows a full-screen dialog with a scheduled-unavailability message and a countdown, then lets
 * the user leave through a single button. onCreateView inflates the layout, and initViews takes
 * the message and end date from the events. dateDifferent then turns the time left before that end
 * date into an amount and a unit for startTimer. startTimer runs an Rx interval that updates the
 * label on the main thread at each tick. The isTimerEnable flag is shared with onTimerCount and
 * keeps the button disabled while a countdown runs, and dismissing the dialog disposes the running
 * timer.
 */
package br.com.taltario.apresentacaov2.ui.unavailability

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import br.com.taltario.common.R
import br.com.taltario.common.databinding.UnavailabilityScreenLayoutBinding
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.models.Metadata
import br.com.taltario.common.models.ScheduledEvents
import br.com.taltario.common.utils.NewDateUtils
import br.com.taltario.common.utils.goToLogin

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class UnavailabilityScreen : DialogFragment() {

    companion object {
        const val DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        const val HOURS = "horas"
        const val MINUTES = "minutos"
        const val SECONDS = "segundos"
        const val UNAVAILABILITY_SCREEN = "unavailability_screen"

        /**
         * Turning off cancelation means back presses and outside taps don't close the dialog, so
         * the button is the only way out.
         */
        fun newInstance(events: List<ScheduledEvents>?) = UnavailabilityScreen().apply { this.events = events ; isCancelable = false }
    }

    private lateinit var binding: UnavailabilityScreenLayoutBinding
    private lateinit var disposable: Disposable
    /**
     * True while a countdown runs; it blocks a second timer and keeps the retry button disabled.
     */
    private var isTimerEnable = false
    private var events: List<ScheduledEvents>? = null
    private var dateInit: String? = null
    private lateinit var dateEnd: String
    private lateinit var currentDate: Date
    private lateinit var endDate: Date
    private lateinit var message: String
    private var metadata: Metadata? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AppThemeDarkBlue)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UnavailabilityScreenLayoutBinding.inflate(inflater)
        initViews()
        setListener()
        return binding.root
    }

    private fun initViews() {

        events?.let {
            if (it.isNotEmpty()) {
                // Each pass overwrites the fields, so only the last event's message and end date
                // are used.
                for (event in it) {
                    dateInit = event.init ?: ""
                    dateEnd = event.final ?: ""
                    metadata = event.metadata
                    message = event.metadata.message

                }
                binding.tvTitle.text = message
                dateDifferent(dateEnd)
            } else {
                // With no events a fixed 10-second countdown runs and the title is not set.
                startTimer(10, TimeUnit.SECONDS, "segundos")
            }
        } ?: run {
            startTimer(10, TimeUnit.SECONDS, "segundos")
        }
    }
    @SuppressLint("SimpleDateFormat")
    private fun dateDifferent(dateEnd: String) {

        // Dates to compare
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        try {
            // Parsing the date
            currentDate = format.parse(NewDateUtils.getTodayApi()) as Date
            endDate = format.parse(dateEnd) as Date

            // Calulating the difference in Milliseconds
            var difference = endDate.time - currentDate.time
            // This is the count of whole minutes left. Below it, hours is the count of whole
            // hours, minutes is the minute part within the hour and seconds is the part within the
            // minute; for example 5,400,000 ms gives 1 hour, 90 total minutes, a minute part of 30
            // and 0 seconds.
            val differenceDates: Long = difference / (60 * 1000)

            var elapsedHours = difference / 3600000
            var elapsedMinutes = differenceDates % 60
            var elapsedSeconds = (difference / 1000) % 60


            // Choose the countdown unit from the remaining time
            when {
                // For example, 3 h 20 min left counts down 3 hours and drops the minutes.
                elapsedHours >= 2 -> {
                    val amount = elapsedHours
                    startTimer(amount, TimeUnit.HOURS, "horas")
                }
                elapsedMinutes >= 2 -> {
                    // For example, 1 h 30 min gives 30 + 60 = 90 minutes.
                    val amount = elapsedMinutes + (elapsedHours * 60)
                    startTimer(amount, TimeUnit.MINUTES, "minutos")
                }
                // Taken below one hour when the minute part is negative (end date passed) or is 0
                // with under 30 seconds; only the second part is counted, never below zero.
                elapsedHours < 1 && elapsedMinutes < 1 && (elapsedMinutes != 0L || elapsedSeconds < 30) -> {
                    // An amount of 0 yields a single tick that ends the countdown at once and
                    // enables the button.
                    val amount = elapsedSeconds.coerceAtLeast(0)
                    startTimer(amount, TimeUnit.SECONDS, "segundos")
                }
                else -> {
                    // For example, 90,000 ms gives 0 h, a minute part of 1 and 30 s, so 30 + 60 =
                    // 90 seconds; 1 h 0 min 30 s gives 3630 seconds.
                    val amount = elapsedSeconds + (elapsedHours * 60 * 60) + (elapsedMinutes * 60)
                    startTimer(amount, TimeUnit.SECONDS, "segundos")
                }
            }
        } catch (e: Exception) {
            // A parse failure starts no timer and never calls onTimerCount, so the button keeps
            // its state from the layout.
            e.printStackTrace()
        }
    }

    private fun startTimer(amount: Long, unit: TimeUnit, unitLabel: String) {
        if (!isTimerEnable) {
            isTimerEnable = true
            // Disables the button before the first tick arrives.
            onTimerCount()
            // Ticks 0..amount are taken, so 10 shows 10 down to 1 and the final tick ends the
            // countdown.
            disposable = Observable.interval(0, 1, unit)
                .take(amount + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateTime(
                        amount - it,
                        it == amount,
                        unitLabel
                    )
                }
        }
    }

    private fun updateTime(remaining: Long, countdownOver: Boolean, unitLabel: String) {
        // The final tick clears the flag, re-enables the button with the try-again text and hides
        // the countdown label.
        if (countdownOver) {
            isTimerEnable = false
            onTimerCount()
            binding.tvTimeUnavailability.gone()
        } else {
            binding.tvTimeUnavailability.visible()
            binding.tvTimeUnavailability.text =
                getString(R.string.program_unavailability_time, remaining.toString(), unitLabel)
        }
    }

    private fun onTimerCount() {
        if (!isTimerEnable) {
            binding.btnTryAgain.text = getString(R.string.button_try_again)
            binding.btnTryAgain.isEnabled = !isTimerEnable
        }
        // This runs in both cases, so the button is disabled whenever a timer is running.
        binding.btnTryAgain.isEnabled = !isTimerEnable
    }

    private fun setListener() {
        binding.btnTryAgain.setOnClickListener {
            dismiss()
            // With no events the button only closes the dialog; with events it also calls
            // goToLogin on the context.
            if (events.isNullOrEmpty()) {
                dismiss()
            } else {
                requireContext().goToLogin()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // No timer is running when the end date could not be parsed
        if (::disposable.isInitialized) {
            // Stops ticks that would otherwise keep updating the binding after the dialog is gone.
            disposable.dispose()
        }
        super.onDismiss(dialog)
    }
}
