/*
 * Shows the email step of account creation: an app bar, a heading, an email field and a green
 * continue button, laid out in a vertically scrolling column inside a Scaffold. The typed text
 * lives in remembered state that the field updates through onInputChange. The button reads that
 * state to decide whether it is enabled and hands it to onButtonClicked. Back and contacts taps on
 * the bar go straight to the caller's callbacks.
 */
package com.taltario.criarcontav2.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.edittext.QuantaEditText
import br.com.taltario.common.view.edittext.TypeInputEnum
import com.taltario.criarcontav2.ui.R

/**
 * Navigation is left to the caller through three callbacks. With the default empty initialInput
 * the button starts disabled until the user types.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SeuEmailComposable(
    initialInput: String = "",
    onBackClick: () -> Unit,
    onIconContactsClick: () -> Unit,
    onButtonClicked: (String) -> Unit,
) {
    // Starts at initialInput, so a prefilled value enables the button and reaches onButtonClicked
    // without retyping; later edits arrive through onInputChange.
    val userInput = remember { mutableStateOf(initialInput) }
    // The same behavior object goes to both the Scaffold's nestedScroll modifier and QuantaAppBar,
    // so scrolling in the column reaches the bar.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            QuantaAppBar(
                title = stringResource(id = R.string.create_account_page_title_your_mail),
                iconTipsVisible = false,
                onIconBackClick = onBackClick,
                onIconContactsClick = onIconContactsClick,
                scrollBehavior = scrollBehavior
            )
        }
    ) { innerpadding ->
        Column(
            modifier = Modifier
                .padding(top = innerpadding.calculateTopPadding())
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = stringResource(id = R.string.create_account_type_email),
                modifier = Modifier.padding(start = 18.dp, top = 24.dp),
                color = colorResource(id = br.com.taltario.common.R.color.dark_blue),
                style = MaterialTheme.typography.titleLarge
            )
            Box(modifier = Modifier.padding(16.dp)) {
                // initialInput is also given to the field so its shown text matches userInput at
                // start. Because remember has no key, a later change to initialInput does not
                // reset userInput.
                QuantaEditText(
                    inputType = TypeInputEnum.EMAIL,
                    keyboardType = KeyboardType.Email,
                    textFieldHint = stringResource(id = R.string.create_account_hint_email),
                    initialInput = initialInput,
                    errorMessage = stringResource(id = R.string.create_account_message_error_email),
                    onInputChange = { userInput.value = it }
                )
            }
            // Only emptiness is checked here, so a single character such as "a" enables the
            // button. A tap sends whatever userInput holds at that moment.
            QuantaButtonGreen(
                buttonName = stringResource(id = R.string.create_account_title_button),
                enabled = userInput.value.isNotEmpty(),
                onClickListener = {
                    onButtonClicked(userInput.value)
                }
            )
        }
    }
}


@Preview
@Composable
private fun PreviewSeuEmailComposable() {
    // With an empty initialInput the preview shows the button disabled, and every callback does
    // nothing.
    SeuEmailComposable(
        initialInput = "",
        onBackClick = {

        },
        onIconContactsClick = {

        },
        onButtonClicked = {
        }

    )
}
