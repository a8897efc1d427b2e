/*
 * Supplies the navigation action from the debit payment screen back to the main payment screen,
 * with no arguments.
 */
package br.com.taltario.feature.pagamentos.ui.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.taltario.feature.pagamentos.ui.R

class PaymentDebitFragmentDirections private constructor() {
  companion object {
    fun actionPaymentDebitFragmentToPaymentMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentDebitFragment_to_paymentMainFragment)
  }
}
