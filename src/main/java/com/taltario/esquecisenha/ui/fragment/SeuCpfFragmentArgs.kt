/*
 * Holds the CPF screen's single argument and moves it to and from a Bundle under the key "cpf",
 * with an empty string as the default.
 */
package com.taltario.esquecisenha.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SeuCpfFragmentArgs(val cpf: String = "") : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cpf", this.cpf)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeuCpfFragmentArgs {
            bundle.classLoader = SeuCpfFragmentArgs::class.java.classLoader
            val __cpf : String
            // A missing key gives the empty default, but a key that is present with a null value
            // throws IllegalArgumentException.
            if (bundle.containsKey("cpf")) {
                __cpf = bundle.getString("cpf") ?:
                        throw IllegalArgumentException("Argument \"cpf\" is marked as non-null but was passed a null value.")
            } else {
                __cpf = ""
            }
            return SeuCpfFragmentArgs(__cpf)
        }
    }
}
