/*
 * Builds the introductory screen of the account creation flow: a top app bar with back and
 * contacts icons, and below it a scrollable column with an illustration, three text blocks and a
 * green button. The three callbacks are passed straight to the app bar icons and the button, so
 * the caller decides what each tap does. The only state is the remembered scroll position and the
 * shared scroll behaviour. A preview renders the screen with empty callbacks.
 */
package com.taltario.criarcontav2.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import br.com.taltario.common.R
import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.imageview.QuantaImageView
import com.taltario.criarcontav2.ui.R as AppR

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IntroducaoCompose(
    onBackClick: () -> Unit,
    onIconContactsClick: () -> Unit,
    onButtonClicked: () -> Unit
) {
    // The same behaviour object goes to the Scaffold's nestedScroll modifier and to the app bar.
    // That lets scroll events from the column reach the bar, which stays pinned instead of
    // collapsing.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // Only the top inset of innerPadding is applied, so the column starts just below the app bar.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            QuantaAppBar(
                title = stringResource(AppR.string.create_account_welcome_title_page),
                onIconBackClick = onBackClick,
                onIconContactsClick = onIconContactsClick,
                scrollBehavior = scrollBehavior
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = innerPadding.calculateTopPadding())
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Padding comes after size, so the 80dp top padding is taken from inside the fixed
                // 204dp box. The illustration is laid out in 204dp of width by 124dp of height
                // (204 − 80).
                QuantaImageView(
                    modifier = Modifier
                        .size(204.dp)
                        .padding(top = 80.dp),
                    image = AppR.drawable.undraw_astronaut
                )
                Text(
                    text = stringResource(AppR.string.create_account_welcome_cooprev_introduction),
                    modifier = Modifier.padding(top = 40.dp),
                    color = colorResource(id = R.color.dark_blue),
                    style = MaterialTheme.typography.titleLarge
                )
                Text(
                    text = stringResource(AppR.string.create_account_sub_title_introduction),
                    modifier = Modifier.padding(top = 24.dp),
                    color = colorResource(id = R.color.dark_blue),
                    style = MaterialTheme.typography.bodyLarge
                )
                // Only this text is centre-aligned and inset 36dp on each side. Its lines wrap
                // within the screen width minus 72dp.
                Text(
                    text = stringResource(AppR.string.create_account_description_introduction),
                    modifier = Modifier.padding(top = 8.dp, start = 36.dp, end = 36.dp),
                    color = colorResource(id = R.color.dark_blue),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
                // The button carries no top padding of its own, so this 16dp spacer is its only
                // gap from the description.
                Spacer(modifier = Modifier.height(16.dp))
                QuantaButtonGreen(
                    buttonName = stringResource(AppR.string.create_account_lets_go_button),
                    imageResId = AppR.drawable.ic_rocket,
                    onClickListener = onButtonClicked
                )
            }
        }
    )
}

/**
 * PreviewLightDark renders the screen twice, once in the light theme and once in the dark, with
 * no-op callbacks.
 */
@PreviewLightDark
@Composable
fun PreviewIntroducaoCompose() {
    IntroducaoCompose(
        onBackClick = { },
        onIconContactsClick = { },
        onButtonClicked = { }
    )
}
