/*
 * Carries the four values this screen needs across navigation and converts them to and from a
 * Bundle. toBundle and fromBundle use the same four string keys, so a round trip gives an equal
 * instance. fromBundle rejects any bundle that lacks one of those keys, and it also rejects a null
 * percent string.
 */
package br.com.taltario.feature.simularresgate.ui.view

import android.os.Bundle

import androidx.navigation.NavArgs

data class PlanRescueTaxFragmentArgs(
    val taxTotalPercent: String,
    val typeRescue: Int,
    val reasonId: Int,
    val parcelSize: Int,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("taxTotalPercent", this.taxTotalPercent)
        result.putInt("typeRescue", this.typeRescue)
        result.putInt("reasonId", this.reasonId)
        result.putInt("parcelSize", this.parcelSize)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlanRescueTaxFragmentArgs {
            // Setting the class loader makes any later unparcelling of this bundle use the loader
            // of this class.
            bundle.classLoader = PlanRescueTaxFragmentArgs::class.java.classLoader
            val __taxTotalPercent : String?
            if (bundle.containsKey("taxTotalPercent")) {
                __taxTotalPercent = bundle.getString("taxTotalPercent")
                if (__taxTotalPercent == null) {
                    throw IllegalArgumentException("Argument \"taxTotalPercent\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"taxTotalPercent\" is missing and does not have an android:defaultValue")
            }
            // Keys are checked in declaration order, so a bundle missing both typeRescue and
            // parcelSize reports only typeRescue.
            val __typeRescue : Int
            if (bundle.containsKey("typeRescue")) {
                __typeRescue = bundle.getInt("typeRescue")
            } else {
                throw IllegalArgumentException("Required argument \"typeRescue\" is missing and does not have an android:defaultValue")
            }
            val __reasonId : Int
            if (bundle.containsKey("reasonId")) {
                __reasonId = bundle.getInt("reasonId")
            } else {
                throw IllegalArgumentException("Required argument \"reasonId\" is missing and does not have an android:defaultValue")
            }
            val __parcelSize : Int
            if (bundle.containsKey("parcelSize")) {
                __parcelSize = bundle.getInt("parcelSize")
            } else {
                throw IllegalArgumentException("Required argument \"parcelSize\" is missing and does not have an android:defaultValue")
            }
            return PlanRescueTaxFragmentArgs(__taxTotalPercent, __typeRescue, __reasonId,
                    __parcelSize)
        }
    }
}
