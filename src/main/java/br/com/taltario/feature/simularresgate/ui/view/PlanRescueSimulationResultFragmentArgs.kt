/*
 * Converts three integer navigation arguments, typeRescue, reasonId and parcelSize, between a
 * Bundle and a typed object. fromBundle checks the keys in that order and throws
 * IllegalArgumentException naming the first one that is missing. For example, a bundle holding
 * typeRescue 2 and parcelSize 12 but no reasonId fails on reasonId and never checks parcelSize.
 */
package br.com.taltario.feature.simularresgate.ui.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlanRescueSimulationResultFragmentArgs(
  val typeRescue: Int,
  val reasonId: Int,
  val parcelSize: Int,
) : NavArgs {
  /**
   * Writes the same keys that fromBundle reads, so fromBundle(args.toBundle()) equals args.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("typeRescue", this.typeRescue)
    result.putInt("reasonId", this.reasonId)
    result.putInt("parcelSize", this.parcelSize)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlanRescueSimulationResultFragmentArgs {
      bundle.setClassLoader(PlanRescueSimulationResultFragmentArgs::class.java.classLoader)
      val __typeRescue : Int
      // The key is checked first because getInt yields 0 for an absent key.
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
      return PlanRescueSimulationResultFragmentArgs(__typeRescue, __reasonId, __parcelSize)
    }
  }
}
