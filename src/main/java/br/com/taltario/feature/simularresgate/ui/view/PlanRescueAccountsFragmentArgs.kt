/*
 * Holds the three integer navigation arguments for the plan rescue accounts screen and converts
 * them to and from an Android Bundle under fixed string keys. toBundle writes each field under its
 * own name, and fromBundle reads the same keys back and requires all three to be present. The key
 * strings in both methods must stay identical, or a round trip will fail.
 */
package br.com.taltario.feature.simularresgate.ui.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlanRescueAccountsFragmentArgs(
    val typeRescue: Int,
    val reasonId: Int,
    val parcelSize: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("typeRescue", this.typeRescue)
        result.putInt("reasonId", this.reasonId)
        result.putInt("parcelSize", this.parcelSize)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlanRescueAccountsFragmentArgs {
            bundle.classLoader = PlanRescueAccountsFragmentArgs::class.java.classLoader
            val __typeRescue : Int
            // The containsKey check is needed because getInt returns 0 for an absent key, so a
            // missing argument could not otherwise be told apart from a real 0.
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
            // Execution only gets here when all three keys exist. The keys are checked in the
            // order typeRescue, reasonId, parcelSize, and the first missing one throws
            // IllegalArgumentException.
            return PlanRescueAccountsFragmentArgs(
                typeRescue = __typeRescue,
                reasonId = __reasonId,
                parcelSize = __parcelSize
            )
        }
    }
}
