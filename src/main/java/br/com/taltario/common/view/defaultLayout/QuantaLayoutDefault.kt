/*
 * Builds a full-screen Compose screen: a background image drawn behind a vertically scrollable
 * column. The column holds an optional top title, a 156dp image, a title, a description, a green
 * primary button and an optional transparent secondary button. QuantaLayoutDefaultCompose is the
 * only public entry point, and the three private previews call it with different optional
 * arguments. The top title and the secondary button are switched on by non-empty strings rather
 * than nulls. No state is kept apart from the remembered scroll position.
 */
package br.com.taltario.common.view.defaultLayout

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.taltario.common.R
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.buttons.QuantaButtonGreenTransparent
import br.com.taltario.common.view.imageview.QuantaImageView

/**
 * Single-button preview: secondaryTextButton keeps its "" default, so the secondary button is not
 * drawn even though onSecondaryButtonClick is passed.
 */
@Preview
@Composable
private fun PreviewQuantaLayoutDefaultCompose() {
    QuantaLayoutDefaultCompose(
        image = R.drawable.ic_pri,
        title = "Titulo",
        description = "Descricao",
        textButton = "Continuar",
        onClickButton = {},
        onSecondaryButtonClick = {},
    )
}

/**
 * Two-button preview without a top title.
 */
@Preview
@Composable
private fun PreviewQuantaLayoutDefaultWithTwoButtonsCompose() {
    QuantaLayoutDefaultCompose(
        image = R.drawable.ic_pri,
        title = "Titulo",
        description = "Descricao",
        textButton = "Continuar",
        onClickButton = {},
        secondaryTextButton = "Lembrar mais tarde",
        onSecondaryButtonClick = {},
    )
}

/**
 * Preview that also sets topTitle, so the heading above the image is drawn.
 */
@Preview
@Composable
private fun PreviewQuantaLayoutDefaultWithTwoButtonsTopTitleCompose() {
    QuantaLayoutDefaultCompose(
        image = R.drawable.ic_pri,
        topTitle = "Taxes Test",
        title = "Titulo",
        description = "Descricao",
        textButton = "Continuar",
        onClickButton = {},
        secondaryTextButton = "Lembrar mais tarde",
        onSecondaryButtonClick = {},
    )
}

/**
 * Only image and onClickButton are required, and only the top value of paddingValues is used. The
 * title and description are always laid out with their padding, even when empty. topTitle and
 * secondaryTextButton appear only when non-empty.
 */
@Composable
fun QuantaLayoutDefaultCompose(
    @DrawableRes image: Int,
    paddingValues: PaddingValues = PaddingValues(),
    topTitle: String = "",
    title: String = "",
    description: String = "",
    textButton: String = "",
    onClickButton: () -> Unit,
    secondaryTextButton: String = "",
    onSecondaryButtonClick: () -> Unit = {},
) {
    // The background Box and the Column below are emitted as separate children into whatever
    // layout calls this function. Inside a Box the Column draws over the background; inside a
    // Column they would stack instead.
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        QuantaImageView(
            modifier = Modifier.fillMaxSize(),
            image = br.com.taltario.common.R.drawable.background_dark_blue_degrade_with_logo,
        )
    }

    // The top padding is applied before verticalScroll, so that band stays fixed while the content
    // scrolls under it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = paddingValues.calculateTopPadding(),
            )
            .verticalScroll(
                rememberScrollState(),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Centers the image block and pushes it 60dp down. A top title adds 24dp above and 28dp
        // below itself before the image.
        Box(
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(top = 60.dp),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // An empty topTitle removes the Text and its 52dp of vertical padding, so the
                // image moves up by that much plus the title's own height.
                if (topTitle.isNotEmpty()) {
                    Text(
                        text = topTitle,
                        modifier = Modifier
                            .padding(
                                top = 24.dp,
                                bottom = 28.dp,
                            ),
                        style = MaterialTheme.typography.titleLarge,
                        color = colorResource(id = R.color.white),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.W700,
                        textAlign = TextAlign.Center,
                        lineHeight = 30.sp,
                    )
                }
                // The size modifier forces a 156dp square whatever the drawable's intrinsic size
                // is.
                QuantaImageView(
                    Modifier
                        .size(156.dp),
                    image,
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The white color is read through the Android context and wrapped in a Compose
                // Color. The top title instead gets the same resource through colorResource.
                Text(
                    modifier = Modifier
                        .padding(
                            start = 40.dp,
                            top = 40.dp,
                            end = 40.dp,
                        ),
                    text = title,
                    color = Color(LocalContext.current.getColor(R.color.white)),
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Center,
                )
                // The 4dp bottom padding here plus the 16dp spacer below gives a 20dp gap above
                // the primary button.
                Text(
                    modifier = Modifier
                        .padding(
                            start = 40.dp,
                            top = 20.dp,
                            end = 40.dp,
                            bottom = 4.dp,
                        ),
                    text = description,
                    color = Color(LocalContext.current.getColor(R.color.white)),
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(16.dp))

                QuantaButtonGreen(
                    buttonName = textButton,
                    onClickListener = onClickButton,
                )

                // With a secondary label, the column ends with a 4dp gap, the transparent button
                // and 36dp of trailing space. Without one, the primary button is the last item and
                // nothing follows it.
                if (secondaryTextButton.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(4.dp))

                    // The lambda defers to onSecondaryButtonClick, which is invoked only when the
                    // button is clicked.
                    QuantaButtonGreenTransparent(
                        buttonName = secondaryTextButton,
                        onClickListener = { onSecondaryButtonClick() },
                    )

                    Spacer(modifier = Modifier.height(36.dp))
                }
            }
        }
    }
}
