/*
 * Shows a sign-up screen that asks for a CPF under a top app bar and hands the typed value on when
 * the user confirms. The text lives in one remembered state seeded from initialInput: the edit
 * field's change callback writes it, the button reads it to decide whether it is enabled, and the
 * click passes its current value to onButtonClicked. Back and contacts taps go straight to the
 * caller's callbacks.
 */
package com.taltario.criarcontav2.ui.compose

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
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

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SeuCPFCompose(
    initialInput: String = "",
    onIconBackClick: () -> Unit,
    onIconContactsClick: () -> Unit,
    onButtonClicked: (cpf: String) -> Unit
) {

    // Remembered without a key, so a later change to initialInput does not reset text the user
    // already typed.
    val cpf: MutableState<String> = remember { mutableStateOf(initialInput) }

    // Passed both to the app bar and to the Scaffold's nestedScroll, so the bar receives the
    // Column's scroll events.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            QuantaAppBar(
                title = stringResource(id = R.string.create_account_title_your_cpf),
                iconTipsVisible = false,
                onIconBackClick = onIconBackClick,
                onIconContactsClick = onIconContactsClick,
                scrollBehavior = scrollBehavior
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = paddingValues.calculateTopPadding())
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.create_account_typing_your_cpf),
                modifier = Modifier
                    .padding(start = 18.dp, top = 24.dp),
                color = colorResource(id = R.color.dark_blue),
                style = MaterialTheme.typography.titleLarge
            )
            Box(
                modifier = Modifier.padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Keyed on the state object, which stays the same across recompositions, so the
                // field gets a stable callback instead of a new lambda each time.
                val callbackValue = remember(cpf) {
                    { value: String ->
                        cpf.value = value
                    }
                }

                QuantaEditText(
                    initialInput = initialInput,
                    textFieldHint = stringResource(id = R.string.create_account_mask_cpf),
                    inputType = TypeInputEnum.CPF,
                    keyboardType = KeyboardType.NumberPassword,
                    maxLength = 11,
                    enabled = true,
                    errorMessage = stringResource(id = R.string.create_account_text_error_cpf),
                    onInputChange = callbackValue
                )

            }

            // Reads cpf.value when clicked rather than when created, so the latest typed text is
            // sent even though the lambda is reused.
            val onClick = remember(onButtonClicked, cpf) {
                { onButtonClicked(cpf.value) }
            }

            QuantaButtonGreen(
                buttonName = stringResource(id = R.string.create_account_title_btn),
                enabled = cpf.value.isNotEmpty(),
                onClickListener = onClick
            )
        }
    }
}

@Preview
@Composable
fun PreviewSeuCPFCompose() {
    // Uses an empty initial value and no-op callbacks, so the preview shows the disabled button.
    SeuCPFCompose(
        "",
        onIconBackClick = {},
        onIconContactsClick = {},
        onButtonClicked = {}
    )
}
