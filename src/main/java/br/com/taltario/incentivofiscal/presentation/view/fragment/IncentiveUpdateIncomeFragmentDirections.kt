/*
 * Supplies the single navigation action from the income update screen to the pay-less-taxes intro
 * screen; the action carries no arguments.
 */
package br.com.taltario.incentivofiscal.presentation.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.incentivofiscal.R

class IncentiveUpdateIncomeFragmentDirections private constructor() {
    companion object {
        fun actionIncentiveUpdateIncomeFragmentToPayLessTaxesIntroFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_incentiveUpdateIncomeFragment_to_payLessTaxesIntroFragment)
    }
}
