/*
 * Builds the screen shown once an email has been sent during account creation. It shows the
 * address inside a message and offers two ways forward: a button that hands control to
 * onEmailButtonClicked, or typing a code and validating it. The typed code lives only in the local
 * newCode state. The code field writes into that state, and the validate button reads it both to
 * decide whether it is enabled and to pass the code to onCodeValidateClicked. Back and contacts
 * taps go straight through the app bar to the caller's callbacks.
 */
package com.taltario.criarcontav2.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.taltario.common.R as CommonR
import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.buttons.QuantaButtonGreenTransparent
import br.com.taltario.common.view.edittext.QuantaEditText
import br.com.taltario.common.view.imageview.QuantaImageView
import com.taltario.criarcontav2.ui.R

@Composable
fun EmailEnviadoCompose(
    email: String,
    code: String = "",
    onBackClick: () -> Unit,
    onIconContactsClick: () -> Unit,
    onEmailButtonClicked: () -> Unit,
    onCodeValidateClicked: (String) -> Unit,
) {
    // Seeded from code only on first composition, because remember has no key. If a caller later
    // passes a different code, this state does not change.
    var newCode by remember { mutableStateOf(code) }
    // This scroll behavior is handed to the app bar so the bar stays pinned rather than
    // collapsing.
    val topAppBar = TopAppBarDefaults.pinnedScrollBehavior()
    // Only the top inset from the Scaffold padding is applied to the content below.
    Scaffold(
        topBar = {
            QuantaAppBar(
                title = stringResource(R.string.create_account_page_title_email_sent),
                iconTipsVisible = false,
                onIconBackClick = onBackClick,
                onIconContactsClick = onIconContactsClick,
                scrollBehavior = topAppBar
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = padding.calculateTopPadding())
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            QuantaImageView(
                modifier = Modifier
                    .size(140.dp)
                    .padding(start = 24.dp, top = 8.dp),
                image = R.drawable.ic_email_heart,
            )
            // The email is substituted as the format argument of the string resource, so the
            // message names the address the caller supplied.
            Text(
                text = stringResource(R.string.create_account_info_link_email, email),
                modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                color = colorResource(CommonR.color.dark_blue),
                style = MaterialTheme.typography.titleLarge
            )
            Text(
                text = stringResource(R.string.create_account_check_box_email),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 36.dp),
                color = colorResource(CommonR.color.dark_blue),
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Uses the first path, leaving navigation and any resend logic to
            // onEmailButtonClicked.
            QuantaButtonGreen(
                buttonName = stringResource(R.string.create_account_page_email_sent_button_text),
                onClickListener = onEmailButtonClicked
            )
            // Centred on its own, unlike the start-aligned texts around it, to separate the
            // email-button option above from the code option below.
            Text(
                text = stringResource(R.string.create_account_or_text),
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 36.dp)
                    .align(Alignment.CenterHorizontally),
                color = colorResource(CommonR.color.dark_blue),
                style = MaterialTheme.typography.bodyLarge
            )
            Text(
                text = stringResource(R.string.create_account_input_code),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 36.dp),
                color = colorResource(CommonR.color.dark_blue),
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.height(16.dp))
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The field starts from the code parameter, and every edit replaces newCode. That
                // triggers recomposition and re-evaluates the validate button's enabled flag.
                QuantaEditText(
                    initialInput = code,
                    capitalization = KeyboardCapitalization.Characters,
                    imeAction = ImeAction.Done,
                    textFieldHint = stringResource(R.string.create_account_code_hint)
                ) { codeText -> newCode = codeText }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Enabled only while newCode is non-empty. For example, with code = "" the button
            // stays disabled until one character is typed. The click sends the current newCode,
            // not the original parameter.
            QuantaButtonGreenTransparent(
                buttonName = stringResource(R.string.create_account_validate_code_button),
                enabled = newCode.isNotEmpty(),
                onClickListener = { onCodeValidateClicked(newCode) }
            )
        }
    }
}

/**
 * Renders the screen with a sample address and an empty code, so the validate button appears
 * disabled. All callbacks do nothing.
 */
@Preview
@Composable
fun PreviewEmailEnviadoCompose() {
    EmailEnviadoCompose(
        email = "test@mail.example",
        code = "",
        onBackClick = {},
        onIconContactsClick = {},
        onEmailButtonClicked = {},
        onCodeValidateClicked = {},
    )
}
