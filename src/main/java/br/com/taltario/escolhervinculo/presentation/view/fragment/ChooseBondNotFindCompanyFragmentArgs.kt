/*
 * Navigation arguments with one required string, title, stored in a Bundle under the key "title";
 * toBundle writes it, and fromBundle reads it back, throwing IllegalArgumentException when the key
 * is missing or holds null.
 */
package br.com.taltario.escolhervinculo.presentation.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChooseBondNotFindCompanyFragmentArgs(
    val title: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseBondNotFindCompanyFragmentArgs {
            // Sets the class loader before the Bundle is read.
            bundle.setClassLoader(ChooseBondNotFindCompanyFragmentArgs::class.java.getClassLoader())
            val title: String?
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return ChooseBondNotFindCompanyFragmentArgs(title)
        }
    }
}
