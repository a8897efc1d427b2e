/*
 * Builds the action from the main pay-less-taxes screen to its done screen; it holds only the
 * action id and no arguments.
 */
package br.com.taltario.incentivofiscal.presentation.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.incentivofiscal.R

class PayLessTaxesMainFragmentDirections private constructor() {
    companion object {
        fun actionPayLessTaxesMainFragmentToPayLessTaxesDoneFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_payLessTaxesMainFragment_to_payLessTaxesDoneFragment)
    }
}
