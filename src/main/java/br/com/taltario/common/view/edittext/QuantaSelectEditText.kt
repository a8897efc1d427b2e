/*
 * Provides a pill-shaped, read-only select field that shows the caller's selectedItem and leaves
 * the picking to a bottom sheet the caller opens through onBottomSheetOpen. The field takes no
 * typing. Tapping the field, or the trailing arrow in TrailingIcon, runs the sheet callback and
 * asks the shared FocusRequester for focus. The border color follows focus and the local input
 * state, while the placeholder color follows whether selectedItem equals the hint. The caller owns
 * the selection and must update selectedItem for the shown text to change.
 */
package br.com.taltario.common.view.edittext

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.taltario.common.R
import br.com.taltario.common.fonts.QuantaFonts
import br.com.taltario.common.view.tooltips.ShowTooltipPopup

/**
 * selectedItem is the only required argument and is the text the field shows; initialInput only
 * seeds the local input state that picks the unfocused border color.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuantaSelectEditTextComposable(
    initialInput: String = "",
    title: String = "",
    maxLength: Int = 120,
    textFieldHint: String = "Selecione",
    onInputChange: (String) -> Unit = {},
    selectedItem: String,
    onBottomSheetOpen: () -> Unit = {}
) {
    val focusRequester = remember { FocusRequester() }
    // Kept across recompositions and changed only in onValueChange below, so an empty initialInput
    // keeps the unfocused border gray.
    var input by remember { mutableStateOf(initialInput) }
    var borderColor by remember { mutableStateOf(Color.Gray) }
    // Resource colors are resolved through the current Context on every recomposition, not
    // remembered.
    val white3 = Color(LocalContext.current.getColor(R.color.white3))
    val darkBlue = Color(LocalContext.current.getColor(R.color.dark_blue))
    var placeholderColor by remember { mutableStateOf(Color.Gray) }
    val colorFocus = Color(LocalContext.current.getColor(R.color.text_green))

    // Atualiza a cor do texto de placeholder quando o selectedItem muda
    LaunchedEffect(selectedItem) {
        // The placeholder is black only when the caller sets selectedItem to the hint text itself.
        // In the preview, selectedItem "" and hint "placeholder" differ, so it stays gray.
        placeholderColor = if (selectedItem == textFieldHint) Color.Black else Color.Gray
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This one modifier is shared by the text field. A tap opens the sheet before asking for
        // focus, and focusRequester is attached last so that requestFocus calls reach this field.
        val modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, borderColor, RoundedCornerShape(25.dp))
            .clickable(onClick = {
                // Chamar o BottomSheet e dar foco ao TextField
                onBottomSheetOpen()
                focusRequester.requestFocus()
            })
            .onFocusChanged {
                // Focus gives colorFocus. On losing focus, a non-empty input hides the border and
                // an empty one falls back to gray; for example, initialInput "" with nothing typed
                // gives gray.
                borderColor = if (it.isFocused) {
                    colorFocus
                } else {
                    if (input.isNotEmpty()) {
                        Color.Transparent // Altere conforme necessário para o que deve aparecer quando o foco é perdido
                    } else {
                        Color.Gray
                    }
                }
            }.focusRequester(focusRequester)

        // The title row is left out entirely when title is empty, which is the default.
        if (title.isNotEmpty())
            Text(
                modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                text = title, style = QuantaFonts.robotoNormal14
            )
        Box(
            modifier = Modifier.padding(start = 12.dp, end = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The field shows selectedItem, not input. With enabled false and readOnly true it
            // takes no keyboard input, so the disabled colors below are the ones in effect.
            OutlinedTextField(
                value = selectedItem,
                onValueChange = {
                    if (it.length <= maxLength) {
                        // Values longer than maxLength are dropped whole, not cut short. With the
                        // default 120, a 121-character value leaves input unchanged and
                        // onInputChange is not called.
                        input = it
                        borderColor = colorFocus
                        onInputChange(input)
                    }
                },
                modifier = modifier,
                textStyle = QuantaFonts.robotoBold14,
                placeholder = { Text(text = textFieldHint, color = placeholderColor) },
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.None),
                colors = TextFieldDefaults.colors(
                    unfocusedTextColor = darkBlue,
                    disabledTextColor = darkBlue,
                    focusedContainerColor = Color(LocalContext.current.getColor(R.color.light_gray90)),
                    unfocusedContainerColor = Color(LocalContext.current.getColor(R.color.light_gray90)),
                    disabledContainerColor = Color(LocalContext.current.getColor(R.color.light_gray90)),
                    focusedLabelColor = darkBlue,
                    unfocusedLabelColor = darkBlue,
                ),
                shape = RoundedCornerShape(25.dp),
                enabled = false,
                readOnly = true,
                singleLine = true,
                trailingIcon = {
                    TrailingIcon(
                        painterResource(R.drawable.ic_arrow_down_2),
                        colorFocus,
                        onBottomSheetOpen,
                        onInputChange = {
                            // Dar foco ao TextField
                            focusRequester.requestFocus()
                        }
                    )
                }
            )
        }
    }
}

/**
 * Previews an empty selection with a custom hint and defaults for every other parameter.
 */
@Preview
@Composable
private fun PreviewQuantaDropdownComposable() = QuantaSelectEditTextComposable(
    initialInput = "",
    selectedItem = "",
    textFieldHint = "placeholder"
)

/**
 * Draws the arrow button at the end of the field. iconMandatory picks the tooltip variant;
 * otherwise a plain icon tinted with colorFocus is shown.
 */
@Composable
private fun TrailingIcon(
    painter: Painter,
    colorFocus: Color,
    onBottomSheetOpen: () -> Unit,
    iconMandatory: Boolean = false,
    messageTooltip: String = "",
    iUnderstoodTooltip: String = "",
    onInputChange: ((String) -> Unit)? = null,
) {
    // onInputChange always gets an empty string and runs before onBottomSheetOpen. The caller
    // above uses it only to request focus, so the arrow focuses first and then opens the sheet,
    // the reverse of a tap on the field.
    IconButton(
        onClick = {
            onInputChange?.run { this("") }
            onBottomSheetOpen.invoke()
        }
    ) {
        if (iconMandatory)
            // Passes the icon, the tint and both tooltip texts on; with the defaults, both texts
            // are empty strings.
            ShowTooltipPopup(
                icon = painter,
                colorFocus = colorFocus,
                messageTooltip = messageTooltip,
                iUnderstoodTooltip = iUnderstoodTooltip,
            )
        else
            Icon(
                painter,
                contentDescription = "Selecionar",
                tint = colorFocus,
            )
    }
}
