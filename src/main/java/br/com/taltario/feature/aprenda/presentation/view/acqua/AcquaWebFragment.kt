/*
 * Shows a web page in a full-screen Compose view, using the url from the navigation arguments.
 * Both the toolbar icon and the back handler call setResultForActivity. That method hands the
 * shared view model's requestAcqua value back to the host activity as an OK result, then finishes
 * the activity. The screen title is reported to analytics on each resume, and the seconds between
 * resume and pause are reported on each pause, using startTime as the only shared state.
 */
package br.com.taltario.feature.aprenda.presentation.view.acqua

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.feature.aprenda.R
import br.com.taltario.feature.aprenda.presentation.view.acqua.compose.AquaWebViewCompose
import br.com.taltario.feature.aprenda.presentation.viewmodel.AcquaAprendaViewModel
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AcquaWebFragment : BaseFragment() {
    private val viewModel by sharedViewModel<AcquaAprendaViewModel>()
    private val args by navArgs<AcquaWebFragmentArgs>()

    /**
     * Holds the SystemClock.elapsedRealtime milliseconds of the last start. It stays 0 until
     * startTimer runs.
     */
    private var startTime = 0L

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        onBackPressed {
            setResultForActivity()
        }
        // This first value is normally overwritten, because onResume restarts the timer before any
        // pause.
        startTimer()

        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                AquaWebViewCompose(
                    onBackPressed = this@AcquaWebFragment::onIconBackClick,
                    url = args.url
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the back handler again after the view exists. Both registrations lead to
        // setResultForActivity.
        onBackPressed {
            onIconBackClick()
        }
    }

    private fun onIconBackClick() {
        setResultForActivity()
    }

    private fun setResultForActivity() {
        // The cast requires requestAcqua to hold null or a Serializable value, or it throws a
        // ClassCastException here. The extra key "requestAcqua" is what the activity's caller
        // reads back.
        requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().putExtra("requestAcqua", viewModel.requestAcqua.value as Serializable?)
        )
        requireActivity().finish()
    }

    private fun startTimer() {
        startTime = SystemClock.elapsedRealtime()
    }

    private fun stopTimer() {
        // Integer division truncates, so 2999 ms reports 2 seconds.
        val elapsedSeconds = (SystemClock.elapsedRealtime() - startTime) / 1000
        viewModel.mixPanelSendTimerCloseScreen(elapsedSeconds)
    }

    /**
     * startTime is reset in onResume, so each pause reports the time since the last resume.
     */
    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    override fun onResume() {
        val titleScreen = getString(R.string.text_acqua_title_toolbar)
        viewModel.mixPanelSendTitleScreen(titleScreen)
        // Restarts the timer so that the next pause measures from this resume.
        startTimer()
        super.onResume()
    }
}
