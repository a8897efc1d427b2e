/*
 * Converts three navigation arguments, a type string, an editing flag and a payment method,
 * between a typed data class and an Android Bundle. toBundle writes each value under a key equal
 * to its property name, and fromBundle reads those same keys back, so the two methods must agree
 * on every key string. The payment method goes in as Parcelable when PaymentMethodModel implements
 * that interface, and otherwise as Serializable. fromBundle throws IllegalArgumentException for
 * any missing key, or for a null string or model.
 */
package br.com.taltario.formapagamento.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.taltario.formapagamento.data.data.model.PaymentMethodModel
import java.io.Serializable

data class EditPaymentBoletoFragmentArgs(
  val argPaymentTypeNew: String,
  val argEditing: Boolean,
  val paymentMethod: PaymentMethodModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("argPaymentTypeNew", this.argPaymentTypeNew)
    result.putBoolean("argEditing", this.argEditing)
    // Parcelable is tested first, so a model class implementing both interfaces is written with
    // putParcelable. The test is made on the class, not on this instance.
    if (Parcelable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
      result.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
      result.putSerializable("paymentMethod", this.paymentMethod as Serializable)
    } else {
      // Because the test is on the class, this throws on every call whenever PaymentMethodModel
      // implements neither interface.
      throw UnsupportedOperationException(PaymentMethodModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditPaymentBoletoFragmentArgs {
      // Setting the class loader lets the bundle rebuild the app's PaymentMethodModel when it is
      // read below.
      bundle.setClassLoader(EditPaymentBoletoFragmentArgs::class.java.classLoader)
      val __argPaymentTypeNew : String?
      if (bundle.containsKey("argPaymentTypeNew")) {
        __argPaymentTypeNew = bundle.getString("argPaymentTypeNew")
        if (__argPaymentTypeNew == null) {
          throw IllegalArgumentException("Argument \"argPaymentTypeNew\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argPaymentTypeNew\" is missing and does not have an android:defaultValue")
      }
      val __argEditing : Boolean
      if (bundle.containsKey("argEditing")) {
        // getBoolean returns false for an absent key, so only the containsKey test above turns a
        // missing flag into an error.
        __argEditing = bundle.getBoolean("argEditing")
      } else {
        throw IllegalArgumentException("Required argument \"argEditing\" is missing and does not have an android:defaultValue")
      }
      val __paymentMethod : PaymentMethodModel?
      if (bundle.containsKey("paymentMethod")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
          // A stored object of another type fails this cast with ClassCastException rather than
          // IllegalArgumentException.
          __paymentMethod = bundle.get("paymentMethod") as PaymentMethodModel?
        } else {
          throw UnsupportedOperationException(PaymentMethodModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentMethod == null) {
          throw IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue")
      }
      return EditPaymentBoletoFragmentArgs(__argPaymentTypeNew, __argEditing, __paymentMethod)
    }
  }
}
