/*
 * Shows a CPF entry screen: an app bar with a back action, a heading, a CPF input field and a
 * continue button. The typed text lives in a remembered state that the field's change callback
 * updates, and the button reads that state to decide whether it is enabled and what it passes on.
 * The Scaffold's nested scroll connection links scrolling of the content column to the pinned app
 * bar's scroll behavior. A preview renders the screen with no-op callbacks.
 */
package com.taltario.loginv3.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

import br.com.taltario.common.utils.DevicesPreview
import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.edittext.QuantaEditText
import br.com.taltario.common.view.edittext.TypeInputEnum
import com.taltario.loginv3.ui.R

@Composable
fun SeuCPFCompose(
    initialInput: String = "",
    onIconBackClick: () -> Unit,
    onButtonClicked: (String) -> Unit
) {
    // The initial value is read only on first composition because remember has no key, so a later,
    // different initialInput does not reset what was typed.
    val input = remember { mutableStateOf(initialInput) }
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            QuantaAppBar(
                title = stringResource(R.string.login_v3_title_page_your_cpf),
                onIconBackClick = onIconBackClick,
                scrollBehavior = scrollBehavior
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = it.calculateTopPadding())
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                stringResource(R.string.login_v3_text_page_your_cpf),
                modifier = Modifier.padding(start = 18.dp, top = 24.dp),
                color = colorResource(R.color.dark_blue),
                style = MaterialTheme.typography.titleLarge
            )

            Spacer(modifier = Modifier.height(40.dp))

            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.padding(16.dp)
            ) {
                // The field receives initialInput rather than input.value, so input learns of
                // edits only through onInputChange.
                QuantaEditText(
                    initialInput = initialInput,
                    inputType = TypeInputEnum.CPF,
                    keyboardType = KeyboardType.NumberPassword,
                    maxLength = 11,
                    enabled = true,
                    textFieldHint = stringResource(R.string.login_v3_text_hint_your_cpf),
                    errorMessage = stringResource(R.string.login_v3_text_error_cpf_invalid),
                    onInputChange = { cpf -> input.value = cpf }
                )
            }

            // The button is enabled once input holds any character, for example after typing "1".
            // Clicking hands the current input.value to onButtonClicked with no further check
            // here.
            QuantaButtonGreen(
                buttonName = stringResource(R.string.login_v3_text_button_continue),
                onClickListener = { onButtonClicked(input.value) },
                enabled = input.value.isNotEmpty()
            )
        }
    }
}

@DevicesPreview
@Composable
fun PreviewSeuCPFCompose() {
    // initialInput keeps its default, so the preview starts with an empty field and a disabled
    // button.
    SeuCPFCompose(
        onIconBackClick = {},
        onButtonClicked = {}
    )
}
