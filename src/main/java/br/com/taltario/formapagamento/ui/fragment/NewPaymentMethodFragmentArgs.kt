/*
 * Holds the single required navigation argument for NewPaymentMethodFragment and converts it to
 * and from a Bundle under the key "paymentMethod". toBundle picks putParcelable or putSerializable
 * by checking PaymentMethodModel's class at runtime. fromBundle reads the value back with
 * bundle.get and a cast. Both methods throw UnsupportedOperationException if the model implements
 * neither interface.
 */
package br.com.taltario.formapagamento.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.taltario.formapagamento.data.data.model.PaymentMethodModel
import java.io.Serializable

data class NewPaymentMethodFragmentArgs(
  val paymentMethod: PaymentMethodModel
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
      result.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
      result.putSerializable("paymentMethod", this.paymentMethod as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentMethodModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewPaymentMethodFragmentArgs {
      // Uses this class's loader so that app classes stored in the bundle can be resolved when
      // they are read back.
      bundle.classLoader = NewPaymentMethodFragmentArgs::class.java.classLoader
      val __paymentMethod : PaymentMethodModel?
      if (bundle.containsKey("paymentMethod")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
          // Casting to the nullable type lets a stored null reach the explicit check below instead
          // of failing inside the cast.
          __paymentMethod = bundle.get("paymentMethod") as PaymentMethodModel?
        } else {
          throw UnsupportedOperationException(PaymentMethodModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentMethod == null) {
          throw IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a bundle without the key is rejected.
        throw IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue")
      }
      return NewPaymentMethodFragmentArgs(__paymentMethod)
    }
  }
}
