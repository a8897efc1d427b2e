/*
 * Moves the compare screen's single Boolean argument to and from a Bundle. Both directions use the
 * same key, so a round trip keeps the value.
 */
package br.com.taltario.feature.revisarplano.presentation.view.compare

import android.os.Bundle
import androidx.navigation.NavArgs

data class ComparePlanReviewFragmentArgs(
  val useContributionEmployee: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("useContributionEmployee", this.useContributionEmployee)
    return result
  }

  companion object {
    @[JvmStatic]
    public fun fromBundle(bundle: Bundle): ComparePlanReviewFragmentArgs {
      bundle.setClassLoader(ComparePlanReviewFragmentArgs::class.java.classLoader)
      val __useContributionEmployee : Boolean
      // A missing key falls back to false, matching the constructor default. An action that sends
      // no arguments therefore still yields valid args.
      if (bundle.containsKey("useContributionEmployee")) {
        __useContributionEmployee = bundle.getBoolean("useContributionEmployee")
      } else {
        __useContributionEmployee = false
      }
      return ComparePlanReviewFragmentArgs(__useContributionEmployee)
    }
  }
}
