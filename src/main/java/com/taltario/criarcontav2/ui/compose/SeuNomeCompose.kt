/*
 * Renders a single-field form: an app bar, a heading, a text field and a green button that
 * forwards the typed name. The field's edits flow through onInputChange into a remembered name
 * state. That state drives the button's enabled flag and is what the click hands to
 * onButtonClicked. The app bar and the Scaffold share one scroll behavior, so scrolling the
 * content is reported to the bar.
 */
package com.taltario.criarcontav2.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.edittext.QuantaEditText
import br.com.taltario.common.view.edittext.TypeInputEnum

import com.taltario.criarcontav2.ui.R

/**
 * initialInput seeds both the field's starting text and the name state, so a non-empty value
 * enables the button before any typing.
 */
@Composable
fun SeuNomeCompose(
    initialInput: String = "",
    onIconBackClick: () -> Unit,
    onIconContactsClick: () -> Unit,
    onButtonClicked: (String) -> Unit
) {
    // remember reads initialInput only on first composition; a different initialInput passed on a
    // later recomposition does not reset name.
    var name: String by remember { mutableStateOf(initialInput) }
    // The same behavior is handed to the Scaffold's nestedScroll and to QuantaAppBar, so the bar
    // sees scroll events from the Column below.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // Only the top inset from paddingValues is applied to the content; the bottom value is not
    // used.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            QuantaAppBar(
                title = stringResource(id = R.string.create_account_title_your_name),
                onIconBackClick = onIconBackClick,
                onIconContactsClick = onIconContactsClick,
                scrollBehavior = scrollBehavior
            )
        },
        content = { paddingValues ->
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding())
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.create_account_typing_your_name),
                    modifier = Modifier.padding(start = 18.dp, top = 24.dp),
                    color = colorResource(id = br.com.taltario.common.R.color.dark_blue),
                    style = MaterialTheme.typography.titleLarge
                )
                Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.TopStart) {
                    // The field is given initialInput, not name, as its starting text.
                    // onInputChange is the only path that updates name.
                    QuantaEditText(
                        initialInput,
                        inputType = TypeInputEnum.NAME,
                        autofocus = true,
                        keyboardType = KeyboardType.Text,
                        capitalization = KeyboardCapitalization.Words,
                        errorMessage = stringResource(id = R.string.create_account_msg_error_name),
                        onInputChange = {
                            name = it
                        }
                    )
                }
                // isNotEmpty checks length only: with initialInput "" the button is off, typing
                // "A" turns it on, and a lone space " " also turns it on.
                QuantaButtonGreen(
                    buttonName = stringResource(id = R.string.create_account_title_btn),
                    enabled = name.isNotEmpty(),
                    onClickListener = { onButtonClicked(name) }
                )
            }
        }
    )
}

@Preview
@Composable
fun PreviewSeuNomeCompose() {
    // Empty input and no-op callbacks, so the preview shows the button disabled.
    SeuNomeCompose("", {}, {}, {})
}
