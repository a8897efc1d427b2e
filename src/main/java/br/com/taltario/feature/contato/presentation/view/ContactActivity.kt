/*
 * Shows the contact feature screen. start builds the launch Intent with two boolean flags.
 * onCreate inflates the view binding and passes those flags to SendMessageViewModel. onDestroy
 * reports a real close to the view model and to ContactCoordinatorCallback. The companion's extra
 * keys are the only link between the launcher and the screen, so both sides must use these
 * constants.
 */
package br.com.taltario.feature.contato.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.feature.contato.databinding.ActivityContactBinding
import br.com.taltario.feature.contato.presentation.coordinator.ContactCoordinatorCallback
import br.com.taltario.feature.contato.presentation.viewModel.SendMessageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactActivity : BaseActivity() {
    private lateinit var binding: ActivityContactBinding
    /**
     * Koin resolves the view model lazily and keeps it across configuration changes, so a
     * recreated activity finds the same flags already set.
     */
    private val viewModel: SendMessageViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra reads as false, which matches the defaults of start. An Intent built
        // without these keys therefore opens with neither navigation flag set.
        viewModel.setIsToGoLogin(intent.getBooleanExtra(GO_TO_LOGIN, false))
        viewModel.setIsToGoChat(intent.getBooleanExtra(GO_TO_CHAT, false))
    }

    override fun onDestroy() {
        // Both notifications run before super.onDestroy, unless the destroy is for a configuration change.
        if (!isChangingConfigurations) {
            viewModel.closedFeature()
            ContactCoordinatorCallback.onActivityResult()
        }
        super.onDestroy()
    }

    companion object {
        const val GO_TO_LOGIN = "goToLogin"
        const val GO_TO_CHAT = "goToChat"
        /**
         * Only builds the Intent, and the caller must launch it. For example, start(ctx, goToLogin
         * = true) gives goToLogin=true and goToChat=false.
         */
        fun start(context: Context, goToLogin: Boolean = false, isToGoChat: Boolean? = false): Intent {
            val intent = Intent(context, ContactActivity::class.java)
            intent.putExtra(GO_TO_LOGIN, goToLogin)
            intent.putExtra(Companion.GO_TO_CHAT, isToGoChat)
            return intent
        }
    }
}
