/*
 * Carries the required cpf argument of the SuaSenha screen between Bundle form and a typed value,
 * both under the key "cpf".
 */
package com.taltario.loginv3.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SuaSenhaFragmentArgs(
  val cpf: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cpf", this.cpf)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SuaSenhaFragmentArgs {
      bundle.classLoader = SuaSenhaFragmentArgs::class.java.classLoader
      val __cpf : String?
      if (bundle.containsKey("cpf")) {
        __cpf = bundle.getString("cpf")
        if (__cpf == null) {
          throw IllegalArgumentException("Argument \"cpf\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cpf\" is missing and does not have an android:defaultValue")
      }
      return SuaSenhaFragmentArgs(__cpf)
    }
  }
}
