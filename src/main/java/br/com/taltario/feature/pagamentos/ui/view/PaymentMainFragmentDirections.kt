/*
 * Builds argument-free navigation directions from the payment main screen to its no-due, due and
 * late screens, each wrapping a generated action id in ActionOnlyNavDirections for a NavController
 * to follow.
 */
package br.com.taltario.feature.pagamentos.ui.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.taltario.feature.pagamentos.ui.R

/**
 * The constructor is private, so callers use only the companion's factory functions.
 */
class PaymentMainFragmentDirections private constructor() {

    companion object {

        fun actionPaymentMainFragmentToPaymentNoDueFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentMainFragment_to_paymentNoDueFragment)

        fun actionPaymentMainFragmentToPaymentDueFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentMainFragment_to_paymentDueFragment)

        fun actionPaymentMainFragmentToPaymentLateFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentMainFragment_to_paymentLateFragment)
    }
}
