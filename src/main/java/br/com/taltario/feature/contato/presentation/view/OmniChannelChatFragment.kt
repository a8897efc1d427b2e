/*
 * onCreateView inflates the binding that every later method reads. onViewCreated then picks the
 * title from args, sets up the toolbar, records a screen event with that title and loads the
 * widget. The view model supplies the urls; the fragment only chooses which of the three to ask
 * for.
 */
package br.com.taltario.feature.contato.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.feature.contato.databinding.FragmentOmniChannelChatBinding
import br.com.taltario.feature.contato.presentation.viewModel.OmniChannelViewModel
import br.com.taltario.feature.contato.presentation.viewModel.OmniChannelViewModel.Companion.CHAT
import br.com.taltario.feature.contato.presentation.viewModel.OmniChannelViewModel.Companion.MENSAGEM
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.showScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

/**
 * The service widget in a WebView: the chat when args.isToGoChat, otherwise the message form,
 * prefilled with the session user's data when there is one.
 */
class OmniChannelChatFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentOmniChannelChatBinding
    private val viewModel: OmniChannelViewModel by viewModel()
    private val args by navArgs<OmniChannelChatFragmentArgs>()
    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOmniChannelChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same title feeds both the toolbar text and the analytics event.
        val title = if (args.isToGoChat) CHAT else MENSAGEM
        setupToolbar(title)
        coreAnalytics.register(showScreen("QuantaContato", title))
        loadWidget()
    }

    private fun setupToolbar(title: String) {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.toolbarContactButton.gone()
        binding.toolbar.toolbarTextTitle.text = title
        binding.toolbar.toolbarTitle.visible()
    }

    private fun loadWidget() {
        // JavaScript and DOM storage are enabled before loadUrl so the widget page has them from
        // its first load.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.loadsImagesAutomatically = true
        // With a WebViewClient set, links the page opens load in this WebView instead of being
        // handed to another app.
        binding.webView.webViewClient = WebViewClient()
        // isToGoChat is checked first, so the chat url is used whether or not the user is logged
        // in; login only chooses between the two contact urls.
        val url = when {
            args.isToGoChat -> viewModel.getChatLoggedUrl()
            viewModel.isUserLogged() -> viewModel.getContactLoggedUrl()
            else -> viewModel.getContactNotLoggedUrl()
        }
        binding.webView.loadUrl(url)
        binding.webView.visible()
    }
}
