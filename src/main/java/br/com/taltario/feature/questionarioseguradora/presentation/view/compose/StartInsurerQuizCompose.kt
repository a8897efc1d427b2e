/*
 * Renders the introduction screen of the insurer quiz. It shows an app bar, a cropped full-screen
 * background, a quiz icon, a bold centered prompt that ends in a tappable info icon, and a white
 * bottom panel with continue and back buttons. All navigation is handed to the four callbacks
 * passed in. The composable's only local state is a boolean that decides whether the explanation
 * dialog is shown. Tapping the inline info icon sets it, and dismissing the dialog or pressing its
 * button clears it, which recomposes the screen without the dialog.
 */
package br.com.taltario.feature.questionarioseguradora.presentation.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.buttons.QuantaButtonGreenTransparent
import br.com.taltario.feature.questionarioseguradora.R

/**
 * onBackClick drives the app bar's back icon and onButtonBackClick drives the transparent bottom
 * button, so callers can treat the two back actions differently. onIconContactsClick is still
 * forwarded even though the contacts icon is hidden here.
 */
@Composable
fun StartInsurerQuizCompose(
    onBackClick: () -> Unit,
    onButtonBackClick: () -> Unit,
    onContinueClick: () -> Unit,
    onIconContactsClick: () -> Unit
) {
    // remember keeps the flag across recompositions but not across configuration changes, since it
    // is not rememberSaveable. An open dialog therefore closes after a rotation.
    val showDialog = remember { mutableStateOf(false) }

    // Only the inner Column applies the scaffold padding, and only its top part. The background
    // Box is unpadded, so the image fills the whole content area.
    Scaffold(
        topBar = {
            QuantaAppBar(
                containerColor = colorResource(id = R.color.cadet_blue),
                colorViews = colorResource(id = R.color.white),
                iconContactsVisible = false,
                onIconBackClick = onBackClick,
                onIconContactsClick = onIconContactsClick
            )
        }
    ) { paddingValues ->

        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(id = R.drawable.ic_background),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding())
                    .verticalScroll(rememberScrollState())
            ) {
                // size comes before padding, so the 12dp top padding is taken from inside the
                // 120dp box. The icon is drawn 120dp wide and 108dp tall.
                Icon(
                    painter = painterResource(id = R.drawable.ic_quiz),
                    contentDescription = null,
                    modifier = Modifier
                        .size(120.dp)
                        .padding(top = 12.dp)
                        .align(Alignment.CenterHorizontally),
                    tint = colorResource(id = R.color.white)
                )

                val startText = stringResource(R.string.insure_quiz_start_text)

                // The inline slot appends the characters of alternateText tagged with the id. Its
                // id must match the key in inlineContent below, or the literal text [icon] is
                // drawn instead.
                val annotatedText = buildAnnotatedString {
                    append(startText)
                    appendInlineContent(id = "modId", alternateText = "[icon]")
                }

                // Info icon at the end of the text; tapping it opens the explanation dialog
                val inlineContent = mapOf(
                    "modId" to InlineTextContent(
                        placeholder = Placeholder(
                            width = 20.sp,
                            height = 20.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.AboveBaseline
                        )
                    ) {
                        // The 20sp placeholder bounds this icon, and the 6dp start and top padding
                        // shrink the glyph toward the lower right. clickable follows padding, so
                        // only the padded-in area reacts to taps.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_info_green),
                            contentDescription = "Informação",
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(start = 6.dp, top = 6.dp)
                                .clickable { showDialog.value = true },
                            tint = colorResource(id = R.color.text_green)
                        )
                    }
                )

                // inlineContent must be passed here for the modId slot to become the icon. Center
                // alignment keeps the icon at the end of the last wrapped line.
                Text(
                    text = annotatedText,
                    modifier = Modifier.padding(32.dp),
                    color = colorResource(id = R.color.white),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    inlineContent = inlineContent
                )

                Spacer(modifier = Modifier.weight(1f))

                // background comes before padding, so the white, top-rounded panel also covers the
                // 24dp bottom padding beneath the buttons.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = Color.White, shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                        .padding(bottom = 24.dp),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Continue is placed first and back second, so back sits at the bottom of the
                    // panel.
                    QuantaButtonGreen(
                        buttonName = stringResource(R.string.continue_text),
                        onClickListener = onContinueClick
                    )

                    QuantaButtonGreenTransparent(
                        buttonName = stringResource(R.string.back),
                        onClickListener = onButtonBackClick
                    )
                }

            }
        }

        // The dialog sits inside the scaffold content, but AlertDialog opens in its own window, so
        // it does not change the layout above.
        if (showDialog.value) {
            // Both an outside tap or back press and the confirm button clear the same flag, so
            // every way out has the same result.
            AlertDialog(
                onDismissRequest = { showDialog.value = false },
                confirmButton = {
                    QuantaButtonGreen(
                        buttonName = stringResource(R.string.got_it),
                        onClickListener = { showDialog.value = false }
                    )
                },
                text = {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(text = stringResource(id = R.string.learn_more), fontSize = 16.sp)
                        Spacer(Modifier.height(24.dp))
                        // insurer_quiz_legend is used as a format string with value_legend as its
                        // single argument.
                        Text(text = stringResource(id = R.string.insurer_quiz_legend, stringResource(id = R.string.value_legend)), color = colorResource(id = R.color.text_green))
                        Spacer(Modifier.height(8.dp))
                        Text(text = stringResource(id = R.string.insurer_quiz_title), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    }
                }
            )
        }
    }
}

/**
 * The callbacks do nothing in the preview, but the info icon still opens the dialog there because
 * that state lives inside the composable.
 */
@Preview
@Composable
fun PreviewStartInsurerQuizCompose() {
    StartInsurerQuizCompose(
        onBackClick = { },
        onButtonBackClick = { },
        onContinueClick = { },
        onIconContactsClick = { }
    )
}
