/*
 * Hosts the services screen inside a bottom navigation shell. onCreate inflates the view binding,
 * turns off the transition animation, swallows back presses, marks the services tab as selected
 * and only then attaches the tab listener. Taps on the other four tabs are forwarded to whatever
 * ServicosScreenOutputs.output() returns, and the bar itself never changes selection. initScreen
 * builds the launching intent through NavigationUtils.applyClear.
 */
package br.com.taltario.servicos.presentation.view.main

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.servicos.R
import br.com.taltario.servicos.databinding.ActivityServicosMainBinding
import br.com.taltario.servicos.presentation.view.ServicosScreenOutputs

class ServicosMain : BaseActivity() {

    private lateinit var binding: ActivityServicosMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityServicosMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Passing zero for both animations makes this activity appear without an enter or exit
        // transition.
        overridePendingTransition(0, 0)

        // Back presses are swallowed on this screen
        onBackPressedDispatcher.addCallback(this) {}
        // Selecting the tab before setupBottomNavigationListeners runs means this initial
        // selection reaches no listener and so forwards no tab event.
        binding.bottomNavigationBar.selectedItemId = R.id.mainTabServicesFragment
        setupBottomNavigationListeners()
    }

    private fun setupBottomNavigationListeners() {

        dashboardUnSelected()

        binding.bottomNavigationBar.setOnItemSelectedListener {
            when (it.itemId) {
                // When output() returns null the tap is silently ignored.
                R.id.mainTabLearnFragment -> ServicosScreenOutputs.output()?.selectedTabLearn()
                R.id.mainTabInvestmentsFragment -> ServicosScreenOutputs.output()?.selectedTabInvestments()
                R.id.mainTabContributionsFragment -> ServicosScreenOutputs.output()?.selectedTabContributions()
                R.id.mainTabDashboardFragment -> ServicosScreenOutputs.output()?.selectedTabHome()
            }
            // Returning false tells the bar not to show the tapped item as selected, so the
            // services tab stays highlighted while another screen handles the tab.
            false
        }
    }

    private fun dashboardUnSelected() {

        // Gives the floating button a white icon on a medium blue background, its look when the
        // dashboard tab is not active.
        binding.fab.drawable.setTint(ContextCompat.getColor(this, R.color.white))
        binding.fab.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, R.color.medium_blue))
    }


    companion object {
        fun initScreen(context: Context): Intent {
            return NavigationUtils.applyClear(Intent(context, ServicosMain::class.java))
        }
    }

}
