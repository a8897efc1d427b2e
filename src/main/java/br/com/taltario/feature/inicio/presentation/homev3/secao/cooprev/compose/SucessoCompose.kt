/*
 * Shows a full-screen success screen: a Scaffold whose top bar hides the back icon and whose body
 * shows an image, a title, a description and one button, all taken from resources. The two
 * callbacks are passed straight through, one to the contacts icon and one to the button. One
 * pinned scroll behavior is given both to the Scaffold's nestedScroll modifier and to the app bar,
 * which links content scrolling to the bar.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.compose

import androidx.compose.foundation.layout.fillMaxSize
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

import br.com.taltario.feature.inicio.R

@Composable
fun SucessoCompose(onIconContactsClick: () -> Unit, onButtonClicked: () -> Unit) {
    // The same instance must reach both nestedScroll and the app bar; with separate instances the
    // bar would not see the content's scroll events.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            QuantaAppBar(
                title = stringResource(id = R.string.cooprev_success_title_screen),
                containerColor = Color.White,
                iconBackVisible = false,
                onIconContactsClick = onIconContactsClick,
                scrollBehavior = scrollBehavior
            )

        },
        content = { paddingValues ->
            QuantaLayoutDefaultCompose(
                image = R.drawable.ic_pri_gargalhando,
                paddingValues = paddingValues,
                title = stringResource(id = R.string.cooprev_success_title),
                description = stringResource(id = R.string.cooprev_success_description),
                textButton = stringResource(id = R.string.cooprev_success_text_button),
                onClickButton = onButtonClicked
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewSucessoCompose() {
    // Empty lambdas let the preview render without any fragment or navigation wiring.
    SucessoCompose({}, {})
}
