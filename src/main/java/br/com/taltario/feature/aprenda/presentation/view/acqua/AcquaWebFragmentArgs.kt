/*
 * Carries the url argument for the web fragment and converts it to and from a Bundle under the key
 * "url".
 */
package br.com.taltario.feature.aprenda.presentation.view.acqua

import android.os.Bundle
import androidx.navigation.NavArgs

data class AcquaWebFragmentArgs(
    val url: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AcquaWebFragmentArgs {
            // Sets the class loader before reading values from the bundle.
            bundle.classLoader = AcquaWebFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                __url = ""
            }
            return AcquaWebFragmentArgs(__url)
        }
    }
}
