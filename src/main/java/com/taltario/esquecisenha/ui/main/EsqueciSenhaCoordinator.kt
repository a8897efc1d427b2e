package com.taltario.esquecisenha.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import br.com.taltario.common.base.BaseActivity
import com.taltario.esquecisenha.ui.R
import com.taltario.esquecisenha.ui.databinding.ActivityEsqueciSenhaCoordinatorBinding
import com.taltario.esquecisenha.viewmodel.EsqueciSenhaViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.navigateSafely

class EsqueciSenhaCoordinator : BaseActivity() {

    private lateinit var binding: ActivityEsqueciSenhaCoordinatorBinding
    private lateinit var navGraph: NavGraph
    private var triggered: Boolean = false

    private val viewModel: EsqueciSenhaViewModel by viewModel<EsqueciSenhaViewModel>()

    private val navController by lazy {
        findNavController(R.id.fragmentForgotPassword)
    }

    private val bundle = Bundle()
    private var idToken = ""
    private var code = ""
    private var cpf = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEsqueciSenhaCoordinatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The graph is inflated here instead of from the layout so its start destination can be
        // picked before setGraph.
        navGraph = navController.navInflater.inflate(R.navigation.navigation_forget_password)

        // Missing extras become empty strings. An empty token sends the user to the CPF screen.
        idToken = intent.extras?.getString(TOKEN) ?: ""
        code = intent.extras?.getString(CODE) ?: ""
        cpf = intent.extras?.getString(CPF) ?: ""
        triggered = intent.extras?.getBoolean(TRIGGERED, false) ?: false
        viewModel.saveTriggered(triggered)
        // The token is what decides the start screen; a link without a code waits for it typed.
        initNavigation(idToken)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads see these extras. The cpf value is not read
        // again and keeps its onCreate value.
        setIntent(intent)
        idToken = intent?.extras?.getString(TOKEN) ?: ""
        code = intent?.extras?.getString(CODE) ?: ""
        triggered = intent?.extras?.getBoolean(TRIGGERED, false) ?: false
        viewModel.saveTriggered(triggered)
        // With an empty token nothing navigates, and the current screen stays.
        if (idToken.isNotEmpty()) {
            navController.navigateSafely(
                R.id.action_to_emailEnviadoFragment,
                bundleOf(TOKEN to idToken, CODE to code)
            )
        }
    }


    private fun initNavigation(hasIdToken: String) {
        viewModel.mixPanelInitFeature()
        // A non-empty token starts at emailEnviadoFragment with token and code. Otherwise the flow
        // starts at seuCpfFragment with cpf.
        if (hasIdToken.isNotEmpty()) {
            navGraph.setStartDestination(R.id.emailEnviadoFragment)
            bundle.putString(TOKEN, idToken)
            bundle.putString(CODE, code)
            navController.setGraph(navGraph, bundle)
        } else {
            navGraph.setStartDestination(R.id.seuCpfFragment)
            bundle.putString(CPF, cpf)
            navController.setGraph(navGraph, bundle)
        }
    }

    override fun onDestroy() {
        if (!isChangingConfigurations) {
            viewModel.mixPanelCloseFeature()
        }
        super.onDestroy()
    }

    companion object {
        private const val TOKEN = "token"
        private const val CODE = "code"
        private const val CPF = "cpf"
        private const val TRIGGERED = "triggeredDeepLink"
        /**
         * Starts the flow (NEW_TASK, as the caller may pass the application context). It never
         * sets cpf.
         */
        fun start(
            context: Context,
            token: String,
            code: String,
            triggeredDeepLink: Boolean
        ) = context.startActivity(Intent(context, EsqueciSenhaCoordinator::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            .apply {
                putExtra(TOKEN, token)
                putExtra(CODE, code)
                putExtra(TRIGGERED, triggeredDeepLink)
            })
    }
}
