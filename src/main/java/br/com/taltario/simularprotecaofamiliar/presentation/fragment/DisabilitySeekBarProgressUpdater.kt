/*
 * Function object that copies each integer it receives straight into the permanent disability seek
 * bar's progress, without converting it.
 */
package br.com.taltario.simularprotecaofamiliar.presentation.fragment

import br.com.taltario.simularprotecaofamiliar.databinding.ContentTotalAndPermanentDisabilityLayoutBinding

class DisabilitySeekBarProgressUpdater(
    private val binding: ContentTotalAndPermanentDisabilityLayoutBinding
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        binding.seekBarPermanentDisability.progress = progress
    }
}
