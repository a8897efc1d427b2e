/*
 * Hosts the pension simulation screen. It inflates its view binding layout and then asks
 * PersonalDataViewModel to fetch the fast simulator result and register a feature event. The
 * companion openActivity builds the Intent that starts it, carrying the optional step info as an
 * extra.
 */
package br.com.taltario.feature.simularprevidencia.presentation.view.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.feature.simularprevidencia.databinding.ActivitySimulatePensionMainBinding
import br.com.taltario.feature.simularprevidencia.presentation.viewmodel.personaldata.PersonalDataViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SimulatePensionMainActivity : BaseActivity() {

  private lateinit var binding: ActivitySimulatePensionMainBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySimulatePensionMainBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Runs on every onCreate, so both calls repeat whenever the activity is recreated.
    viewModel.getResultFastSimulator()
    viewModel.registerSimulatePensionMixPanelFeature()
  }

  /**
   * Koin's viewModel delegate is lazy, so placing it below onCreate does not matter; it resolves
   * on first access there.
   */
  private val viewModel by viewModel<PersonalDataViewModel>()

  companion object {

    // Extra key under which openActivity stores the step info.
    private const val ARG_SIMULATE_RESULT = "ARG_SIMULATE_RESULT"

    fun openActivity(
      context: Context,
      stepInfo: StepStorage.StepSimulateRetirement?
    ) = Intent(
      context,
      SimulatePensionMainActivity::class.java
    ).apply {
      putExtra(ARG_SIMULATE_RESULT, stepInfo)
    }
  }
}
