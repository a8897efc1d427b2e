/*
 * Carries a parcel id and parcel value to the debit payment screen, writing them into a Bundle
 * under the keys "parcelId" and "parcelValue" and reading them back. The keys used by toBundle and
 * fromBundle must stay identical.
 */
package br.com.taltario.feature.pagamentos.ui.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaymentDebitFragmentArgs(
  val parcelId: String = "",
  val parcelValue: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("parcelId", this.parcelId)
    result.putString("parcelValue", this.parcelValue)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentDebitFragmentArgs {
      bundle.setClassLoader(PaymentDebitFragmentArgs::class.java.classLoader)
      val __parcelId : String
      // A missing key falls back to an empty string, but a key present with a null value throws
      // IllegalArgumentException.
      if (bundle.containsKey("parcelId")) {
        __parcelId = bundle.getString("parcelId") ?: throw IllegalArgumentException("Argument \"parcelId\" is marked as non-null but was passed a null value.")
      } else {
        __parcelId = ""
      }
      val __parcelValue : String
      if (bundle.containsKey("parcelValue")) {
        __parcelValue = bundle.getString("parcelValue") ?: throw IllegalArgumentException("Argument \"parcelValue\" is marked as non-null but was passed a null value.")
      } else {
        __parcelValue = ""
      }
      return PaymentDebitFragmentArgs(__parcelId, __parcelValue)
    }
  }
}
