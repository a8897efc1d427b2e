/*
 * Hosts the bottom navigation screen. It shows its layout without a transition animation, finishes
 * on back, starts on the dashboard tab, and forwards selection of the other tabs to whatever
 * InicioScreenOutputs.output() returns. The starting tab is selected before the listener is
 * installed, so startup reports no selection.
 */
package br.com.taltario.feature.inicio.presentation.homeGuest

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.databinding.ActivityInicioMainBinding
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs

class InicioMain : BaseActivity() {
    private lateinit var binding: ActivityInicioMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInicioMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Passing zero for both animation resources suppresses the enter transition.
        overridePendingTransition(0, 0)

        // Back always closes this activity directly.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
        // This runs before setupBottomNavigationListeners, so the preselection is not reported to
        // the outputs.
        binding.bottomNavigationBar.selectedItemId = R.id.mainTabDashboardFragment

        setupBottomNavigationListeners()
    }

    private fun setupBottomNavigationListeners() {
        // The floating button gets a white icon over a text_green background.
        binding.fab.drawable.let { drawable ->
            drawable.setTint(ContextCompat.getColor(this, R.color.white))
        }

        binding.fab.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, R.color.text_green)
        )

        // The dashboard tab and any unlisted id do nothing here, yet returning true still marks
        // the tapped item as selected. When output() is null, the call is skipped.
        binding.bottomNavigationBar.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.mainTabServicesFragment -> InicioScreenOutputs.output()?.selectedTabServices()
                R.id.mainTabInvestmentsFragment -> InicioScreenOutputs.output()?.selectedTabInvestments()
                R.id.mainTabContributionsFragment -> InicioScreenOutputs.output()?.selectedTabContributions()
                R.id.mainTabLearnFragment -> InicioScreenOutputs.output()?.selectedTabLearn()
            }

            true
        }
    }

    companion object {
        /**
         * Returns whatever NavigationUtils.applyClear yields for an explicit Intent to this
         * activity; nothing is started here.
         */
        fun initScreen(context: Context) =
            NavigationUtils.applyClear(
                Intent(
                    context,
                    InicioMain::class.java
                )
            )
    }
}
