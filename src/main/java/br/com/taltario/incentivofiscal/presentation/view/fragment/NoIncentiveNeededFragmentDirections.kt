/*
 * Builds the navigation action from this screen to the fiscal incentive summary;
 * ActionOnlyNavDirections carries only the action id and no arguments.
 */
package br.com.taltario.incentivofiscal.presentation.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.incentivofiscal.R

class NoIncentiveNeededFragmentDirections private constructor() {
    companion object {
        fun actionNoIncentiveNeededFragmentToFiscalIncentiveSummaryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_noIncentiveNeededFragment_to_fiscalIncentiveSummaryFragment)
    }
}
