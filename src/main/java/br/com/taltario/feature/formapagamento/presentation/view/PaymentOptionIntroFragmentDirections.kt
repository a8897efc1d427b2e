/*
 * Supplies the navigation actions leaving the intro screen, one per destination, each wrapping a
 * fixed action id in ActionOnlyNavDirections with no arguments.
 */
package br.com.taltario.feature.formapagamento.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.feature.formapagamento.R

/**
 * The private constructor leaves the companion functions as the only entry point; each action id
 * must be defined from the intro destination in the navigation graph or navigate throws.
 */
class PaymentOptionIntroFragmentDirections private constructor() {
    companion object {
        fun actionPaymentOptionIntroFragmentToPaymentOptionListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentOptionIntroFragment_to_paymentOptionListFragment)

        fun actionPaymentOptionIntroFragmentToDebitFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentOptionIntroFragment_to_debitFragment)

        fun actionPaymentOptionIntroFragmentToTicketFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentOptionIntroFragment_to_ticketFragment)

        fun actionPaymentOptionIntroFragmentToDiscountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentOptionIntroFragment_to_discountFragment)
    }
}
