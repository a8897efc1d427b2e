/*
 * Holds the fragment's single nullable `code` navigation argument. toBundle writes it under the
 * key "code", and fromBundle reads it back from that key.
 */
package br.com.taltario.escolhervinculo.presentation.view.fragment.bondindicate

import android.os.Bundle
import androidx.navigation.NavArgs

data class EscolherVinculoIndicarFamiliarFragmentArgs(
    val code: String?
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("code", code)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EscolherVinculoIndicarFamiliarFragmentArgs {
            bundle.classLoader = EscolherVinculoIndicarFamiliarFragmentArgs::class.java.classLoader

            // The key must be present, although its value may be null. Without the key, an
            // IllegalArgumentException is thrown.
            return if (bundle.containsKey("code")) EscolherVinculoIndicarFamiliarFragmentArgs(bundle.getString("code"))
            else throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
        }
    }
}
