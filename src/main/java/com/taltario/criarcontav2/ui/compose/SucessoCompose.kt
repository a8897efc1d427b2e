/*
 * Lays out a success screen as a Material3 Scaffold: a shared app bar on top and a shared
 * image-title-description-button layout as the body, with all text taken from string resources.
 * The screen keeps no state beyond the app-bar scroll behavior, and both click handlers come from
 * the caller.
 */
package com.taltario.criarcontav2.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.defaultLayout.QuantaLayoutDefaultCompose

import com.taltario.criarcontav2.ui.R

/**
 * The opt-in is needed because the Material3 top-app-bar scroll behavior API is marked
 * experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SucessoCompose(
    onIconContactsClick: () -> Unit,
    onButtonClicked: () -> Unit
) {

    // One behavior object goes both to the nestedScroll modifier and to the app bar, so content
    // scrolls reach the bar through that shared connection.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // innerPadding from the Scaffold is passed to the body layout so its content is not drawn
    // under the top bar.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .fillMaxSize(),
        topBar = {
            QuantaAppBar(
                title = stringResource(R.string.create_account_page_title_success),
                containerColor = Color.White,
                iconTipsVisible = false,
                onIconContactsClick = onIconContactsClick,
                scrollBehavior = scrollBehavior
            )
        },
        content = { innerPadding ->
            QuantaLayoutDefaultCompose(
                image = R.drawable.ic_pri,
                paddingValues = innerPadding,
                title = stringResource(R.string.create_account_all_very_well),
                description = stringResource(R.string.create_account_description_create_account_success),
                textButton = stringResource(R.string.create_account_btn_title_go_home),
                onClickButton = onButtonClicked
            )
        },
    )
}

/**
 * The preview renders on a white background with the pt-rBR locale, so strings resolve from that
 * locale's resources.
 */
@Preview(
    name = "SucessoCompose",
    showBackground = true,
    backgroundColor = 0xffFFFFFF,
    locale = "pt-rBR"
)
@Composable
private fun PreviewSucessoCompose() {
    // The handlers are empty because the preview needs no behavior.
    SucessoCompose(
        onIconContactsClick = {},
        onButtonClicked = {},
    )
}
