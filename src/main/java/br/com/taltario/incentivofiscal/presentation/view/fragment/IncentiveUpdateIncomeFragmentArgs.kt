/*
 * Carries the required incentive argument for the income screen into and out of a Bundle under the
 * key value, choosing Parcelable or Serializable storage from the argument class.
 */
package br.com.taltario.incentivofiscal.presentation.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.taltario.incentivofiscal.data.models.IncentivoFiscal
import java.io.Serializable

data class IncentiveUpdateIncomeFragmentArgs(
    val value: IncentivoFiscal
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, so every call takes the same branch, and Parcelable
        // wins if the class is both.
        if (Parcelable::class.java.isAssignableFrom(IncentivoFiscal::class.java)) {
            result.putParcelable("value", this.value as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IncentivoFiscal::class.java)) {
            result.putSerializable("value", this.value as Serializable)
        } else {
            throw UnsupportedOperationException(IncentivoFiscal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IncentiveUpdateIncomeFragmentArgs {
            // Setting the class loader lets the bundle rebuild the stored IncentivoFiscal object.
            bundle.classLoader = IncentiveUpdateIncomeFragmentArgs::class.java.classLoader
            val __value : IncentivoFiscal?
            if (bundle.containsKey("value")) {
                if (Parcelable::class.java.isAssignableFrom(IncentivoFiscal::class.java) ||
                        Serializable::class.java.isAssignableFrom(IncentivoFiscal::class.java)) {
                    __value = bundle.get("value") as IncentivoFiscal?
                } else {
                    throw UnsupportedOperationException(IncentivoFiscal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__value == null) {
                    throw IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue")
            }
            return IncentiveUpdateIncomeFragmentArgs(__value)
        }
    }
}
