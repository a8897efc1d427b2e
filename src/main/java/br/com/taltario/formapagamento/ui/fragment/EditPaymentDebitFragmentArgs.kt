/*
 * Moves the arguments of one navigation destination in both directions between the data class and
 * a Bundle. The arguments are a type string, an editing flag and a PaymentMethodModel. The key
 * strings used by toBundle and fromBundle are the property names and must match exactly for a
 * round trip to work. The model is stored in whichever form its class supports, Parcelable before
 * Serializable. Reading fails with IllegalArgumentException when a key is absent or a non-null
 * value is null.
 */
package br.com.taltario.formapagamento.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.taltario.formapagamento.data.data.model.PaymentMethodModel
import java.io.Serializable

data class EditPaymentDebitFragmentArgs(
  val argPaymentTypeNew: String,
  val argEditing: Boolean,
  val paymentMethod: PaymentMethodModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("argPaymentTypeNew", this.argPaymentTypeNew)
    result.putBoolean("argEditing", this.argEditing)
    // The choice depends only on PaymentMethodModel's declared interfaces, so every instance takes
    // the same branch. If the class implements both interfaces, Parcelable wins.
    if (Parcelable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
      result.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
      result.putSerializable("paymentMethod", this.paymentMethod as Serializable)
    } else {
      // This is unreachable for any model that implements either interface. Otherwise each call
      // ends here.
      throw UnsupportedOperationException(PaymentMethodModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditPaymentDebitFragmentArgs {
      // Without this class loader, unparcelling the app-defined model class could fail when the
      // value is fetched.
      bundle.setClassLoader(EditPaymentDebitFragmentArgs::class.java.classLoader)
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
        // A missing key would silently read as false here, which is why presence is checked first.
        __argEditing = bundle.getBoolean("argEditing")
      } else {
        throw IllegalArgumentException("Required argument \"argEditing\" is missing and does not have an android:defaultValue")
      }
      val __paymentMethod : PaymentMethodModel?
      if (bundle.containsKey("paymentMethod")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
          // get returns the stored object untyped. A value of some other class throws
          // ClassCastException at this cast.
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
      return EditPaymentDebitFragmentArgs(__argPaymentTypeNew, __argEditing, __paymentMethod)
    }
  }
}
