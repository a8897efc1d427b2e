/*
 * Hosts the account-creation navigation graph and picks its first screen from the launch extras.
 * start() packs a token, a code and a triggered flag into an Intent; onCreate and onNewIntent read
 * them back and store the flag in the view model. When a code is present, the graph opens or moves
 * to emailEnviadoFragment with token and code as arguments; otherwise it opens at
 * introducaoFragment. Mixpanel tracking starts in initNavigation and stops on a real destroy.
 */
package com.taltario.criarcontav2.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.utils.NavigationUtils
import com.taltario.criarcontav2.ui.R
import com.taltario.criarcontav2.ui.databinding.ActivityCriarContaV2MainBinding
import com.taltario.criarcontav2.ui.viewmodel.CriarContaV2ViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.navigateSafely

class CriarContaV2Main : BaseActivity() {

    /**
     * Lazy because the lookup needs the view tree that onCreate sets with setContentView.
     */
    private val navController: NavController by lazy {
        findNavController(R.id.fragmentCreateAccount)
    }

    private lateinit var binding: ActivityCriarContaV2MainBinding
    private lateinit var navGraph: NavGraph
    private val viewModel: CriarContaV2ViewModel by viewModel()

    /**
     * Used as start-destination arguments only when a code was supplied.
     */
    private val bundle = Bundle()
    private var idToken = ""
    private var code = ""
    private var triggered = false

    companion object {
        private const val TOKEN = "token"
        private const val CODE = "code"
        private const val TRIGGERED = "triggeredDeepLink"

        fun start(
            context: Context,
            token: String = "",
            code: String = "",
            triggeredDeepLink: Boolean = false
        ): Intent {
            // With the default arguments (empty token and code, false flag), the activity opens at
            // the intro screen.
            val intent = Intent(context, CriarContaV2Main::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(TOKEN, token)
            intent.putExtra(CODE, code)
            intent.putExtra(TRIGGERED, triggeredDeepLink)
            return NavigationUtils.applyClear(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCriarContaV2MainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Inflated by hand so the start destination can be changed before setGraph.
        navGraph = navController.navInflater.inflate(R.navigation.navigation_create_account)

        // Missing extras fall back to an empty string or false.
        idToken = intent.extras?.getString(TOKEN) ?: ""
        code = intent.extras?.getString(CODE) ?: ""
        triggered = intent.extras?.getBoolean(TRIGGERED, false) ?: false

        viewModel.saveTriggered(triggered)
        initNavigation(code)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the new extras.
        setIntent(intent)

        idToken = intent?.extras?.getString(TOKEN) ?: ""
        code = intent?.extras?.getString(CODE) ?: ""
        triggered = intent?.extras?.getBoolean(TRIGGERED, false) ?: false

        viewModel.saveTriggered(triggered)
        // Without a code the current screen stays, though the triggered flag is still updated.
        if (code.isNotEmpty()) {
            navController.navigateSafely(R.id.action_to_emailEnviadoFragment, bundleOf(TOKEN to idToken, CODE to code))
        }
    }

    private fun initNavigation(codeExtra: String) {
        viewModel.mixPanelInitFeature()
        if (codeExtra.isNotEmpty()) {
            // For example, code "abc" starts at emailEnviadoFragment, which gets token and "abc"
            // as arguments.
            navGraph.setStartDestination(R.id.emailEnviadoFragment)
            bundle.putString(TOKEN, idToken)
            bundle.putString(CODE, code)
            navController.setGraph(navGraph, bundle)
        } else {
            navGraph.setStartDestination(R.id.introducaoFragment)
            navController.setGraph(navGraph, null)
        }
    }

    override fun onDestroy() {
        // Skips closing during rotation-style recreation, so tracking ends only when the activity
        // really goes away.
        if (!isChangingConfigurations) {
            viewModel.mixPanelCloseFeature()
        }
        super.onDestroy()
    }
}
