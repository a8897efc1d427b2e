/*
 * Builds the taxation intro screen: a Scaffold with QuantaAppBar on top and
 * QuantaLayoutDefaultCompose as its body, filled with taxation strings and an image. The four
 * callbacks pass straight through: back and contacts go to the app bar, and the primary and
 * secondary buttons go to onAgreeClicked and onOtherOptions.
 */
package br.com.taltario.feature.escolhertributacao.presentation.view.composables

import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.defaultLayout.QuantaLayoutDefaultCompose
import br.com.taltario.feature.escolhertributacao.R

@Composable
fun ChooseTaxationIntroCompose(
    onIconBackClick: () -> Unit,
    onIconContactsClick: () -> Unit,
    onAgreeClicked: () -> Unit,
    onOtherOptions: () -> Unit
) {
    // One scroll behavior is shared: the Scaffold's nestedScroll feeds body scrolling into it, and
    // the app bar reads it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            QuantaAppBar(
                colorViews = colorResource(id = R.color.white),
                iconTipsVisible = false,
                onIconBackClick = onIconBackClick,
                onIconContactsClick = onIconContactsClick,
                scrollBehavior = scrollBehavior
            )
        }) {
        // Inside with, this is the taxation title string, while it still refers to the Scaffold's
        // inner padding, which is passed on as paddingValues.
        with(stringResource(id = R.string.taxation)) {
            QuantaLayoutDefaultCompose(
                image = R.drawable.ic_pri_idea,
                paddingValues = it,
                title = this,
                description = stringResource(id = R.string.taxation_description),
                textButton = stringResource(id = R.string.got_it),
                onClickButton = onAgreeClicked,
                secondaryTextButton = stringResource(id = R.string.taxation_intro_second_button),
                onSecondaryButtonClick = onOtherOptions
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewChooseTaxationIntroCompose() {
    // Empty lambdas let the preview render the screen with no navigation wired.
    ChooseTaxationIntroCompose({}, {}, {}, {})
}
