/*
 * Hosts the learn section. It builds the learn navigation graph starting at learnFragment and
 * hands that destination any deep-link arguments found in the intent. Callers open it through the
 * Intent from initScreen, which writes those arguments under the same extra key that onCreate
 * reads. Bottom-bar taps are not handled here; each recognised tab is reported to the
 * AprendaOutputs registered in AprendaScreenOutputs.
 */
package br.com.taltario.feature.aprenda.presentation.view.main

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController
import br.com.taltario.common.deeplink.DeepLinkArgs
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.aprenda.R
import br.com.taltario.feature.aprenda.databinding.ActivityAprendaMainBinding

class AprendaMain: AppCompatActivity() {
    private lateinit var binding: ActivityAprendaMainBinding

    /**
     * Resolved lazily because the navigation host view exists only after setContentView in
     * onCreate.
     */
    private val navController: NavController by lazy {
        findNavController(R.id.nav_host_fragment_main)
    }

    companion object {
        /**
         * A null deepLinkArgs is stored as a null extra, and onCreate then passes null on to the
         * graph.
         */
        fun initScreen(context: Context, deepLinkArgs: DeepLinkArgs? = null): Intent {
            return NavigationUtils.applyClear(
                Intent(context, AprendaMain::class.java).apply {
                    putExtra("ARG_DEEP_LINK_URL", deepLinkArgs)
                }
            )
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAprendaMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Zero resource ids turn off the activity transition animation.
        overridePendingTransition(0, 0)
        val graph = navController.navInflater.inflate(R.navigation.learn_navigation)

        // The typed getParcelableExtra overload exists only from API 33, so older releases use the
        // untyped one.
        val deepLinkArgs: DeepLinkArgs? = if (Build.VERSION.SDK_INT >= 33) {
            intent?.getParcelableExtra("ARG_DEEP_LINK_URL", DeepLinkArgs::class.java)
        } else {
            intent?.getParcelableExtra("ARG_DEEP_LINK_URL")
        }

        graph.setStartDestination(R.id.learnFragment)
        navController.setGraph(graph, bundleOf("ARG_DEEP_LINK_URL" to deepLinkArgs))

        // Registered with enabled set to false, so it does not take over back presses.
        onBackPressedDispatcher.addCallback(this, false) {
            //IGNORE - Never pass for here
        }
        // Set before the listener is attached, so this first selection dispatches no output.
        binding.bottomNavigationBar.selectedItemId = R.id.mainTabLearnFragment
        setupBottomNavigationListeners()
    }
    private fun setupBottomNavigationListeners() {
        dashboardUnSelected()
        // Returning true keeps the tapped item selected. Tabs absent from the when, such as the
        // learn tab, dispatch nothing, and nothing is called while no outputs are registered.
        binding.bottomNavigationBar.setOnItemSelectedListener { item ->
            when (item.itemId){
                R.id.mainTabServicesFragment -> {
                    AprendaScreenOutputs.output()?.selectedTabServices()
                }

                R.id.mainTabInvestmentsFragment -> AprendaScreenOutputs.output()?.selectedTabInvestments()

                R.id.mainTabContributionsFragment -> {
                    AprendaScreenOutputs.output()?.selectedTabContributions()
                }
                R.id.mainTabDashboardFragment ->{
                    AprendaScreenOutputs.output()?.selectedTabHome()
                }
            }
            true
        }
    }

    private fun dashboardUnSelected() {
        binding.fab.drawable.setTint(ContextCompat.getColor(this, R.color.white))
        binding.fab.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.medium_blue));
    }
}
