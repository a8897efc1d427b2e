/*
 * Hosts the login flow's navigation graph and turns view-model state into dialogs, loaders and
 * exits. onCreate reads the CPF and deep-link extras and hands the deep link to LoginV3ViewModel.
 * It then picks a start destination and subscribes to session state and the main-activity signal.
 * Results leave through the LoginV3Outputs held in LoginV3ScreenOutputs, and those calls do
 * nothing when none is registered. Feature analytics are closed in onDestroy unless the activity
 * is only being recreated.
 */
package com.taltario.loginv3.coordinator

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.deeplink.DeepLinkArgs
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.repository.local.LocalDataCache
import br.com.taltario.common.view.CommonDialog
import br.com.taltario.feature.adesaoprevidencia.presentation.view.StartPensionMembershipCoordinator
import com.taltario.loginv3.ui.R
import com.taltario.loginv3.ui.databinding.ActivityLoginV3MainBinding
import com.taltario.loginv3.ui.viewmodel.LoginV3ViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginV3MainScreen : BaseActivity() {

    private lateinit var binding: ActivityLoginV3MainBinding
    private val viewModel: LoginV3ViewModel by viewModel()
    private val localDataCache: LocalDataCache by inject()
    private lateinit var navGraph: NavGraph
    private val navController by lazy {
        findNavController(R.id.fragmentLoginV3)
    }
    /**
     * Shared by both graph branches in initNavigation; goToScreenYourPassword builds its own
     * bundle instead.
     */
    private val bundle = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginV3MainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        localDataCache.initCryptoSharedPreferences(this)

        // Runs before initNavigation, which copies credentialUserManager.value into the start
        // arguments of the default branch.
        viewModel.getCredentialUserManager()
        // Stays empty when the extra is absent, since orEmpty turns a null string into an empty
        // one; an empty value leads to the default start destination.
        var cpfCreateAccount = ""
        intent.extras?.getString("CPF_VALUE").let { cpf ->
            cpfCreateAccount = cpf.orEmpty()
        }

        // Android 13 added the typed getParcelableExtra overload; older versions use the untyped
        // one with a nullable cast. The key matches the one written by start in the companion
        // object.
        val deepLinkArgs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra("ARG_DEEP_LINK_URL", DeepLinkArgs::class.java)
        else
            intent.getParcelableExtra("ARG_DEEP_LINK_URL") as DeepLinkArgs?

        deepLinkArgs?.let { viewModel.setDeepLinkAction(it) }

        initNavigation(cpfCreateAccount)
        setupObservers()
    }

    /**
     * Chooses one of three starts. A deep-link url containing "indicar-familiar" with
     * notHaveUserSave true calls onCreateAccount on the registered output and sets no graph.
     * Otherwise a non-empty CPF starts at seuCpfFragment with it under "cpf". Otherwise
     * inicioFragment starts with the credential manager under "credentialUserManager".
     */
    private fun initNavigation(cpfCreateAccount: String) {
        navGraph = navController.navInflater.inflate(R.navigation.navigation_login_v3)
        viewModel.mixPanelInitFeature()
        val openFastSimulator =
            viewModel.deepLinkArgs.value?.url?.contains("indicar-familiar") == true
        if (openFastSimulator && viewModel.notHaveUserSave.value == true) {
            LoginV3ScreenOutputs.output()?.onCreateAccount()
        } else if (cpfCreateAccount.isNotEmpty()) {
            navGraph.setStartDestination(R.id.seuCpfFragment)
            bundle.putString(
                CPF,
                cpfCreateAccount
            )
            navController.setGraph(navGraph, bundle)
        } else {
            navGraph.setStartDestination(R.id.inicioFragment)
            bundle.putSerializable(
                CREDENTIAL_USER_MANAGER,
                viewModel.credentialUserManager.value
            )
            navController.setGraph(navGraph, bundle)
        }
    }

    private fun setupObservers() {
        // Collection is bound to lifecycleScope, so it runs until the activity is destroyed;
        // collectLatest cancels handling of a state when a newer one arrives.
        lifecycleScope.launch {
            viewModel.sessionUiState.collectLatest {
                when (it) {
                    is ViewState.Success -> {}

                    is ViewState.Error -> {
                        // Pressing OK moves to the password screen; the loader is hidden right
                        // after the dialog is shown, not when it closes.
                        CommonDialog(this@LoginV3MainScreen).showDialog(
                            icon = R.drawable.ic_warning,
                            descriptionString = it.errorMessage.toString(),
                            buttonOkName = R.string.ok_all_caps
                        ) { _ ->
                            goToScreenYourPassword()
                        }
                        hideLoader()
                    }

                    is ViewState.Loading -> {
                        showLoader()
                    }

                    is ViewState.NetworkError -> {
                        showError(it.throwable)
                        hideLoader()
                    }

                    else -> {}
                }
            }
        }

        // The success analytics event is sent on every emission, true or false. True reports
        // completion to the registered output and closes this activity; false starts the pension
        // membership flow and leaves this one open.
        viewModel.goToMainActivity.observe(this) {
            viewModel.mixPanelSendLoginSuccess()
            if (it) {
                LoginV3ScreenOutputs.output()?.onLoginCompleted()
                finish()
            } else StartPensionMembershipCoordinator(this).start()
        }


    }

    private fun goToScreenYourPassword() {
        // With no current destination the null id differs from suaSenhaFragment, so navigation
        // still happens; only an already shown password screen is skipped.
        navController.currentDestination?.id.let {
            if (it != R.id.suaSenhaFragment) {
                val bundle = Bundle()
                // An unloaded credential manager sends an empty CPF.
                bundle.putString(CPF, viewModel.credentialUserManager.value?.cpf.orEmpty())
                navController.navigate(R.id.action_to_login_suaSenhaFragment, bundle)
            }
        }
    }

    companion object {
        private const val CPF = "cpf"
        private const val CREDENTIAL_USER_MANAGER = "credentialUserManager"

        /**
         * Builds the intent without launching it. FLAG_ACTIVITY_NEW_TASK lets a non-activity
         * context start it, and FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
         * instance in the task. A null deepArgs is still stored and reads back as null.
         */
        fun start(context: Context, deepArgs: DeepLinkArgs? = null): Intent {
            return Intent(context, LoginV3MainScreen::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            ).also {
                it.putExtra("ARG_DEEP_LINK_URL", deepArgs)
            }
        }
    }

    override fun onDestroy() {
        // Skipped on rotation and other configuration changes, where the activity is recreated and
        // the flow continues.
        if (!isChangingConfigurations) {
            viewModel.mixPanelCloseFeature()
        }
        super.onDestroy()
    }
}
