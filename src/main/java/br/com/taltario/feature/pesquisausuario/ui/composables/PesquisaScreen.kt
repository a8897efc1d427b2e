/*
 * Shows the survey page in a WebView below the app bar and reports when the page shows its
 * thank-you text. PesquisaScreen lays out the Scaffold and passes its inner padding to
 * PesquisaContent. PesquisaContent builds the WebView, loads the survey URL with the extra query
 * string and registers a WebAppInterface under the name AndroidFunction. After each page finishes
 * loading, an injected script checks the page text once a second and calls
 * AndroidFunction.onTextFound when it matches. That call reaches onQuestionAnswered through
 * WebAppInterface.
 */
package br.com.taltario.feature.pesquisausuario.ui.composables

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.viewinterop.AndroidView
import br.com.taltario.common.utils.DevicesPreview
import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.feature.pesquisausuario.models.PesquisaUsuarioLinks

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PesquisaScreen(
    parameters: PesquisaUsuarioLinks,
    extraParameters: String,
    onIconBackClick: () -> Unit,
    onQuestionAnswered: () -> Unit,
) {
    // The pinned behaviour keeps the app bar fixed, and the nestedScroll modifier on the Scaffold
    // feeds it scroll events from the content.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            QuantaAppBar(
                iconTipsVisible = false,
                iconContactsVisible = false,
                onIconBackClick = onIconBackClick,
                scrollBehavior = scrollBehavior,
            )
        },
        content = { paddingValues ->
            PesquisaContent(
                parameters = parameters,
                extraParameters = extraParameters,
                paddingValues = paddingValues,
                onQuestionAnswered = onQuestionAnswered,
            )
        },
    )
}

@Composable
private fun PesquisaContent(
    parameters: PesquisaUsuarioLinks,
    extraParameters: String,
    paddingValues: PaddingValues = PaddingValues(),
    onQuestionAnswered: () -> Unit,
) {
    // The extra parameters are appended as a query string, so extraParameters "cpf=1234" gives the
    // survey url followed by "?cpf=1234".
    val fullUrl = "${parameters.url}?${extraParameters}"

    val modifier = Modifier.padding(paddingValues = paddingValues)
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                // JavaScript must be on for the survey page, for the injected polling script and
                // for calls into the AndroidFunction bridge; DOM storage gives the page access to
                // localStorage and sessionStorage.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true

                addJavascriptInterface(
                    WebAppInterface(
                        onTextFoundDocument = {
                            onQuestionAnswered()
                        },
                    ),
                    "AndroidFunction",
                )

                // The script is injected on every onPageFinished, so each finished load starts
                // another one-second interval. The interval keeps calling onTextFound whenever the
                // text is present, until the page is replaced.
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(
                        view: WebView,
                        url: String,
                    ) {
                        super.onPageFinished(view, url)
                        val script =
                            """
                            function checkContent() {
                                var bodyText = document.body.innerText;
                                if (bodyText.includes('Obrigado por responder')) {
                                    AndroidFunction.onTextFound();
                                }
                            }
                            setInterval(checkContent, 1000); // Check every 1 second
                            """.trimIndent()
                        evaluateJavascript(script, null)
                    }
                }
                // The factory loads the page once when the view is created. The update block also
                // calls loadUrl with the same URL, so each run of update reloads the page.
                loadUrl(fullUrl)
            }
        },
        modifier = modifier,
        update = { webView ->
            webView.loadUrl(fullUrl)
        },
    )
}

@DevicesPreview
@Composable
private fun PreviewMainContent() {
    PesquisaScreen(
        parameters =
            PesquisaUsuarioLinks(
                moduleName = "QuantaModule",
                typeQuestion = "Type Question",
                prdLink = "link2",
                hlgLink = "link1",
            ),
        extraParameters = "cpf=1234",
        onIconBackClick = {},
        onQuestionAnswered = {},
    )
}
