/*
 * Holds the months argument of the reason screen and converts it to and from a Bundle under the
 * "months" key, the same key the plan screen's action writes.
 */
package com.taltario.pausarcontribuicoes.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

public data class SuspensionPlanReasonFragmentArgs(
  public val months: Int
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("months", this.months)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SuspensionPlanReasonFragmentArgs {
      bundle.classLoader = SuspensionPlanReasonFragmentArgs::class.java.classLoader
      val __months : Int
      // There is no default, so a Bundle without the key throws rather than yielding 0.
      if (bundle.containsKey("months")) {
        __months = bundle.getInt("months")
      } else {
        throw IllegalArgumentException("Required argument \"months\" is missing and does not have an android:defaultValue")
      }
      return SuspensionPlanReasonFragmentArgs(__months)
    }
  }
}
