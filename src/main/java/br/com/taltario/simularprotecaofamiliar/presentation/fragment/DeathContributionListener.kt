/*
 * Function object that receives a death-cover contribution amount and updates the fragment's death
 * seek bar layout, shows the amount as Brazilian currency and saves it through the fragment's view
 * model.
 */
package br.com.taltario.simularprotecaofamiliar.presentation.fragment

import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.simularprotecaofamiliar.databinding.ContentComplementationForDeathLayoutBinding

class DeathContributionListener(
    private val fragment: ProtectionFamiliarSimulateFragment,
    private val binding: ContentComplementationForDeathLayoutBinding
) : (Double) -> Unit {
    override fun invoke(amount: Double) {
        fragment.updateSeekBarLayoutDeath(binding, amount)
        binding.txtContribution.setText(amount.formatForBrazilianCurrency())
        fragment.viewModel.saveContributionProductDeath(amount)
    }
}
