/*
 * Builds a Jetpack Compose contact screen: a Scaffold with a pinned app bar over a vertically
 * scrolling column of contact buttons, service-hour texts and a row of social-media icons. Every
 * action is handed in as a callback, so the screen keeps no state of its own beyond scroll
 * position and app-bar scroll behavior, and each tap just invokes the matching lambda. A banner
 * drawn by PriButton sits between the call button and the service-hour texts, but only when
 * isToShowPri is true. A preview renders the screen with empty callbacks and the default flag.
 */
package br.com.taltario.feature.contato.presentation.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.buttons.QuantaContainerButton
import br.com.taltario.common.view.imageview.QuantaImageView
import br.com.taltario.feature.contato.R

/**
 * The caller owns navigation and every side effect; isToShowPri defaults to false, so callers that
 * omit it never see the banner.
 */
@Composable
fun ContactCompose(
    onIconBackClick: () -> Unit,
    onWhatsappClick: () -> Unit,
    onMessageClick: () -> Unit,
    onCallClick: () -> Unit,
    onPriClick: () -> Unit,
    onInstagramClick: () -> Unit,
    onFacebookClick: () -> Unit,
    onLinkedinClick: () -> Unit,
    onYoutubeClick: () -> Unit,
    isToShowPri: Boolean = false
) {

    // The same behavior object goes to the Scaffold's nestedScroll and to QuantaAppBar, so scroll
    // offsets reported by the column reach the bar; pinned means the bar stays on screen instead
    // of collapsing.
    val appBarState = TopAppBarDefaults.pinnedScrollBehavior()

    // nestedScroll on the Scaffold picks up the scroll deltas emitted by the verticalScroll column
    // inside its content.
    Scaffold(
        modifier = Modifier
            .nestedScroll(appBarState.nestedScrollConnection),
        topBar = {
            QuantaAppBar(
                title = stringResource(R.string.contact_appbar),
                containerColor = colorResource(R.color.white),
                iconContactsVisible = false,
                iconTipsVisible = false,
                onIconBackClick = onIconBackClick,
                scrollBehavior = appBarState
            )
        },
        containerColor = colorResource(R.color.white2)
    ) {
        // Only the top inset from the Scaffold padding is applied. It comes before verticalScroll,
        // so the scroll viewport starts below the app bar instead of the inset scrolling away with
        // the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = it.calculateTopPadding())
                .verticalScroll(rememberScrollState())
                .background(color = colorResource(R.color.white2)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // This Text has no fillMaxWidth, so TextAlign.Center only centers wrapped lines within
            // the text's own width, while the column's Start alignment keeps the block itself at
            // the left edge.
            Text(
                text = stringResource(R.string.contact_experts),
                modifier = Modifier.padding(start = 18.dp, end = 18.dp, top = 12.dp),
                color = colorResource(R.color.dark_blue),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The first button has no top padding and the next two add 12dp each, giving even gaps
            // below the 24dp spacer; each click lambda just forwards to the matching callback.
            QuantaContainerButton(title = stringResource(R.string.contact_WhatsApp_title),
                text = stringResource(R.string.contact_WhatsApp_text),
                textColor = colorResource(R.color.dark_blue),
                backgroundColor = colorResource(R.color.white),
                modifier = Modifier.padding(start = 18.dp, end = 18.dp),
                iconStart = painterResource(R.drawable.ic_whatsapp),
                iconEnd = painterResource(R.drawable.ic_arrow_next),
                onClickListener = { onWhatsappClick.invoke() }
            )

            QuantaContainerButton(title = stringResource(R.string.contact_message),
                text = stringResource(R.string.contact_message_text),
                textColor = colorResource(R.color.dark_blue),
                backgroundColor = colorResource(R.color.white),
                modifier = Modifier.padding(start = 18.dp, end = 18.dp, top = 12.dp),
                iconStart = painterResource(R.drawable.ic_message),
                iconEnd = painterResource(R.drawable.ic_arrow_next),
                onClickListener = { onMessageClick.invoke() }
            )

            QuantaContainerButton(title = stringResource(R.string.contact_call),
                text = stringResource(R.string.contact_call_text),
                textColor = colorResource(R.color.dark_blue),
                backgroundColor = colorResource(R.color.white),
                modifier = Modifier.padding(start = 18.dp, end = 18.dp, top = 12.dp),
                iconStart = painterResource(R.drawable.ic_call),
                iconEnd = painterResource(R.drawable.ic_arrow_next),
                onClickListener = { onCallClick.invoke() }
            )

            // These two spacers surround the optional banner. When isToShowPri is false both still
            // render, leaving a single 36dp gap (12 + 24) between the call button and the
            // service-hours text.
            Spacer(modifier = Modifier.height(12.dp))

            if (isToShowPri)
                PriButton(onPriClicked = onPriClick)

            Spacer(modifier = Modifier.height(24.dp))

            // Unlike the heading, these texts fill the width, so centering applies across the full
            // width minus 18dp on each side.
            Text(
                text = stringResource(R.string.contact_online_service),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, end = 18.dp),
                color = colorResource(R.color.dark_blue),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )

            Text(
                text = stringResource(R.string.contact_time_online),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, end = 18.dp),
                color = colorResource(R.color.dark_blue),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )

            // The 24dp top padding separates the in-person hours pair from the online hours pair
            // above it.
            Text(
                text = stringResource(R.string.contact_person_service),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, end = 18.dp, top = 24.dp),
                color = colorResource(R.color.dark_blue),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )

            Text(
                text = stringResource(R.string.contact_time_personal),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, end = 18.dp),
                color = colorResource(R.color.dark_blue),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.contact_follow_social_media),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, end = 18.dp),
                color = colorResource(R.color.dark_blue),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )

            // Icons are centered as a group. Three 16dp gaps and four 36dp icons give a 192dp-wide
            // cluster, and the 24dp bottom padding closes the scrolling content.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 24.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The first icon has no start padding. In the later icons, padding comes before
                // size and clickable, so each 16dp gap lies outside the 36dp tap area.
                Icon(
                    painter = painterResource(R.drawable.ic_instagram),
                    contentDescription = "Entrar no Instagram da Empresa Exemplo",
                    modifier = Modifier
                        .size(36.dp)
                        .clickable { onInstagramClick.invoke() },
                    tint = colorResource(R.color.text_green)
                )
                Icon(
                    painter = painterResource(R.drawable.ic_facebook),
                    contentDescription = "Entrar no Facebook da Empresa Exemplo",
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(36.dp)
                        .clickable { onFacebookClick.invoke() },
                    tint = colorResource(R.color.text_green)
                )
                Icon(
                    painter = painterResource(R.drawable.ic_linkedin),
                    contentDescription = "Entrar no Linkedin da Empresa Exemplo",
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(36.dp)
                        .clickable { onLinkedinClick.invoke() },
                    tint = colorResource(R.color.text_green)
                )
                Icon(
                    painter = painterResource(R.drawable.ic_youtube),
                    contentDescription = "Entrar no Youtube da Empresa Exemplo",
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(36.dp)
                        .clickable { onYoutubeClick.invoke() },
                    tint = colorResource(R.color.text_green)
                )
            }
        }
    }
}

/**
 * Draws a dark-gray pill with 25dp rounded corners. Because background follows padding in the
 * chain, the 18dp side margins stay outside the colored shape.
 */
@Composable
fun PriButton(onPriClicked: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 18.dp, end = 18.dp)
            .background(colorResource(R.color.dark_gray), RoundedCornerShape(25.dp))
    ) {
        // Only the inner Row handles clicks. It holds a weighted child, so under the Box's bounded
        // width it spreads to the full width and the whole pill body responds to taps.
        Row(
            modifier = Modifier.clickable { onPriClicked.invoke() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Size is set before the 24dp start padding, so the padding is taken from within the
            // 64dp rather than added to it, leaving 40dp of width for content.
            QuantaImageView(Modifier
                .size(64.dp)
                .padding(start = 24.dp), R.drawable.ic_pri)


            // As the only weighted child, this column takes all width left after the image and the
            // arrow, whatever the 0.5f value, and that pushes the arrow to the row's end.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.5f)
                    .padding(start = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The 16dp top padding here and the 16dp bottom padding on the last text set the
                // banner's vertical inset, since the Box adds none.
                Text(
                    text = stringResource(R.string.contact_hi_pri),
                    modifier = Modifier.padding(top = 16.dp),
                    color = colorResource(R.color.white),
                    style = MaterialTheme.typography.titleLarge
                )
                Text(
                    text = stringResource(R.string.contact_can_i_help),
                    modifier = Modifier.padding(top = 4.dp),
                    color = colorResource(R.color.white),
                    style = MaterialTheme.typography.bodyLarge
                )
                Text(
                    text = stringResource(R.string.contact_start_chat),
                    modifier = Modifier.padding(top = 4.dp, bottom = 16.dp),
                    color = colorResource(R.color.white),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // The tint comes from the common module's resources rather than this feature's R,
            // unlike every other color in this file.
            Icon(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                painter = painterResource(R.drawable.ic_arrow_next),
                contentDescription = "",
                tint = colorResource(br.com.taltario.common.R.color.text_green)
            )
        }
    }

}

/**
 * Renders the screen in the IDE preview with no-op callbacks. isToShowPri is omitted, so it takes
 * the false default and the banner is hidden.
 */
@Preview
@Composable
fun PreviewContactCompose() {
    // The trailing comma after the last argument is valid Kotlin. Adding isToShowPri = true here
    // would show PriButton in the preview.
    ContactCompose(
        onIconBackClick = {},
        onWhatsappClick = {},
        onMessageClick = {},
        onCallClick = {},
        onPriClick = {},
        onInstagramClick = {},
        onFacebookClick = {},
        onLinkedinClick = {},
        onYoutubeClick = {},
    )
}
