/*
 * Navigation actions out of the intro screen: one with no arguments, and one that carries an
 * IncentivoFiscal stored under the key "value". The private constructor leaves the companion
 * factories as the only way to get an action.
 */
package br.com.taltario.incentivofiscal.presentation.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.incentivofiscal.R
import br.com.taltario.incentivofiscal.data.models.IncentivoFiscal

class PayLessTaxesIntroFragmentDirections private constructor() {
    /**
     * Because this is a data class, two actions holding equal IncentivoFiscal values compare
     * equal.
     */
    private data class ActionToIncentiveUpdateIncomeFragment(
        val value: IncentivoFiscal
    ) : NavDirections {
        override val actionId = R.id.action_to_incentiveUpdateIncomeFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a class that implements both is
                // stored with putParcelable. A new Bundle is built each time arguments is read.
                if (Parcelable::class.java.isAssignableFrom(IncentivoFiscal::class.java)) {
                    result.putParcelable("value", this.value as Parcelable)
                } else if (java.io.Serializable::class.java.isAssignableFrom(
                        IncentivoFiscal::class.java
                    )
                ) {
                    result.putSerializable("value", this.value as java.io.Serializable)
                } else {
                    // Reached only when IncentivoFiscal is neither Parcelable nor Serializable.
                    // The failure then surfaces when arguments is read during navigation, not when
                    // the action is created.
                    throw UnsupportedOperationException(
                        IncentivoFiscal::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun actionToPayLessTaxesMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_payLessTaxesMainFragment)

        fun actionToIncentiveUpdateIncomeFragment(value: IncentivoFiscal): NavDirections =
            ActionToIncentiveUpdateIncomeFragment(value)
    }
}
