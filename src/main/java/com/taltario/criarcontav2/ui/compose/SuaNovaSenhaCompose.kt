/*
 * Builds a Compose screen where the user types a new password twice, inside a Scaffold with a
 * pinned top app bar and a vertically scrolling column. Two remembered states hold the typed
 * values, seeded from the parameters. Each field's change callback updates its own state and then
 * reports the current (new, confirm) pair to onCheckPassword, so the caller can validate the pair
 * and push error text back through uiStateError, which is passed only to the confirmation field.
 * The green button reads both states and sends the same pair to onButtonClicked.
 */
package com.taltario.criarcontav2.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.edittext.QuantaPasswordTextField

import com.taltario.criarcontav2.ui.R

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuaNovaSenhaCompose(
    newPassword: String = "",
    confirmNewPassword: String = "",
    uiStateError: StateFlow<String>,
    onIconBackClick: () -> Unit,
    onIconContactsClick: () -> Unit,
    onCheckPassword: (Pair<String, String>) -> Unit,
    onButtonClicked: (Pair<String, String>) -> Unit,
) {

    // Seeded from newPassword only when the composable first enters composition, since remember
    // has no key; a later different newPassword argument does not reset what the user has typed.
    val firstPasswordTyping = remember {
        mutableStateOf(newPassword)
    }

    // Same rule as the first field: confirmNewPassword is read once, and afterwards only the
    // confirmation field's callback changes this state.
    val lastPasswordTyping = remember {
        mutableStateOf(confirmNewPassword)
    }

    // This one scroll behavior object is given both to the Scaffold's nestedScroll modifier and to
    // the app bar, which is how the bar receives the column's scroll events.
    val topAppBarState = TopAppBarDefaults.pinnedScrollBehavior()

    Scaffold(
        modifier = Modifier
            .nestedScroll(topAppBarState.nestedScrollConnection),
        topBar = {
            QuantaAppBar(
                title = stringResource(id = R.string.create_account_title_your_new_password),
                iconTipsVisible = false,
                onIconBackClick = onIconBackClick,
                onIconContactsClick = onIconContactsClick,
                scrollBehavior = topAppBarState,
            )
        },
        content = { paddings ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddings.calculateTopPadding())
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = stringResource(id = R.string.create_account_create_your_new_password),
                    modifier = Modifier
                        .padding(top = 24.dp, start = 16.dp),
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    text = stringResource(id = R.string.create_account_tip_for_new_password),
                    modifier = Modifier
                        .padding(top = 8.dp, start = 16.dp),
                    style = MaterialTheme.typography.bodyLarge
                )
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                ) {
                    Column {
                        Text(
                            text = stringResource(id = R.string.create_account_new_password),
                            color = colorResource(id = br.com.taltario.common.R.color.dark_blue),
                            style = MaterialTheme.typography.bodyLarge
                        )
                        Spacer(modifier = Modifier.height(8.dp))

                        // The field starts from the remembered value, and its callback writes back
                        // into the same state, so the typed text lives in this composable rather
                        // than in the caller.
                        QuantaPasswordTextField(
                            initialInput = firstPasswordTyping.value,
                            placeholder = stringResource(id = R.string.create_account_typing_your_new_password),
                        ) { newValue ->
                            firstPasswordTyping.value = newValue

                            // The state is updated before the callback, so the pair always carries
                            // the latest keystroke. For example, typing "a" here while the
                            // confirmation holds "ab" sends ("a", "ab"), with the new password
                            // first.
                            onCheckPassword(Pair(firstPasswordTyping.value, lastPasswordTyping.value))

                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = stringResource(id = R.string.create_account_rules_for_new_password),
                            color = colorResource(id = br.com.taltario.common.R.color.dark_blue),
                            style = MaterialTheme.typography.bodySmall
                        )
                        Spacer(modifier = Modifier.height(16.dp))

                        Text(
                            text = stringResource(id = R.string.create_account_confirm_new_password),
                            color = colorResource(id = br.com.taltario.common.R.color.dark_blue),
                            style = MaterialTheme.typography.bodyLarge
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // Only this field receives errorMessage and uiStateError, so whatever
                        // error text the caller emits after onCheckPassword is tied to the
                        // confirmation input.
                        QuantaPasswordTextField(
                            initialInput = lastPasswordTyping.value,
                            placeholder = stringResource(id = R.string.create_account_typing_your_new_password),
                            errorMessage = stringResource(id = R.string.create_account_msg_error_password),
                            uiStateError = uiStateError,
                        ) { newValue ->
                            lastPasswordTyping.value = newValue

                            // This sends the same (new, confirm) order as the first field, so the
                            // caller never needs to know which field changed.
                            onCheckPassword(Pair(firstPasswordTyping.value, lastPasswordTyping.value))
                        }
                    }
                }
                // The enabled flag is recomputed on every recomposition because it reads both
                // states. ("abc", "abc") enables the button, ("abc", "ab") disables it, and ("",
                // "") stays disabled because equality alone is not enough when the values are
                // empty.
                QuantaButtonGreen(
                    buttonName = stringResource(id = R.string.create_account_title_btn),
                    onClickListener = {
                        onButtonClicked(Pair(firstPasswordTyping.value, lastPasswordTyping.value))
                    },
                    enabled = (firstPasswordTyping.value.isNotEmpty() &&
                            lastPasswordTyping.value.isNotEmpty() &&
                            firstPasswordTyping.value == lastPasswordTyping.value)
                )
            }
        })
}

@Preview
@Composable
fun PreviewSuaNovaSenhaCompose() {
    // The preview passes empty starting passwords, a MutableStateFlow holding an empty string for
    // uiStateError, and no-op callbacks, so it renders the screen with both fields blank and the
    // button disabled.
    SuaNovaSenhaCompose(
        newPassword = "",
        confirmNewPassword = "",
        uiStateError = MutableStateFlow(""),
        onIconBackClick = {},
        onIconContactsClick = {},
        onCheckPassword = {},
        onButtonClicked = {}
    )
}
