/*
 * Disability counterpart of the death callback: each amount updates the fragment's disability seek
 * bar layout, fills the permanent-disability contribution field with Brazilian currency
 * formatting, and is saved through the view model.
 */
package br.com.taltario.simularprotecaofamiliar.presentation.fragment

import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.simularprotecaofamiliar.databinding.ContentTotalAndPermanentDisabilityLayoutBinding

class DisabilityContributionListener(
    private val fragment: ProtectionFamiliarSimulateFragment,
    private val binding: ContentTotalAndPermanentDisabilityLayoutBinding
) : (Double) -> Unit {
    override fun invoke(amount: Double) {
        fragment.updateSeekBarLayoutDisability(binding, amount)
        binding.txtContributionPermanentDisability.setText(amount.formatForBrazilianCurrency())
        fragment.viewModel.saveContributionProductDisability(amount)
    }
}
