/*
 * Converts a single nullable string argument to and from a Bundle under the key "codigo".
 * fromBundle throws if the key is absent, but returns a null codigo if the key holds null.
 */
package br.com.taltario.escolhervinculo.presentation.view.fragment.acqua

import android.os.Bundle
import androidx.navigation.NavArgs

data class RepresentanteLegalFragmentArgs(
    val codigo: String?
) : NavArgs {
    /**
     * Always writes the key, even for null, so the result passes the presence check in fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("codigo", this.codigo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RepresentanteLegalFragmentArgs {
            bundle.setClassLoader(RepresentanteLegalFragmentArgs::class.java.getClassLoader())
            val codigo: String?
            if (bundle.containsKey("codigo")) {
                codigo = bundle.getString("codigo")
            } else {
                throw IllegalArgumentException("Required argument \"codigo\" is missing and does not have an android:defaultValue")
            }

            return RepresentanteLegalFragmentArgs(codigo)
        }
    }
}
