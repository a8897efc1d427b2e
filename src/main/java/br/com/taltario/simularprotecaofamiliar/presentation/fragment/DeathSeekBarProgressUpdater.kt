/*
 * Function object that puts each integer it receives straight into the death contribution seek
 * bar's progress, without converting it.
 */
package br.com.taltario.simularprotecaofamiliar.presentation.fragment

import br.com.taltario.simularprotecaofamiliar.databinding.ContentComplementationForDeathLayoutBinding

class DeathSeekBarProgressUpdater(
    private val binding: ContentComplementationForDeathLayoutBinding
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        binding.seekBarContributionDeath.progress = progress
    }
}
