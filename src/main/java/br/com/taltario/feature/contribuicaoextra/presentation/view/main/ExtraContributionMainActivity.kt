/*
 * Hosts the extra-contribution navigation flow and picks its start screen from an optional string
 * extra. With a value, the graph starts at singleExtraContribution and gets the value as start
 * arguments; without one, it starts at chooseExtraContribution. A destination listener records the
 * current screen, which toggles the toolbar tutorial button and drives onBackPressed. onCreate
 * inflates the binding before setupToolbar, initNavigation and setupObserver, since all three
 * touch the toolbar. When the activity is finally destroyed, the shared screen output is told the
 * activity finished.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.findNavController

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.common.view.tipstaps.hideTipsTapScreen
import br.com.taltario.common.view.tipstaps.showTipsTapScreen
import br.com.taltario.common.view.tooltips.SimpleTooltip
import br.com.taltario.feature.contribuicaoextra.R
import br.com.taltario.feature.contribuicaoextra.databinding.ActivityMainExtraContributionBinding
import br.com.taltario.feature.contribuicaoextra.presentation.view.coordinator.ContribuicaoExtraScreenOutputs
import br.com.taltario.feature.contribuicaoextra.presentation.viewmodel.ScheduleExtraContributionViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class ExtraContributionMainActivity : BaseActivity() {
    /**
     * The view model is supplied by Koin, and its showToolTips flag triggers the tooltip on the
     * tutorial button.
     */
    private val viewModel: ScheduleExtraContributionViewModel by viewModel()
    lateinit var binding: ActivityMainExtraContributionBinding
    private lateinit var navGraph: NavGraph
    /**
     * Holds the destination id last reported by the listener, and stays null until the first
     * report.
     */
    private var destinationFragment: Int?= null
    /**
     * Holds the start destination id captured when the graph is set; onBackPressed treats reaching
     * it as leaving the activity.
     */
    private var startDestination: Int? = null
    private var value: String? = null
    /**
     * Holds only the contribution value, under the key that
     * SingleExtraContributionFragmentArgs.fromBundle requires.
     */
    private val bundle = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainExtraContributionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This is null when the extra is missing, and null or empty both lead to the choose
        // screen.
        this.value = intent.getStringExtra(EXTRA_CONTRIBUTION)

        setupToolbar()

        initNavigation()

        setupObserver()
    }

    private fun initNavigation() {
        val controller = Navigation.findNavController(this, R.id.fragment_extra_contribution)
        this.navGraph = controller.navInflater.inflate(R.navigation.extra_contribution_navigation)
        // With a given contribution the flow starts at its screen; otherwise the user chooses one
        if (value.isNullOrEmpty()) {
            navGraph.setStartDestination(R.id.chooseExtraContribution)
            startDestination = navGraph.startDestinationId
            controller.graph = navGraph
        } else {
            navGraph.setStartDestination(R.id.singleExtraContribution)
            startDestination = navGraph.startDestinationId
            bundle.putString(EXTRA_CONTRIBUTION, value)
            // Passing the bundle makes it the start destination's arguments, so a value "X"
            // reaches the fragment's args as extraContribution "X".
            controller.setGraph(navGraph, bundle)
        }

        // The nav controller also reports the current destination to a newly added listener, so
        // destinationFragment is filled right after the graph is set.
        controller.addOnDestinationChangedListener { _, destination, _ ->
            destinationFragment = destination.id
            if (destinationFragment != R.id.scheduleExtraContribution) {
                binding.toolbar.toolbarInfoTutorialButton.visibility = View.GONE
            } else {
                binding.toolbar.toolbarInfoTutorialButton.visibility = View.VISIBLE
                // A fresh click listener is set on each visit to the schedule screen, replacing
                // the previous one.
                binding.toolbar.toolbarInfoTutorialButton.setOnClickListener {
                    toolbarInfoTutorialPressed {
                        showTipsTapScreen(getString(R.string.program_extra_contribution_text_tips)) {
                            hideTipsTapScreen()
                        }
                    }
                }
            }
        }
    }

    private fun setupObserver() {
        // The activity is the lifecycle owner, so tooltip updates arrive only while it is started.
        viewModel.showToolTips.observe(this){ show ->
            if (show) {
                // The tooltip is anchored below the tutorial button and uses the custom layout,
                // whose newText view receives the message.
                val tooltip = SimpleTooltip.Builder(this)
                    .anchorView(binding.toolbar.toolbarInfoTutorialButton)
                    .text(R.string.show_messenger_tour_tool_tip)
                    .gravity(Gravity.BOTTOM)
                    .padding(1f)
                    .maxWidth(R.dimen.simpleTooltip_max_width)
                    .contentView(R.layout.tool_tips_custom_layout, R.id.newText)
                    .build()
                tooltip.show()
            }
        }
    }

    private fun setupToolbar() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.bar_gray)
        binding.toolbar.toolbarBackButton.setOnClickListener {
            onBackPressed()
        }
        binding.toolbar.toolbarContactButton.setOnClickListener {
            toolbarOnContactPressed(this)
        }
    }

    /**
     * The branch is chosen by the last recorded destination. At the start destination, default
     * back handling runs. From either generated result screen, a flow that began at
     * singleExtraContribution goes to the dashboard, and one that began at the choose screen
     * returns to it through its own action. Any other screen pops one step.
     */
    override fun onBackPressed() {
        when {
            destinationFragment == startDestination -> {
                return super.onBackPressed()
            }

            destinationFragment == R.id.generatedDebitExtraContribution -> {
                return if (navGraph.startDestinationId == R.id.singleExtraContribution) {
                    goBackButtonHome()
                } else {
                    return navController.navigate(R.id.generatedDebitExtraContribution_to_chooseExtraContribution)
                }
            }

            destinationFragment == R.id.generatedTicketExtraContributionFragment -> {
                return if (navGraph.startDestinationId == R.id.singleExtraContribution) {
                    goBackButtonHome()
                } else {
                    return navController.navigate(R.id.generatedTicketExtraContributionFragment_to_chooseExtraContribution)
                }
            }

            else -> {
                // The Boolean returned by navigateUp is ignored.
                navController.navigateUp()
            }
        }
    }

    private fun goBackButtonHome() {
        NavigationUtils.goToDash(this)
    }

    /**
     * The controller is looked up lazily, on first use, after setContentView has attached the nav
     * host.
     */
    private val navController : NavController by lazy {
        findNavController(R.id.fragment_extra_contribution)
    }

    /**
     * The Up action goes through the nav graph instead of the activity's parent.
     */
    override fun onNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    /**
     * onDestroy also runs when the system recreates the activity, such as on rotation; the output
     * is not notified then.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) {
            ContribuicaoExtraScreenOutputs.output()?.onResultActivity()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * The same key serves the intent extra and the start-destination bundle.
         */
        const val EXTRA_CONTRIBUTION = "extraContribution"
        /**
         * Only builds the intent, so callers launch it themselves; the extra is put even when
         * value is null.
         */
        fun start(context: Context, value : String? = null): Intent {
            return Intent(context, ExtraContributionMainActivity::class.java).apply {
                putExtra(EXTRA_CONTRIBUTION, value)
            }
        }
    }
}
