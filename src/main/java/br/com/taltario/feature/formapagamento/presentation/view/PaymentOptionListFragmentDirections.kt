/*
 * Builds argument-free NavDirections for the three navigation actions leaving the payment option
 * list, each wrapping one action id from R. The private constructor leaves only the companion
 * factory functions usable.
 */
package br.com.taltario.feature.formapagamento.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.taltario.feature.formapagamento.R

class PaymentOptionListFragmentDirections private constructor() {
    companion object {
        fun actionPaymentOptionListFragmentToDebitFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentOptionListFragment_to_debitFragment)

        fun actionPaymentOptionListFragmentToTicketFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentOptionListFragment_to_ticketFragment)

        fun actionPaymentOptionListFragmentToDiscountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentOptionListFragment_to_discountFragment)
    }
}
