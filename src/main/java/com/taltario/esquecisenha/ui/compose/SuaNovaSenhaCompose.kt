/*
 * Shows a screen where the user types a new password twice and confirms it. The two typed values
 * live in local Compose state, seeded once from newPassword and confirmNewPassword. Every
 * keystroke in either field writes that state and then reports the current pair to
 * onCheckPassword. The second field also gets uiStateError, so the caller can push error text back
 * into the UI. The confirm button is enabled only while both values are non-empty and equal, and
 * its click hands the pair to onButtonClicked.
 */
package com.taltario.esquecisenha.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import br.com.taltario.common.utils.DevicesPreview
import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.edittext.QuantaPasswordTextField

import com.taltario.esquecisenha.ui.R

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The opt-in is required because TopAppBarDefaults.pinnedScrollBehavior is an experimental
 * Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuaNovaSenhaCompose(
    newPassword: String = "",
    confirmNewPassword: String = "",
    uiStateError: StateFlow<String>,
    onIconBackClick: () -> Unit,
    onIconContactsClick: () -> Unit,
    onCheckPassword: (item: Pair<String, String>) -> Unit,
    onButtonClicked: (item: Pair<String, String>) -> Unit,
) {

    // remember has no key, so newPassword is read only on the first composition; a later
    // recomposition with a different argument does not reset what the user typed.
    var password by remember { mutableStateOf(newPassword) }

    var confirmPassword by remember { mutableStateOf(confirmNewPassword) }

    // The same behavior object goes to both the Scaffold's nestedScroll modifier and the app bar,
    // so scrolling the column reaches the bar. With the pinned variant the bar itself stays in
    // place.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior();

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            QuantaAppBar(
                title = stringResource(R.string.forget_password_page_title_new_password),
                onIconBackClick = onIconBackClick,
                onIconContactsClick = onIconContactsClick,
                scrollBehavior = scrollBehavior,
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding())
                    .verticalScroll(rememberScrollState())
            ) {

                Text(
                    text = stringResource(R.string.forget_password_create_your_password),
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 24.dp,
                        ),
                    style = MaterialTheme.typography.titleLarge
                )

                Text(
                    text = stringResource(R.string.forget_password_text_tips_your_password),
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 8.dp,
                        ),
                    style = MaterialTheme.typography.bodyLarge
                )

                // The 16dp start and end padding gives the input block the same side margins as
                // the texts above it. The button below sits outside this Box, so it does not get
                // these margins.
                Box(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 24.dp,
                            end = 16.dp,
                        ),
                    contentAlignment = Alignment.TopStart
                ) {


                    Column(
                    ) {
                        Text(
                            text = stringResource(R.string.forget_password_title_edit_text_password),
                            color = colorResource(id = R.color.dark_blue),
                            style = MaterialTheme.typography.bodyLarge,
                        )

                        Spacer(Modifier.height(8.dp))

                        // password is assigned before onCheckPassword is called, so the pair
                        // already holds the new text together with the current confirmation value.
                        QuantaPasswordTextField(
                            initialInput = password,
                            placeholder = stringResource(R.string.forget_password_typing_your_new_password),
                            onInputChange = { newText ->
                                password = newText
                                onCheckPassword(password to confirmPassword)
                            }
                        )

                        Spacer(Modifier.height(4.dp))

                        // This rules text is fixed and is shown no matter what has been typed.
                        Text(
                            text = stringResource(R.string.forget_password_text_rules_password),
                            color = colorResource(id = R.color.dark_blue),
                            style = MaterialTheme.typography.bodySmall,
                        )

                        Spacer(Modifier.height(16.dp))

                        Text(
                            text = stringResource(R.string.forget_password_text_confirm_password),
                            color = colorResource(id = R.color.dark_blue),
                            style = MaterialTheme.typography.bodyLarge,
                        )

                        Spacer(Modifier.height(8.dp))

                        // Only this field receives errorMessage and uiStateError, so any error
                        // feedback from the caller appears under the confirmation field, not the
                        // first one.
                        QuantaPasswordTextField(
                            initialInput = confirmPassword,
                            placeholder = stringResource(R.string.forget_password_typing_your_new_password),
                            onInputChange = { newText ->
                                confirmPassword = newText
                                onCheckPassword(password to confirmPassword)

                            },
                            errorMessage = stringResource(R.string.forget_password_msg_error_password),
                            uiStateError = uiStateError
                        )
                    }
                }

                // This value is recomputed on every recomposition from the two state values.
                // Examples: "abc"/"abc" gives true and "abc"/"abd" gives false. ""/"" gives false
                // even though the strings are equal, which is why the emptiness checks come first.
                // It does not read uiStateError.
                val isEnabled: Boolean = password.isNotEmpty()
                        && confirmPassword.isNotEmpty()
                        && password == confirmPassword

                // Because the button is enabled only when isEnabled holds, a click always sends
                // two equal, non-empty strings.
                QuantaButtonGreen(
                    buttonName = stringResource(R.string.forget_password_text_button_confirm_password),
                    enabled = isEnabled,
                    onClickListener = {
                        onButtonClicked(password to confirmPassword)
                    }
                )

            }
        }
    )
}

/**
 * The preview passes an empty MutableStateFlow so no error text is supplied, and no-op callbacks
 * so typing only changes the screen's local state.
 */
@DevicesPreview
@Composable
fun PreviewSuaNovaSenhaCompose() {
    SuaNovaSenhaCompose(
        newPassword = "",
        confirmNewPassword = "",
        uiStateError = MutableStateFlow(value = ""),
        onIconBackClick = {},
        onIconContactsClick = {},
        onCheckPassword = {},
        onButtonClicked = {},
    )
}
