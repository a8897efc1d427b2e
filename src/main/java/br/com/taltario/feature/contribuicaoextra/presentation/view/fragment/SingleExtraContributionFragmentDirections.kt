/*
 * Exposes the two actions that leave the single-contribution screen, one to the generated ticket
 * screen and one to the generated debit screen. Each returns an ActionOnlyNavDirections that
 * carries only the action id and no arguments.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.taltario.feature.contribuicaoextra.R

class SingleExtraContributionFragmentDirections private constructor() {
    companion object {
        fun singleExtraContributionToGeneratedTicketExtraContributionFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.singleExtraContribution_to_generatedTicketExtraContributionFragment)

        fun singleExtraContributionToGeneratedDebitExtraContribution(): NavDirections =
                ActionOnlyNavDirections(R.id.singleExtraContribution_to_generatedDebitExtraContribution)
    }
}
