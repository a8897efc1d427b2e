/*
 * Converts the two integer navigation arguments, typeRescue and parcelSize, between a Bundle and a
 * typed object. fromBundle requires both keys and throws IllegalArgumentException when either is
 * absent. toBundle writes them back under the same key strings, so a round trip returns an equal
 * object.
 */
package br.com.taltario.feature.simularresgate.ui.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlanRescueReasonFragmentArgs(
  val typeRescue: Int,
  val parcelSize: Int,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("typeRescue", this.typeRescue)
    result.putInt("parcelSize", this.parcelSize)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlanRescueReasonFragmentArgs {
      bundle.setClassLoader(PlanRescueReasonFragmentArgs::class.java.classLoader)
      val __typeRescue : Int
      // The key check is needed because getInt returns 0 for an absent key, so without it a
      // missing argument would pass silently as 0.
      if (bundle.containsKey("typeRescue")) {
        __typeRescue = bundle.getInt("typeRescue")
      } else {
        throw IllegalArgumentException("Required argument \"typeRescue\" is missing and does not have an android:defaultValue")
      }
      val __parcelSize : Int
      if (bundle.containsKey("parcelSize")) {
        __parcelSize = bundle.getInt("parcelSize")
      } else {
        throw IllegalArgumentException("Required argument \"parcelSize\" is missing and does not have an android:defaultValue")
      }
      return PlanRescueReasonFragmentArgs(__typeRescue, __parcelSize)
    }
  }
}
