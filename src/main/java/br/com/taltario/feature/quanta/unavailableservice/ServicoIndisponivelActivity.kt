/*
 * Shows the unavailable-service screen and reports the user's choice through
 * ServicoIndisponivelScreenOutputs. initScreen puts an optional ThrowableResponse in the launch
 * Intent. onCreate reads it back and passes it, with the view model's countdown state, to the
 * ServicoIndisponivel composable. Exit notifies the output at once and finishes. Retry only sets a
 * flag and finishes, and the retry call is made later from onDestroy.
 */
package br.com.taltario.feature.quanta.unavailableservice

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import br.com.taltario.common.models.throwable.ThrowableResponse
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.quanta.unavailableservice.outputs.ServicoIndisponivelScreenOutputs
import br.com.taltario.feature.quanta.unavailableservice.screen.ServicoIndisponivel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ServicoIndisponivelActivity : ComponentActivity() {

    private val viewModel by viewModel<ServicoIndisponivelViewModel>()

    /**
     * Set only by onTryAgain. onDestroy reads it to decide whether to signal a retry, so any other
     * destroy, including exit, signals nothing.
     */
    private var isCanTryAgain: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(br.com.taltario.apresentacaov2.ui.R.style.AppThemeDarkBlue)
        isCanTryAgain = false
        // API 33 and up use the typed overload. Older versions use the untyped call with a safe
        // cast, so a missing or mismatched extra gives null.
        val errorData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ARG_ERROR_RESPONSE, ThrowableResponse::class.java)
        } else {
            intent.getParcelableExtra(ARG_ERROR_RESPONSE) as? ThrowableResponse
        }

        setContent {
            ServicoIndisponivel(
                viewModel.uiState,
                ::onTryAgain,
                ::onExit,
                errorData
            )
        }
    }

    override fun onResume() {
        this.onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                // Left empty so back presses are consumed and neither close the screen nor signal
                // exit or retry.
                override fun handleOnBackPressed() {
                    // NADA
                }
            }
        )
        super.onResume()
    }

    internal fun onExit() {
        // The safe call means nothing is notified when no output is registered.
        ServicoIndisponivelScreenOutputs.output()?.onExit()
        finish()
    }

    internal fun onTryAgain() {
        isCanTryAgain = true
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isCanTryAgain) {
            ServicoIndisponivelScreenOutputs.output()?.onTryAgain()
        }
    }

    companion object {
        private const val ARG_ERROR_RESPONSE = "ARG_ERROR_RESPONSE"
        fun initScreen(context: Context, errorData: ThrowableResponse? = null): Intent {
            val intent = Intent(context, ServicoIndisponivelActivity::class.java)
                .putExtra(ARG_ERROR_RESPONSE, errorData)
            return NavigationUtils.applyClear(intent)
        }
    }
}
