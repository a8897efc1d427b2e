/*
 * Shows the forgot-password success screen as a scaffold with a pinned top bar over a default
 * layout of image, title, description and OK button. The caller supplies both actions: the
 * contacts icon and the button just invoke the lambdas they are given. The back and tips icons in
 * the bar are hidden.
 */
package com.taltario.esquecisenha.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource

import br.com.taltario.common.utils.DevicesPreview
import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.defaultLayout.QuantaLayoutDefaultCompose
import com.taltario.esquecisenha.ui.R

/**
 * The opt-in is needed because the Material 3 top app bar scroll behaviours are experimental API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SucessoCompose(
    onIconContactsClick: () -> Unit,
    onButtonClicked: () -> Unit
) {
    // The same behaviour object goes to the nestedScroll modifier and to the app bar, so the bar
    // receives the content's scroll events.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .fillMaxSize(),
        topBar = {
            QuantaAppBar(
                title = stringResource(id = R.string.forget_password_page_title_success),
                colorViews = Color.White,
                iconBackVisible = false,
                iconTipsVisible = false,
                onIconContactsClick = onIconContactsClick,
                scrollBehavior = scrollBehavior
            )
        }
    ) { paddingValues ->
        QuantaLayoutDefaultCompose(
            image = R.drawable.ic_pri,
            paddingValues = paddingValues,
            title = stringResource(id = R.string.forget_password_text_all_very_well),
            description = stringResource(id = R.string.forget_password_reset_ok_return_home),
            textButton = stringResource(id = R.string.ok_all_caps),
            onClickButton = onButtonClicked
        )
    }
}

/**
 * Preview with no-op callbacks, so clicks in it do nothing.
 */
@DevicesPreview
@Composable
fun PreviewSucessoCompose() {
    SucessoCompose(
        onIconContactsClick = {},
        onButtonClicked = {}
    )
}
