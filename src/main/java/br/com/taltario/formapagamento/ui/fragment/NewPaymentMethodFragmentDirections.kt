/*
 * Builds navigation actions that carry a payment type string, an editing flag and a
 * PaymentMethodModel from the new-payment-method screen to one of two edit screens. Callers obtain
 * an action from the companion functions, and the navigation controller then reads its actionId
 * and arguments. Each read of arguments builds a fresh Bundle under fixed keys. The model goes in
 * as Parcelable or Serializable, depending on which interface its class implements at runtime.
 */
package br.com.taltario.formapagamento.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.taltario.formapagamento.data.data.model.PaymentMethodModel
import br.com.taltario.formapagamento.ui.R
import java.io.Serializable

/**
 * The private constructor blocks instances, so actions come only from the companion functions.
 */
class NewPaymentMethodFragmentDirections private constructor() {
  private data class ActionNewPaymentMethodFragmentToEditPaymentBoletoFragment(
    val argPaymentTypeNew: String,
    val argEditing: Boolean,
    val paymentMethod: PaymentMethodModel
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_newPaymentMethodFragment_to_editPaymentBoletoFragment

    /**
     * The keys written here must match the ones the destination screen reads its arguments under.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("argPaymentTypeNew", this.argPaymentTypeNew)
      result.putBoolean("argEditing", this.argEditing)
      // Parcelable is checked first, so a model class implementing both interfaces is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
        result.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
        result.putSerializable("paymentMethod", this.paymentMethod as Serializable)
      } else {
        // This throws when arguments is read, not when the action is created.
        throw UnsupportedOperationException(PaymentMethodModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * This matches the boleto action except for its action id, and it writes the same three keys.
   */
  private data class ActionNewPaymentMethodFragmentToEditPaymentDebitFragment(
    val argPaymentTypeNew: String,
    val argEditing: Boolean,
    val paymentMethod: PaymentMethodModel
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_newPaymentMethodFragment_to_editPaymentDebitFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("argPaymentTypeNew", this.argPaymentTypeNew)
      result.putBoolean("argEditing", this.argEditing)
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
  }

  /**
   * The functions return NavDirections, so the private classes are never exposed to callers.
   */
  companion object {
    fun actionNewPaymentMethodFragmentToEditPaymentBoletoFragment(
      argPaymentTypeNew: String,
      argEditing: Boolean,
      paymentMethod: PaymentMethodModel,
    ): NavDirections = ActionNewPaymentMethodFragmentToEditPaymentBoletoFragment(argPaymentTypeNew,
        argEditing, paymentMethod)

    fun actionNewPaymentMethodFragmentToEditPaymentDebitFragment(
      argPaymentTypeNew: String,
      argEditing: Boolean,
      paymentMethod: PaymentMethodModel,
    ): NavDirections = ActionNewPaymentMethodFragmentToEditPaymentDebitFragment(argPaymentTypeNew,
        argEditing, paymentMethod)
  }
}
