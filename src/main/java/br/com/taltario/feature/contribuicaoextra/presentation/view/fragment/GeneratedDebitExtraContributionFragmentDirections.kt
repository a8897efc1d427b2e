/*
 * Provides one argument-free navigation action, identified by
 * R.id.generatedDebitExtraContribution_to_chooseExtraContribution.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.taltario.feature.contribuicaoextra.R

class GeneratedDebitExtraContributionFragmentDirections private constructor() {
  companion object {
    fun generatedDebitExtraContributionToChooseExtraContribution(): NavDirections =
        ActionOnlyNavDirections(R.id.generatedDebitExtraContribution_to_chooseExtraContribution)
  }
}
