/*
 * A Compose password field that keeps its own text, visibility and error state, and reports the
 * text to the caller through onInputChange. It sends an empty string whenever validation fails.
 * Each edit runs StringUtil.isPasswordValid and, when the collected uiStateError value is
 * non-empty, also requires the text to equal that value exactly. The border colour and the inline
 * error message follow the result of that check. Focus changes recolour the border from the same
 * isError flag, and the keyboard Done action reruns the check without touching that flag.
 */
package br.com.taltario.common.view.edittext

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import br.com.taltario.common.R
import br.com.taltario.common.utils.StringUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * With isToValidatePassword false, every edit and Done simply forward the raw text, and the error
 * state stays false. With it true, the caller only ever receives text that passed the checks, or
 * an empty string.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun QuantaPasswordTextField(
    initialInput: String = "",
    label: String = "",
    placeholder: String = "Password",
    errorMessage: String = "",
    autofocus: Boolean = false,
    isToValidatePassword: Boolean = true,
    uiStateError: StateFlow<String> = MutableStateFlow(""),
    onInputChange: (String) -> Unit = {}
) {
    // Because stateError is a delegated local, the edit and Done lambdas read it when they run, so
    // they compare against the latest value the flow has emitted.
    val stateError by uiStateError.collectAsState()
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current


    // Starts false, so the text is masked until the trailing icon is tapped.
    var passwordVisible by remember { mutableStateOf(false) }
    // remember has no key, so initialInput seeds the text only on first composition; a later
    // different initialInput is ignored.
    var password by remember { mutableStateOf(initialInput) }

    // isError is set only inside onValueChange, and it decides both whether the error text shows
    // and the border colour once focus leaves.
    var isError by remember { mutableStateOf(false) }
    var borderColor by remember { mutableStateOf(Color.Gray) }

    val context = LocalContext.current
    // These colours are read from resources on each recomposition and are captured by the lambdas
    // below.
    val colorFocus = Color(context.getColor(R.color.text_green))
    val colorError = Color.Red
    val colorDark = Color(context.getColor(R.color.dark_blue))


    Column {
        // LaunchedEffect(Unit) runs once while this branch stays composed, so focus is requested
        // on entry and not on every recomposition.
        if (autofocus) {
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }

        if (label.isNotEmpty()) {
            Text(
                text = label,
                modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                style = MaterialTheme.typography.bodyLarge
            )
        }

        OutlinedTextField(
            value = password,
            onValueChange = { newText ->
                password = newText

                if (isToValidatePassword) {
                    // An empty text skips the format check and falls through to the match
                    // branches. For example, clearing the field with stateError "abc" is reported
                    // as an error, while with stateError empty it sends "" with no error.
                    if (!StringUtil.isPasswordValid(password) && password.isNotEmpty()) {
                        onInputChange("")
                        borderColor = colorError
                        isError = true
                    } else if (stateError.isNotEmpty()) {
                        // Exact, case-sensitive equality. With stateError "Abc123!", typing
                        // "Abc123!" reports the text, while "Abc123" reports "" and turns the
                        // border red.
                        if (stateError == password) {
                            onInputChange(password)

                            borderColor = colorFocus
                            isError = false
                        } else {
                            onInputChange("")
                            borderColor = colorError
                            isError = true
                        }
                    } else {
                        onInputChange(password)
                        borderColor = colorFocus
                        isError = false
                    }
                } else {
                    // Without validation, the border and isError are left unchanged, so the field
                    // never shows an error.
                    onInputChange(password)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = borderColor,
                    shape = RoundedCornerShape(25.dp)
                )
                .onFocusChanged {
                    // While focused, the border is always the focus colour, even if isError is
                    // true; the red border only shows after the next failing edit or when focus
                    // leaves. An unfocused field with valid text gets no visible border, and an
                    // empty one gets gray.
                    borderColor = if (it.isFocused) {
                        colorFocus
                    } else {
                        if (isError) {
                            colorError
                        } else {
                            if (password.isNotEmpty()) {
                                Color.Transparent
                            } else {
                                Color.Gray
                            }
                        }
                    }
                }
                .focusRequester(focusRequester),
            textStyle = MaterialTheme.typography.bodyLarge,

            placeholder = {
                Text(
                    text = placeholder,
                    color = colorResource(id = R.color.gray_text)
                )
            },
            trailingIcon = {
                if (passwordVisible) {
                    // Showing the text switches visualTransformation to None below; this tap hides
                    // it again.
                    IconButton(onClick = { passwordVisible = false }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_eye_closed),
                            contentDescription = "Hide password"
                        )
                    }
                } else {
                    // Sets passwordVisible, which drops the PasswordVisualTransformation and swaps
                    // the icon.
                    IconButton(onClick = { passwordVisible = true }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_eye_open),
                            contentDescription = "Show password"
                        )
                    }
                }
            },
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    if (isToValidatePassword) {
                        // Done checks the password format and, when stateError is non-empty,
                        // requires an exact match with it. It also leaves isError and borderColor
                        // as they were.
                        if (StringUtil.isPasswordValid(password) &&
                            (stateError.isEmpty() || stateError == password)
                        ) {
                            onInputChange(password)
                        } else {
                            onInputChange("")
                        }
                    } else {
                        // Done clears focus, so onFocusChanged recolours the border from the
                        // current isError and text before this callback reports the value.
                        onInputChange(password)
                    }
                }
            ),
            shape = RoundedCornerShape(25.dp),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color(context.getColor(R.color.light_gray90)),
                unfocusedContainerColor = Color(context.getColor(R.color.light_gray90)),
                disabledContainerColor = Color(context.getColor(R.color.light_gray90)),
                cursorColor = colorDark,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                focusedLabelColor = colorDark,
                unfocusedLabelColor = colorDark
            )
        )

        // Both conditions are needed: with an empty errorMessage, a failed check shows only the
        // red border.
        if (isError && errorMessage.isNotEmpty()) {
            Text(
                text = errorMessage,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, top = 4.dp),
                color = Color.Red
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewQuantaPasswordTextField() {
    // An empty flow means the match branch is never taken, so only the format check applies in the
    // preview.
    QuantaPasswordTextField(uiStateError = MutableStateFlow(""))
}
