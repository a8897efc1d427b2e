/*
 * Builds the screen shown after a password-reset email is sent. It has an app bar with back and
 * contacts actions, an illustration, instructions, an open-mail button and a code field. The typed
 * code lives in local state that drives whether the validate button is enabled. One pinned scroll
 * behavior is shared by the Scaffold's nestedScroll modifier and the app bar, so scrolling the
 * column reaches the bar. User actions leave only through the four callback parameters.
 */
package com.taltario.esquecisenha.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import br.com.taltario.common.utils.DevicesPreview
import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.buttons.QuantaButtonGreenTransparent
import br.com.taltario.common.view.edittext.QuantaEditText
import br.com.taltario.common.view.imageview.QuantaImageView
import com.taltario.esquecisenha.ui.R

/**
 * The opt-in covers the experimental Material3 scroll-behavior API used for the pinned top app
 * bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmailEnviadoCompose(
    initInput: String = "",
    onBackClick: () -> Unit,
    onIconContactsClick: () -> Unit,
    onButtonClicked: () -> Unit,
    onValidatedCodeClicked: (String) -> Unit,
) {
    // Seeded from initInput only on the first composition, since remember has no key; a later
    // initInput value is ignored while this screen stays in composition.
    val code = remember { mutableStateOf(initInput) }
    val scrollState = rememberScrollState()
    // This one instance must go to both the Scaffold's nestedScroll modifier and the app bar,
    // otherwise the bar never sees the column's scroll events.
    val topAppBarState = TopAppBarDefaults.pinnedScrollBehavior()

    Scaffold(
        modifier = Modifier.nestedScroll(topAppBarState.nestedScrollConnection),
        topBar = {
            QuantaAppBar(
                title = stringResource(R.string.forget_password_page_title_send_mail),
                onIconBackClick = onBackClick,
                onIconContactsClick = onIconContactsClick,
                scrollBehavior = topAppBarState
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding())
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Padding comes after size, so it eats into the 140 dp box: start 24 dp and top 8
                // dp (the positional second argument) leave 116 by 132 dp for the image.
                QuantaImageView(
                    modifier = Modifier
                        .size(140.dp)
                        .padding(start = 24.dp, 8.dp),
                    image = R.drawable.ic_email_heart,
                )

                Text(
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                    text = stringResource(id = R.string.forget_password_page_send_link_mail),
                    style = MaterialTheme.typography.titleLarge,
                    color = colorResource(id = br.com.taltario.common.R.color.dark_blue)
                )

                Text(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 36.dp),
                    text = stringResource(R.string.forget_password_page_check_mail),
                    style = MaterialTheme.typography.bodyLarge,
                    color = colorResource(id = br.com.taltario.common.R.color.dark_blue)
                )

                Spacer(modifier = Modifier.height(16.dp))

                QuantaButtonGreen(buttonName = stringResource(R.string.forget_password_page_text_button_open_mail),
                    onClickListener = onButtonClicked)

                Spacer(modifier = Modifier.height(16.dp))

                // Overrides the column's Start alignment for this one label only.
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.forget_password_page_text_or),
                    style = MaterialTheme.typography.bodyLarge,
                    color = colorResource(id = br.com.taltario.common.R.color.dark_blue)
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 36.dp),
                    text = stringResource(R.string.forget_password_page_text_insert_code),
                    style = MaterialTheme.typography.bodyLarge,
                    color = colorResource(id = br.com.taltario.common.R.color.dark_blue)
                )

                Box(
                    modifier = Modifier.padding(16.dp)
                ) {
                    // Each edit replaces the whole code state, which recomposes the screen and
                    // recomputes hasCode.
                    QuantaEditText(
                        title = stringResource(R.string.forget_password_page_text_code),
                        onInputChange = { newCode -> code.value = newCode })
                }

                // Only an empty string disables the button, for example "" gives false, while " "
                // gives true because whitespace counts as content.
                val hasCode = code.value.isNotEmpty()

                // The lambda reads code.value when clicked, so it passes the latest typed text
                // rather than the value captured at composition.
                QuantaButtonGreenTransparent(
                    buttonName = stringResource(R.string.forget_password_page_text_validated_code),
                    enabled = hasCode,
                    onClickListener = { onValidatedCodeClicked(code.value) })

                Spacer(modifier = Modifier.height(16.dp))

            }
        })
}

/**
 * Renders with an empty code, so the validate button shows disabled, and every callback is a
 * no-op.
 */
@DevicesPreview
@Composable
fun PreviewEmailEnviadoCompose() {
    EmailEnviadoCompose("", {}, {}, {}, {})
}
