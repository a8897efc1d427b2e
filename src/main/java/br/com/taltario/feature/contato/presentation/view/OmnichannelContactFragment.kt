/*
 * Shows the contact screen for the messaging feature inside one WebView, choosing the page by user
 * state. onViewCreated reads the login flag once, wires the toolbar, attaches the LiveData
 * observers and then asks the view model for the user situation. The userSituation observer routes
 * a guest to a web form, a logged-in user to a contacts request, and anyone else to the web
 * contact page. The form reports completion through a JavaScript alert, which becomes a native
 * dialog that closes the activity.
 */
package br.com.taltario.feature.contato.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.navigation.fragment.findNavController

import br.com.taltario.common.base.BaseFragment
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.contato.R
import br.com.taltario.feature.contato.databinding.FragmentOmnichannelContactBinding
import br.com.taltario.feature.contato.presentation.viewModel.OmniChannelViewModel
import br.com.taltario.feature.coresession.entities.UserSituation

import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.showScreen

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class OmnichannelContactFragment : BaseFragment() {

    /**
     * Set in onCreateView; any access before that throws because the property is lateinit.
     */
    lateinit var binding: FragmentOmnichannelContactBinding
    private val viewModel: OmniChannelViewModel by viewModel()
    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)
    /**
     * Defaults to true only until onViewCreated overwrites it from the view model.
     */
    private var isLogged = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOmnichannelContactBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once here, so a login change while this view exists is not seen by the observers or
        // by showWebContact.
        isLogged = viewModel.isUserLogged()
        setupToolbar()
        setupListeners()

        coreAnalytics.register(showScreen("QuantaContato", "Mensagem"))
        // Runs after setupListeners, so both observers are already attached when the situation is
        // posted.
        viewModel.checkUserSituation()
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.toolbarContactButton.gone()
        binding.toolbar.toolbarTextTitle.text = "Mensagem"
        binding.toolbar.toolbarTitle.visible()
    }

    private fun setupListeners() {
        // The web contact page loads only when the emitted value is true; false is ignored.
        viewModel.showWebContact.observe(viewLifecycleOwner, {
            if (it){
                showWebContact()
            }
        })

        // A guest always gets the form, whatever isLogged says. A non-guest who is logged in only
        // triggers getContacts here, and the page then appears only if showWebContact emits true.
        // A non-guest who is not logged in gets the page at once.
        viewModel.userSituation.observe(viewLifecycleOwner, {
            if (it == UserSituation.GUEST) {
                showFormToUndefinedUser()
            } else if (isLogged) {
                viewModel.getContacts()
            } else {
                showWebContact()
            }
        })
    }

    private fun showWebContact() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Loading the URL in the same view and returning true keeps link navigation inside the
            // WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }

        // The same isLogged snapshot from onViewCreated picks which of the two contact URLs is
        // loaded.
        if (isLogged) {
            binding.webView.loadUrl(viewModel.getContactLoggedUrl())
        } else {
            binding.webView.loadUrl(viewModel.getContactNotLoggedUrl())
        }

        binding.webView.visible()
    }

    private fun showFormToUndefinedUser() {
        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.loadsImagesAutomatically = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            // The form reports its result through a JS alert, shown here as a native dialog
            webChromeClient = object : WebChromeClient() {
                override fun onJsAlert(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    showDoneDialog(message)
                    result?.confirm()
                    // Returning true marks the alert as handled, so the WebView shows no dialog of
                    // its own. The JsResult is confirmed so the page's script continues.
                    return true
                }
            }
        }

        // The view is made visible only after the load starts. The alert handler above must
        // already be in place so the form's completion message is caught.
        binding.webView.loadUrl(viewModel.getRdStationScript())
        binding.webView.visible()
    }

    /**
     * A null message is shown as empty text. The OK action finishes the whole activity rather than
     * only popping this fragment.
     */
    private fun showDoneDialog(message: String?) {
        CommonDialog(requireContext()).showDialog(
            R.drawable.ic_chat_green,
            getString(R.string.contact_quanta),
            message ?: "",
            R.string.ok_all_caps
        ) { requireActivity().finish() }
    }
}
