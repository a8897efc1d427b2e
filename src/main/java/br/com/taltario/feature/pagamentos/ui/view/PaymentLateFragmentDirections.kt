/*
 * Builds the navigation actions leaving the late payment screen: one to the debit screen carrying
 * a parcel id and value, and one to the due screen with no arguments.
 */
package br.com.taltario.feature.pagamentos.ui.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.taltario.feature.pagamentos.ui.R

class PaymentLateFragmentDirections private constructor() {
  private data class ActionPaymentLateFragmentToPaymentDebitFragment(
    val parcelId: String = "",
    val parcelValue: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_paymentLateFragment_to_paymentDebitFragment

    /**
     * A new Bundle is built on each read. Its keys must match those read by
     * PaymentDebitFragmentArgs.fromBundle, or the debit screen falls back to empty strings.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("parcelId", this.parcelId)
      result.putString("parcelValue", this.parcelValue)
      return result
    }
  }

  companion object {
    fun actionPaymentLateFragmentToPaymentDebitFragment(
      parcelId: String = "",
      parcelValue: String = ""
    ): NavDirections = ActionPaymentLateFragmentToPaymentDebitFragment(parcelId, parcelValue)

    fun actionPaymentLateFragmentToPaymentDueFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentLateFragment_to_paymentDueFragment)
  }
}
