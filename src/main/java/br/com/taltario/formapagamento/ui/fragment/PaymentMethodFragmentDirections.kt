/*
 * Packages the arguments for the three navigation actions that leave the payment method screen,
 * each as a NavDirections value whose actionId picks the destination and whose arguments Bundle
 * carries the data. Callers obtain a value through the companion factories and hand it to a
 * navigation controller, which reads actionId and arguments. Both edit actions put the same three
 * keys, while the new-method action puts only the payment method. The payment method is stored as
 * a Parcelable or a Serializable, chosen at runtime from the interfaces its type implements.
 */
package br.com.taltario.formapagamento.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.taltario.formapagamento.data.data.model.PaymentMethodModel
import br.com.taltario.formapagamento.ui.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point, so the class
 * itself is never instantiated.
 */
class PaymentMethodFragmentDirections private constructor() {
    /**
     * Being a data class, two instances built with equal arguments compare equal and share a hash
     * code.
     */
    private data class ActionToEditPaymentBoletoFragment(
        val argPaymentTypeNew: String,
        val argEditing: Boolean,
        val paymentMethod: PaymentMethodModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_editPaymentBoletoFragment

        /**
         * This is a getter, so a new Bundle is built on every read; the key strings are the names
         * the destination reads its arguments by.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("argPaymentTypeNew", this.argPaymentTypeNew)
            result.putBoolean("argEditing", this.argEditing)
            // Parcelable is tested first, so a type implementing both interfaces goes in as a
            // parcel; a type implementing neither makes every read of arguments throw, while
            // construction still succeeds.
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
     * Uses the same keys and the same branching as the boleto action; only actionId differs.
     */
    private data class ActionToEditPaymentDebitFragment(
        val argPaymentTypeNew: String,
        val argEditing: Boolean,
        val paymentMethod: PaymentMethodModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_editPaymentDebitFragment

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

    private data class ActionToNewPaymentMethodFragment(
        val paymentMethod: PaymentMethodModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_newPaymentMethodFragment

        override val arguments: Bundle get() {
            val result = Bundle()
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
     * The factories return the NavDirections interface, so the private action types stay hidden
     * from callers.
     */
    companion object {
        fun actionToEditPaymentBoletoFragment(
            argPaymentTypeNew: String,
            argEditing: Boolean,
            paymentMethod: PaymentMethodModel
        ): NavDirections = ActionToEditPaymentBoletoFragment(argPaymentTypeNew, argEditing,
                paymentMethod)

        fun actionToEditPaymentDebitFragment(
            argPaymentTypeNew: String,
            argEditing: Boolean,
            paymentMethod: PaymentMethodModel
        ): NavDirections = ActionToEditPaymentDebitFragment(argPaymentTypeNew, argEditing,
                paymentMethod)

        fun actionToNewPaymentMethodFragment(paymentMethod: PaymentMethodModel): NavDirections =
                ActionToNewPaymentMethodFragment(paymentMethod)
    }
}
