/*
 * Holds the two values the success screen receives and converts them to and from a Bundle, using
 * the same keys as the resume screen's navigation request.
 */
package br.com.taltario.feature.adesaoprevidencia.presentation.view.resume

import android.os.Bundle
import androidx.navigation.NavArgs

data class SuccessContractPlanArgs(
  val userName: String,
  val isContractFamiliarProtection: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userName", this.userName)
    result.putBoolean("isContractFamiliarProtection", this.isContractFamiliarProtection)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SuccessContractPlanArgs {
      bundle.setClassLoader(SuccessContractPlanArgs::class.java.classLoader)
      val __userName : String?
      if (bundle.containsKey("userName")) {
        __userName = bundle.getString("userName")
        if (__userName == null) {
          throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
      }
      val __isContractFamiliarProtection : Boolean
      if (bundle.containsKey("isContractFamiliarProtection")) {
        // Read only after containsKey succeeds, because getBoolean returns false for an absent key
        // and could not tell a missing value from false.
        __isContractFamiliarProtection = bundle.getBoolean("isContractFamiliarProtection")
      } else {
        throw IllegalArgumentException("Required argument \"isContractFamiliarProtection\" is missing and does not have an android:defaultValue")
      }
      return SuccessContractPlanArgs(__userName, __isContractFamiliarProtection)
    }
  }
}
