/*
 * Hosts a classic WebView in Compose: Scaffold lays out the app bar and hands its padding to the
 * AndroidView, so the page fills the space below the bar, and the bar's scroll behaviour is wired
 * to the Scaffold through nested scroll.
 */
package br.com.taltario.feature.aprenda.presentation.view.acqua.compose

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.feature.aprenda.R

/**
 * The Acqua platform page at url, under an app bar whose back icon calls onBackPressed.
 */
@Composable
fun AquaWebViewCompose(onBackPressed: () -> Unit, url: String) {
    // Pinned: the bar stays in place while the page scrolls.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            QuantaAppBar(
                title = stringResource(R.string.text_acqua_title_toolbar),
                iconTipsVisible = false,
                iconContactsVisible = false,
                onIconBackClick = onBackPressed,
                scrollBehavior = scrollBehavior
            )
        }
    ) { paddingValues ->
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // Fills the AndroidView, which itself fills the padded Scaffold body.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // The platform is a web app: it needs JavaScript and DOM storage.
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // Links open inside this WebView, not in an outside browser.
                    webViewClient = WebViewClient()
                    // Loaded only in factory, which runs when the WebView is first created, so a
                    // different url on recomposition does not reload the page.
                    loadUrl(url)
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        )
    }
}
