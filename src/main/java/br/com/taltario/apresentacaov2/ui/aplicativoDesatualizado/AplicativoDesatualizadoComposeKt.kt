/*
 * Shows a full-screen notice that the app needs an update, with a gradient background, an emoji
 * image, a centred message and a green button. The screen keeps no state of its own: the button's
 * click goes straight to the caller's onClickButton. The background box is emitted before the
 * content box, and both fill the maximum size the caller's layout allows.
 */
package br.com.taltario.apresentacaov2.ui.aplicativoDesatualizado

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.taltario.apresentacaov2.ui.R
import br.com.taltario.common.fonts.QuantaFonts
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.imageview.QuantaImageView

@Composable
fun AplicativoDesatualizadoComposable(
    onClickButton: () -> Unit
) {

    Box(modifier = Modifier
        .fillMaxSize()) {
        QuantaImageView(
            modifier = Modifier.fillMaxSize(),
            image = R.drawable.background_dark_blue_gradient,
        )
    }

    Box(modifier = Modifier
        .fillMaxSize()
    ) {
        // Vertical scrolling keeps the button reachable on short screens, since the emoji alone
        // starts 202 dp down.
        Column(modifier = Modifier
            .fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            QuantaImageView(
                modifier = Modifier.padding(top = 202.dp),
                image = R.drawable.ic_inspecting_emoji,
            )

            // Both the message and its colour are read from resources through the current Context,
            // and the colour int is wrapped in a Compose Color.
            Text(
                text = LocalContext.current.getString(R.string.app_needs_update),
                modifier = Modifier.padding(start = 40.dp, end = 40.dp, top = 16.dp, bottom = 32.dp),
                color = Color(LocalContext.current.getColor(R.color.white)),
                textAlign = TextAlign.Center,
                style = QuantaFonts.robotoNormal20
            )

            QuantaButtonGreen(
                buttonName = stringResource(R.string.update_now),
                onClickListener = onClickButton
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewAplicativoDesatualizadoComposable() {
    // The preview passes an empty lambda, so tapping the button there does nothing.
    AplicativoDesatualizadoComposable({})
}
