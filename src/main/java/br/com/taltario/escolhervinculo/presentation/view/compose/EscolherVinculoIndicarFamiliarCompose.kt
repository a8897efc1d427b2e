/*
 * Shows a screen where the user enters a numeric code and continues with it. The typed text lives
 * in local Compose state, seeded from the code parameter. The edit field writes each change into
 * that state, and the green button reads it both to decide whether it is enabled and to hand it to
 * onButtonClicked. The app bar's back icon calls onIconBackClick, and a pinned scroll behavior
 * ties the bar to the scrolling content.
 */
package br.com.taltario.escolhervinculo.presentation.view.compose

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.edittext.QuantaEditText
import br.com.taltario.common.view.edittext.TypeInputEnum
import br.com.taltario.escolhervinculo.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EscolherVinculoIndicarFamiliarCompose(
    code: String = "",
    onIconBackClick: () -> Unit,
    onButtonClicked: (code: String) -> Unit,
) {
    // remember has no key, so this state survives recomposition and keeps the user's edits; a
    // later change to the code argument does not reset it.
    var newCode by remember {
        mutableStateOf(code)
    }
    // The Scaffold's nestedScroll modifier forwards the column's scroll events to this behavior,
    // so the app bar can react to scrolling while staying pinned in place.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The content applies only the top inner padding, which places it below the app bar; the
    // column scrolls when the field and button do not fit.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            QuantaAppBar(
                title = stringResource(id = R.string.indicate_title),
                onIconBackClick = onIconBackClick,
                scrollBehavior = scrollBehavior,
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = padding.calculateTopPadding())
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = stringResource(id = R.string.indicate_code),
                    modifier = Modifier.padding(start = 18.dp, top = 24.dp),
                    color = colorResource(id = R.color.dark_blue),
                    style = MaterialTheme.typography.titleLarge
                )
                Box(modifier = Modifier.padding(16.dp)) {
                    // The field starts from the code argument, and each edit replaces newCode,
                    // which recomposes the button below.
                    QuantaEditText(
                        initialInput = code,
                        inputType = TypeInputEnum.NONE,
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                        iconMandatory = true,
                        textFieldHint = stringResource(id = R.string.indicate_code_hint),
                        onInputChange = { newCode = it })
                }
                Spacer(modifier = Modifier.height(24.dp))
                // The button is enabled only once the code reaches seven characters: "123456"
                // keeps it disabled, while "1234567" enables it.
                val isEnabled = newCode.isNotEmpty() && newCode.length >= 7
                QuantaButtonGreen(
                    enabled = isEnabled,
                    buttonName = stringResource(R.string.continue_text),
                    onClickListener = { onButtonClicked(newCode) })
            }
        }
    )
}

@Preview
@Composable
fun PreviewInidicarFamliarCompose() {
    // With seven digits the preview shows the button already enabled.
    EscolherVinculoIndicarFamiliarCompose(
        code = "1234567",
        onIconBackClick = {}, onButtonClicked = {})
}
