/*
 * Carries the token and code navigation arguments for EmailEnviadoFragment and converts them to
 * and from a Bundle under the keys token and code. A missing key falls back to an empty string,
 * while a key present with a null value is rejected, so neither field is ever null.
 */
package com.taltario.esquecisenha.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class EmailEnviadoFragmentArgs(
    val token: String = "",
    val code: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("token", this.token)
        result.putString("code", this.code)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailEnviadoFragmentArgs {
            bundle.classLoader = EmailEnviadoFragmentArgs::class.java.classLoader
            val __token : String?
            if (bundle.containsKey("token")) {
                __token = bundle.getString("token")
                if (__token == null) {
                  throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
                }
            } else {
              __token = ""
            }
            val __code : String?
            if (bundle.containsKey("code")) {
                __code = bundle.getString("code")
                if (__code == null) {
                  throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
                }
            } else {
              __code = ""
            }
            return EmailEnviadoFragmentArgs(__token, __code)
        }
    }
}
