/*
 * Handles movement of the age slider. The raw position and the view model's current age go through
 * adjustSliderAge, and the result is stored as the pending retirement age and written into the age
 * label. Nothing is posted here: that is left to SetupAgeSliderCommitAction, and the current age
 * must already be loaded or the read throws.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

import br.com.taltario.feature.simularaposentadoria.R
import br.com.taltario.feature.simularaposentadoria.databinding.ContentSeekBarSimulateIncomeBinding
import br.com.taltario.common.utils.adjustSliderAge

private class SetupAgeSliderLabelListener(
    private val fragment: SimulateRetirementFragment,
    private val binding: ContentSeekBarSimulateIncomeBinding
) : (Int) -> Unit {
    override fun invoke(newValue: Int) {
        adjustSliderAge(newValue, fragment.viewModel.currentAge.value!!).let { newAge ->
            fragment.viewModel.updateRetirementAge(newAge)
            binding.tvSimulateRetirementAge.text =
                fragment.getString(R.string.program_simulate_retirement_text_age, newAge.toString())
        }
    }
}
