/*
 * Converts three string navigation arguments to and from a Bundle. toBundle writes each one under
 * its own key. fromBundle reads them back, turning a missing key into an empty string but throwing
 * when a key is present with a null value.
 */
package com.taltario.criarcontav2.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class EmailEnviadoFragmentArgs(
    val email: String = "",
    val token: String = "",
    val code: String = ""
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("email", this@EmailEnviadoFragmentArgs.email)
        putString("token", this@EmailEnviadoFragmentArgs.token)
        putString("code", this@EmailEnviadoFragmentArgs.code)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailEnviadoFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = EmailEnviadoFragmentArgs::class.java.classLoader
            return EmailEnviadoFragmentArgs(
                email = if (bundle.containsKey("email")) {
                    // Example: a bundle holding "email" mapped to null throws here, while a bundle
                    // with no "email" key yields "". The token and code keys below follow the same
                    // rule.
                    bundle.getString("email") ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                token = if (bundle.containsKey("token")) {
                    bundle.getString("token") ?: throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                code = if (bundle.containsKey("code")) {
                    bundle.getString("code") ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            )
        }
    }
}
