package br.com.taltario.common.view.edittext

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.taltario.common.R
import br.com.taltario.common.extensions.checkAge
import br.com.taltario.common.extensions.isEmailValid
import br.com.taltario.common.extensions.isNameValid
import br.com.taltario.common.fonts.QuantaFonts
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.common.view.tooltips.ShowTooltipPopup

/**
 * A custom text field composable with additional features like input validation, mandatory icon display,
 * tooltip, and auto-focus.
 *
 * @param initialInput The initial value of the text field. Default is an empty string.
 * @param title The title of the text field. Default is an empty string.
 * @param inputType The type of input. Default is [TypeInputEnum.NONE].
 * @param keyboardType The keyboard type to be used for input. Default is [KeyboardType.Text].
 * @param capitalization The capitalization behavior of the input text. Default is [KeyboardCapitalization.None].
 * @param imeAction The IME (Input Method Editor) action associated with the keyboard. Default is [ImeAction.Done].
 * @param maxLength The maximum length of the input text. Default is 120.
 * @param enabled Whether the text field is enabled or not. Default is true.
 * @param autofocus Whether the text field should automatically receive focus. Default is false.
 * @param iconMandatory Whether an icon is mandatory for the input field. Default is false.
 * @param textFieldHint The text to be displayed as a hint inside the text field. Default is an empty string.
 * @param messageTooltip The message to be displayed in the tooltip. Default is "Campo obrigatório.".
 * @param iUnderstoodTooltip The confirmation text of the tooltip. Default is "Entendi".
 * @param minAgeData The minimum age for date inputs; 0 disables the age check. Default is 0.
 * @param errorMessage The error message to be displayed when the input is invalid. Default is an empty string.
 * @param onInputChange A callback function to handle changes in the input text.
 */
@Composable
fun QuantaEditText(
    initialInput: String = "",
    title: String = "",
    inputType: TypeInputEnum = TypeInputEnum.NONE,
    keyboardType: KeyboardType = KeyboardType.Text,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    imeAction: ImeAction = ImeAction.Done,
    maxLength: Int = 120,
    enabled: Boolean = true,
    autofocus: Boolean = false,
    iconMandatory: Boolean = false,
    textFieldHint: String = "",
    messageTooltip: String = "Campo obrigatório.",
    iUnderstoodTooltip: String = "Entendi",
    minAgeData: Int = 0,
    errorMessage: String = "",
    onInputChange: (String) -> Unit = {}
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    val originalInputText = remember { mutableStateOf(initialInput) }

    // Re-syncs the local text whenever the caller passes a new initialInput, because remember
    // alone keeps only the first value. Typing never changes initialInput, so this does not
    // overwrite what the user is entering.
    LaunchedEffect(initialInput) {
        originalInputText.value = initialInput
    }

    // Display an icon inside the textfield to clear the input if it is not empty.
    val isIconVisible = remember {
        // derivedStateOf makes the trailing icon recompose only when blankness flips, not on every
        // keystroke. Whitespace-only input counts as blank, so it shows the mandatory icon instead
        // of the clear icon.
        derivedStateOf { originalInputText.value.isNotBlank() }
    }

    // Show error state of the textfield.
    val isError = remember { mutableStateOf(false) }

    // Manage the visual state of the border color based on the textfield focus state.
    val borderColor = remember {
        mutableStateOf(Color.Gray)
    }

    val colorWhite3 = Color(context.getColor(R.color.white3))
    val colorPrimaryDark = Color(context.getColor(R.color.dark_blue))
    val colorTextPrimary = Color(context.getColor(R.color.text_green))
    val colorErrorDefault = Color.Red

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (autofocus) {
            // LaunchedEffect(Unit) runs once each time this branch enters composition. If
            // autofocus becomes true later, focus is requested at that point.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }
        // A disabled field always draws the white3 border and ignores borderColor.
        val modifier = Modifier.fillMaxWidth()
            .border(1.dp, if (enabled) borderColor.value else colorWhite3, RoundedCornerShape(25.dp))
            .onFocusChanged {
                // Runs only when focus changes. Focus wins over error, so a field is red only when
                // it is unfocused. An unfocused valid non-empty field gets no visible border, and
                // an unfocused empty one is gray.
                borderColor.value = when {
                    it.isFocused -> colorTextPrimary
                    isError.value -> colorErrorDefault
                    originalInputText.value.isNotEmpty() -> Color.Transparent
                    else -> Color.Gray
                }
            }
            .focusRequester(focusRequester)

        if (title.isNotEmpty()) {
            Text(
                text = title,
                modifier = Modifier.padding(8.dp, 0.dp, 0.dp, 8.dp),
                style = QuantaFonts.robotoNormal14
            )
        }

        OutlinedTextField(
            value = originalInputText.value,
            onValueChange = {
                if (it.length <= maxLength) {
                    originalInputText.value = it

                    // Reset the border and error state when the textfield is empty.
                    if (originalInputText.value.isEmpty()) {
                        borderColor.value = colorTextPrimary
                        isError.value = false
                        onInputChange(originalInputText.value)
                    } else {
                        // Validation runs on the stored value. The VisualTransformation formatting
                        // is only for display and never reaches this text.
                        val (isValid, validInput) = validateInput(inputType.type, originalInputText.value, minAgeData)
                        if (isValid) {
                            onInputChange(validInput)
                            borderColor.value = colorTextPrimary
                            isError.value = false
                        } else {
                            // The caller receives "" while the field still shows the invalid text.
                            // Callers cannot tell "invalid" from "empty" by value alone.
                            onInputChange("")
                            borderColor.value = colorErrorDefault
                            isError.value = true
                        }
                    }
                }
            },
            textStyle = QuantaFonts.robotoBold14,
            modifier = modifier
                .let {
                    if (autofocus) {
                        it.focusRequester(focusRequester)
                    } else {
                        it
                    }
                },
            placeholder = {
                Text(
                    text = textFieldHint,
                    color = Color(context.getColor(R.color.gray_text))
                )
            },
            enabled = enabled,
            singleLine = true,
            shape = RoundedCornerShape(25.dp),
            visualTransformation = VisualTransformation {
                // This only changes what is drawn; originalInputText keeps the unformatted
                // characters.
                visualTransformationGetType(inputType.type, it)
            },
            keyboardActions = KeyboardActions(
                onAny = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    val (isValid, validInput) = validateInput(inputType.type, originalInputText.value, minAgeData)
                    if (isValid) {
                        onInputChange(validInput)
                    } else {
                        onInputChange("")
                    }
                }
            ),
            keyboardOptions = KeyboardOptions(
                capitalization = capitalization,
                keyboardType = keyboardType,
                imeAction = imeAction
            ),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color(context.getColor(R.color.light_gray90)),
                unfocusedContainerColor = Color(context.getColor(R.color.light_gray90)),
                disabledContainerColor = Color(context.getColor(R.color.light_gray90)),
                cursorColor = colorPrimaryDark,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                focusedLabelColor = colorPrimaryDark,
                unfocusedLabelColor = colorPrimaryDark
            ),
            trailingIcon = {
                // Display the icon according to the view type.
                if (enabled) {
                    // The clear icon takes precedence, so the mandatory icon appears only while
                    // the text is blank. A disabled field shows no icon at all.
                    when {
                        isIconVisible.value -> TrailingIcon(
                            icon = painterResource(id = R.drawable.ic_close_green),
                            colorFocus = colorTextPrimary,
                            onInputChanged = {
                                // Erase the current input and reset states.
                                originalInputText.value = ""
                                borderColor.value = colorTextPrimary
                                isError.value = false
                                focusRequester.requestFocus()
                                onInputChange(originalInputText.value)
                            }
                        )

                        iconMandatory -> TrailingIcon(
                            icon = painterResource(id = R.drawable.ic_mandatory_textfield_view),
                            colorFocus = colorTextPrimary,
                            iconMandatory = iconMandatory,
                            tooltipMessage = messageTooltip,
                            tooltipTitle = iUnderstoodTooltip
                        )
                    }
                }
            }
        )
        // The message needs both an error state and a non-empty errorMessage. With the default "",
        // an error is signalled by the border only.
        if (isError.value && errorMessage.isNotEmpty()) {
            Text(
                text = errorMessage,
                modifier = Modifier.fillMaxWidth().padding(18.dp, 4.dp, 0.dp, 0.dp),
                color = colorErrorDefault
            )
        }
    }
}

/**
 * A composable function representing the trailing icon of the text field.
 *
 * @param icon The painter resource for the icon.
 * @param colorFocus The color of the icon.
 * @param iconMandatory Whether the icon is a mandatory icon. Default is false.
 * @param tooltipMessage The message to display in the tooltip. Default is an empty string.
 * @param tooltipTitle The confirmation text of the tooltip. Default is an empty string.
 * @param onInputChanged A callback invoked with an empty string when the icon is clicked.
 */
@Composable
private fun TrailingIcon(
    icon: Painter,
    colorFocus: Color,
    iconMandatory: Boolean = false,
    tooltipMessage: String = "",
    tooltipTitle: String = "",
    onInputChanged: ((String) -> Unit?)? = null
) {
    // With no callback, as for the mandatory icon, a click on the button itself does nothing.
    IconButton(
        onClick = { onInputChanged?.let { it("") } }
    ) {
        if (iconMandatory) {
            ShowTooltipPopup(
                icon = icon,
                colorFocus = colorFocus,
                messageTooltip = tooltipMessage,
                iUnderstoodTooltip = tooltipTitle
            )
        } else {
            Icon(painter = icon, contentDescription = "Limpar", tint = colorFocus)
        }
    }
}

/**
 * Visual transformation based on the input type.
 */
fun visualTransformationGetType(typeInput: String, text: AnnotatedString): TransformedText {
    // Types are matched by their string value. Any type without a mask, including EMAIL and NAME,
    // is shown as typed.
    return when {
        typeInput == TypeInputEnum.CPF.type -> visualTransformationToCPF(text) // CPF transformation
        typeInput == TypeInputEnum.PESO.type -> visualTransformationToWeight(text) // Weight transformation
        typeInput == TypeInputEnum.ALTURA.type -> visualTransformationToHeight(text) // Height transformation
        typeInput == TypeInputEnum.DATA.type -> visualTransformationToBrDate(text) // Date transformation
        else -> visualTransformationToNormal(text) // Normal transformation
    }
}

/**
 * Validate the input according to the specified input type.
 */
private fun validateInput(typeInput: String, text: String, ageLimit: Int): Pair<Boolean, String> {
    // The returned text is always the input unchanged; only the flag depends on the type. PESO and
    // ALTURA are never rejected. DATA is age-checked only when ageLimit > 0, so the default 0
    // accepts any date text.
    return when {
        typeInput == TypeInputEnum.EMAIL.type -> Pair(text.isEmailValid(), text)
        typeInput == TypeInputEnum.CPF.type -> Pair(StringUtil.isCPF(text), text)
        typeInput == TypeInputEnum.NAME.type -> Pair(text.isNameValid(), text)
        typeInput == TypeInputEnum.PESO.type -> Pair(true, text)
        typeInput == TypeInputEnum.ALTURA.type -> Pair(true, text)
        typeInput == TypeInputEnum.DATA.type -> if (ageLimit > 0) Pair(text.checkAge(ageLimit), text) else Pair(true, text)
        else -> Pair(true, text)
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun PreviewQuantaEditTextComposable() {
    QuantaEditText(
        initialInput = "",
        keyboardType = KeyboardType.Text,
        autofocus = false,
        iconMandatory = true,
        textFieldHint = "placeholder"
    )
}
