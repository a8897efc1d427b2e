/*
 * Shows a screen that asks for a CPF and hands it to the caller when the button is pressed. The
 * typed text lives in local state, which the edit field updates and the button reads. A pinned app
 * bar is linked to the Scaffold through nested scrolling. A preview renders the screen with empty
 * input and no-op callbacks.
 */
package com.taltario.esquecisenha.ui.compose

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import br.com.taltario.common.utils.DevicesPreview
import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.edittext.QuantaEditText
import br.com.taltario.common.view.edittext.TypeInputEnum

import com.taltario.esquecisenha.ui.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SeuCpfCompose(
    initInput: String = "",
    onIconBackClick: () -> Unit,
    onIconContactsClick: () -> Unit,
    onButtonClicked: (cpf: String) -> Unit
) {
    // Starts from initInput and changes only through the edit field's onInputChange. Because
    // remember has no keys, a later, different initInput does not reset this value.
    var cpf by remember { mutableStateOf(initInput) }

    // The same behavior object goes to the app bar and to the Scaffold's nestedScroll, so
    // scrolling the column is reported to the bar.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // Only the top inset from paddingValues is applied to the content. Bottom and side insets are
    // left out.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            QuantaAppBar(
                title = stringResource(id = R.string.forget_password_page_title_your_cpf),
                iconTipsVisible = false,
                onIconBackClick = onIconBackClick,
                onIconContactsClick = onIconContactsClick,
                scrollBehavior = scrollBehavior
            )
        }
    ) { paddingValues ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(top = paddingValues.calculateTopPadding())
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = stringResource(R.string.forget_password_typing_your_cpf),
                modifier = Modifier.padding(start = 18.dp, top = 24.dp),
                color = colorResource(R.color.dark_blue),
                style = MaterialTheme.typography.titleLarge
            )

            Box(
                modifier = Modifier.padding(16.dp)
            ) {
                // The field receives initInput rather than cpf, so the field's text and the cpf
                // state match only at first composition. After that they stay aligned only through
                // onInputChange.
                QuantaEditText(
                    initialInput = initInput,
                    onInputChange = { cpf = it },
                    inputType = TypeInputEnum.CPF,
                    keyboardType = KeyboardType.Number,
                    maxLength = 11,
                    iconMandatory = true,
                    textFieldHint = stringResource(R.string.forget_password_hilt_cpf),
                    errorMessage = stringResource(R.string.forget_password_text_error_cpf)
                )
            }

            // Enabled as soon as cpf has any character: "1" enables it and "" disables it. Length
            // is not checked here, so whatever text cpf holds at click time is passed on.
            QuantaButtonGreen(
                buttonName = stringResource(R.string.forget_password_text_button),
                enabled = cpf.isNotEmpty(),
                onClickListener = { onButtonClicked(cpf) }
            )
        }
    }
}

@DevicesPreview
@Composable
fun PreviewSeuCpfCompose() {
    // Empty input means the button renders disabled in the preview.
    SeuCpfCompose("", {}, {}, {})
}
