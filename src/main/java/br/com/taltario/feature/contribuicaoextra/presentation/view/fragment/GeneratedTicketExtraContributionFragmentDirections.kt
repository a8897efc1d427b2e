/*
 * Builds the navigation action, with no arguments, from the generated-ticket screen to the
 * choose-extra-contribution destination. The private constructor leaves the companion function as
 * the only entry point.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.feature.contribuicaoextra.R

class GeneratedTicketExtraContributionFragmentDirections private constructor() {
  companion object {
    public fun generatedTicketExtraContributionFragmentToChooseExtraContribution():
        NavDirections =
        ActionOnlyNavDirections(R.id.generatedTicketExtraContributionFragment_to_chooseExtraContribution)
  }
}
