/*
 * Opens the investment profile flow from a list of profiles passed in the launching Intent.
 * newInstance stores that list under one extra key, and onCreate reads it back after inflating the
 * layout. The list then goes to the view model, and a navigation graph is built whose start screen
 * depends on the list.
 */
package com.br.taltario.feature.investimentos.presentation.view.investmentprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import br.com.taltario.common.base.BaseActivity
import com.br.taltario.feature.investimentos.R
import com.br.taltario.feature.investimentos.data.models.PerfisInvestimento
import com.br.taltario.feature.investimentos.databinding.ActivityInvestProfileBinding
import com.br.taltario.feature.investimentos.presentation.viewmodel.InvestProfileViewModel
import java.io.Serializable
import java.util.ArrayList
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestProfileActivity : BaseActivity() {
    private lateinit var binding: ActivityInvestProfileBinding
    private lateinit var navGraph: NavGraph
    private val viewModel: InvestProfileViewModel by viewModel()

    companion object {
        private val PROFILE_INV_LIST = "PROFILE_INV_LIST"
        fun newInstance(context: Context, data: ArrayList<PerfisInvestimento>): Intent {
            val intent = Intent(context, InvestProfileActivity::class.java)

            intent.putExtra(PROFILE_INV_LIST, data as Serializable)

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvestProfileBinding.inflate(layoutInflater)
        // The content view must be set before setupNavigation runs, because findNavController
        // looks up the fragmentInvestProfile host inside this layout.
        setContentView(binding.root)

        val data = intent.getParcelableArrayListExtra<PerfisInvestimento>(PROFILE_INV_LIST)
        this.setupNavigation(data)
    }

    private fun setupNavigation(data: java.util.ArrayList<PerfisInvestimento>?) {
        // The list is stored before a graph is assigned, because setting navController.graph
        // creates the start fragment right away.
        viewModel.setInvestmentsProfile(data)

        val navController = Navigation.findNavController(this, R.id.fragmentInvestProfile)
        navGraph = navController.navInflater.inflate(R.navigation.navigation_invest_profile)

        // A current profile opens its details directly; otherwise start at the menu
        if (data != null && data.any { p -> p.atual == true }) {
            navGraph.setStartDestination(R.id.investProfileDetailsFragment)
            navController.graph = navGraph
            return
        }
        // Reached when data is null or empty, or when every atual is false or null; two profiles
        // with atual false and null both start here.
        navGraph.setStartDestination(R.id.investProfileMenuFragment)
        navController.graph = navGraph
    }
}
