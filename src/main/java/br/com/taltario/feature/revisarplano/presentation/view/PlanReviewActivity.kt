/*
 * Hosts the plan review screens. initScreen builds the launch intent that the coordinator starts
 * or hands back, passing it through NavigationUtils.applyClear. onCreate inflates the layout
 * binding and sets it as content, then asks the view model to log the feature event.
 */
package br.com.taltario.feature.revisarplano.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.revisarplano.databinding.PlanReviewActivityBinding
import br.com.taltario.feature.revisarplano.presentation.viewmodel.IntroPlanReviewViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class PlanReviewActivity : BaseActivity() {

    lateinit var binding: PlanReviewActivityBinding
    private val viewModel: IntroPlanReviewViewModel by viewModel()

    companion object {
        fun initScreen(context: Context): Intent {
            return NavigationUtils.applyClear(
                Intent(
                    context,
                    PlanReviewActivity::class.java,
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlanReviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Called on each onCreate, including recreation after a configuration change.
        viewModel.mixPanelPlanReviewFeature()
    }
}
