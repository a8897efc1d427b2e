/*
 * Carries the reset token through a Bundle; fromBundle uses an empty token when the key is missing
 * but throws IllegalArgumentException when the key holds null.
 */
package com.taltario.esquecisenha.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SuaNovaSenhaFragmentArgs(
  val token: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("token", this.token)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SuaNovaSenhaFragmentArgs {
      // Uses this class's loader for reading the bundle.
      bundle.classLoader = SuaNovaSenhaFragmentArgs::class.java.classLoader
      val __token : String?
      if (bundle.containsKey("token")) {
        __token = bundle.getString("token")
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
        }
      } else {
        __token = ""
      }
      return SuaNovaSenhaFragmentArgs(__token)
    }
  }
}
