/*
 * Plays one video URL full screen inside a WebView. A caller builds the launching Intent with
 * openFullVideoScreen, which stores the URL and title as extras. On a fresh start onCreate shows
 * the loading views, attaches a client that hides them when the page finishes, applies the WebView
 * settings, loads the URL and passes the same URL and title to the view model. On recreation the
 * page is not requested again: the WebView is rebuilt from the Bundle that onSaveInstanceState
 * filled.
 */
package br.com.taltario.feature.aprenda.presentation.view.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import br.com.taltario.feature.aprenda.databinding.FullScreenWebviewActivityBinding
import br.com.taltario.feature.aprenda.presentation.viewmodel.YoutubeViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class FullScreenVideoActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any other member reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FullScreenWebviewActivityBinding

    // YoutubeViewModel
    private val viewModel: YoutubeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FullScreenWebviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // verifica se eh primeiro load do vídeo on create
        if (savedInstanceState == null) {
            // Missing extras fall back to an empty string, so loadUrl and callVideo always receive
            // non-null arguments.
            loadVideoWebView(
                intent.getStringExtra(URL_VIDEO) ?: "",
                intent.getStringExtra(TITLE_VIDEO) ?: ""
            )
        } else {
            // seta as configurações do web view
            setConfigWebView()
            // Restores the WebView's back/forward list and state saved in onSaveInstanceState
            // instead of reloading the URL.
            binding.fullScreen.restoreState(savedInstanceState)
        }
    }
    /**
     * The client is attached before loadUrl so that onPageFinished fires for this load and hides
     * both loading views.
     */
    private fun loadVideoWebView(urlVideo: String, title: String) {
        // seta progressbar e textview VISIBLE
        binding.loadingVideo.visibility = View.VISIBLE
        binding.tvLoadingVideo.visibility = View.VISIBLE
        // verifica se o vídeo já carregou completamente
        binding.fullScreen.webViewClient = object : WebViewClient() {
            // quando a página for carregada totalmente
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // seta progressbar e textview GONE
                binding.loadingVideo.visibility = View.GONE
                binding.tvLoadingVideo.visibility = View.GONE
            }
        }
        // seta as configurações do web view
        setConfigWebView()
        // seta o carregamento da url
        binding.fullScreen.loadUrl(urlVideo)
        viewModel.callVideo(urlVideo, title)
    }

    private fun setConfigWebView() {
        // configura pra carregar o JS
        binding.fullScreen.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }

        // Together with overview mode and the wide viewport, the 1% initial scale lets the page
        // start zoomed out to fit the screen width.
        binding.fullScreen.setInitialScale(1)
        binding.fullScreen.settings.loadWithOverviewMode = true
        binding.fullScreen.settings.useWideViewPort = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the WebView state into the same Bundle that onCreate and onRestoreInstanceState
        // read back.
        binding.fullScreen.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.fullScreen.restoreState(savedInstanceState)
    }

    companion object {
        private const val URL_VIDEO = "url"
        private const val TITLE_VIDEO = "title"

        /**
         * Only builds the Intent; the caller must pass it to startActivity.
         */
        fun openFullVideoScreen(context: Context, url: String, title: String): Intent {
            val intent = Intent(context, FullScreenVideoActivity::class.java)
            intent.putExtra(URL_VIDEO, url)
            intent.putExtra(TITLE_VIDEO, title)
            return intent
        }
    }
}
