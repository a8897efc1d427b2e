/*
 * Shows a full-screen service-unavailable page with a retry button that counts down.
 * ServicoIndisponivel collects a StateFlow of ServerTimeModel and chooses a message from the error
 * type. It then hands the current model value and that message to ServicoIndisponivelScreen. That
 * composable draws a gradient background, a maintenance image, the message, the retry and exit
 * buttons, and an error line at the bottom.
 */
package br.com.taltario.feature.quanta.unavailableservice.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.taltario.apresentacaov2.ui.R
import br.com.taltario.common.fonts.QuantaFonts
import br.com.taltario.common.models.throwable.ErrorType
import br.com.taltario.common.models.throwable.ThrowableResponse
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.buttons.QuantaButtonGreenTransparent
import br.com.taltario.common.view.imageview.QuantaImageView
import br.com.taltario.feature.quanta.unavailableservice.models.ServerTimeModel

import kotlinx.coroutines.flow.StateFlow

@Composable
fun ServicoIndisponivel(
    uiState: StateFlow<ServerTimeModel>,
    onTryAgain: () -> Unit,
    onExit: () -> Unit,
    response: ThrowableResponse?
) {
    // collectAsState keeps uiState subscribed while this is composed, and each new emission
    // recomposes the screen, so the countdown label and the button state refresh without any
    // caller work.
    val data = uiState.collectAsState()
    // Only an IO_EXCEPTION gets the no-internet text, and that string comes from a different R
    // class than the other strings. A null response or any other error type falls through to the
    // generic unavailability text.
    val description = if (response?.errorType == ErrorType.IO_EXCEPTION)
        stringResource(br.com.taltario.feature.quanta.app.R.string.no_internet_message)
    else
        stringResource(id = R.string.unavailability_text)

    // Passes an empty string as errorMessage, so the bottom line is always blank when the screen
    // is reached this way.
    ServicoIndisponivelScreen(data.value, description, "", onTryAgain, onExit)
}

/**
 * Stateless, so previews can pass a fixed model. A null description or errorMessage renders as
 * empty text.
 */
@Composable
fun ServicoIndisponivelScreen(
    value: ServerTimeModel,
    description: String? = null,
    errorMessage: String? = null,
    onTryAgain: () -> Unit,
    onExit: () -> Unit
) {
    // The Box and the Column are sibling children of the Scaffold content, so the Column is drawn
    // on top of the background image. Only the background receives the Scaffold's padding values.
    Scaffold { paddingValues ->
        Box(modifier = Modifier.fillMaxSize()) {
            QuantaImageView(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues), image = R.drawable.background_dark_blue_gradient
            )
        }
        Column(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                QuantaImageView(
                    modifier = Modifier.padding(top = 150.dp),
                    image = R.drawable.ic_maintenance
                )
                Text(
                    text = description ?: "",
                    modifier = Modifier.padding(
                        start = 40.dp,
                        top = 16.dp,
                        end = 40.dp,
                        bottom = 32.dp
                    ),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = QuantaFonts.robotoNormal20
                )
                // While isCanTryAgain is false, the button is disabled and its label gets the
                // remaining seconds appended: with secondsRemaining at 12 it reads as the
                // try-again text followed by " (12)". Once the flag is true, the plain label shows
                // and clicks reach onTryAgain.
                QuantaButtonGreen(
                    buttonName =
                    if (value.isCanTryAgain) stringResource(id = R.string.button_try_again)
                    else stringResource(id = R.string.button_try_again) +
                            " (${value.secondsRemaining})",
                    enabled = value.isCanTryAgain,
                    onClickListener = onTryAgain
                )
                Spacer(modifier = Modifier.height(8.dp))
                QuantaButtonGreenTransparent(
                    buttonName = stringResource(id = R.string.exit),
                    onClickListener = onExit
                )
            }
            // The weighted spacer takes the height the outer Column has left over, which pushes
            // the error-message column to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.padding(bottom = 32.dp),
                verticalArrangement = Arrangement.Bottom
            ) {
                Text(
                    text = errorMessage ?: "",
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = QuantaFonts.robotoNormal14
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewServicoIndisponivelScreenException() {
    // The previews pass no description, so the middle text is empty and only the bottom line shows
    // the sample message. The default ServerTimeModel decides the button state.
    ServicoIndisponivelScreen(
        value = ServerTimeModel(),
        errorMessage = "Estamos fazendo algumas melhorias e logo estaremos de volta.",
        onTryAgain = {},
        onExit = {}
    )
}

@Preview
@Composable
private fun PreviewServicoIndisponivelScreenNoInternet() {
    ServicoIndisponivelScreen(
        value = ServerTimeModel(),
        errorMessage = "Sem conexão com a internet.",
        onTryAgain = {},
        onExit = {}
    )
}
