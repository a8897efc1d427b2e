/*
 * Converts five nullable string arguments between an Android Bundle and a typed object for the
 * navigation library. toBundle writes each field under a key that matches its property name, and
 * fromBundle reads them back under those same keys, so the key strings in both methods must stay
 * in step. fromBundle needs all five keys to be present, but it accepts null stored under a key.
 */
package br.com.taltario.escolhervinculo.presentation.view.fragment.acqua

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Every field is nullable, so an instance can carry null for any value. The only rule is that each
 * key exists in the bundle.
 */
data class ChooseBondTermsFragmentArgs(
    val cpfRepresentante: String?,
    val nascimentoRepresentante: String?,
    val nomeRepresentante: String?,
    val emailRepresentante: String?,
    val codigo: String?
) : NavArgs {
    /**
     * Writes all five keys even when a value is null, so any bundle this method builds always
     * passes the presence checks in fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cpfRepresentante", this.cpfRepresentante)
        result.putString("nascimentoRepresentante", this.nascimentoRepresentante)
        result.putString("nomeRepresentante", this.nomeRepresentante)
        result.putString("emailRepresentante", this.emailRepresentante)
        result.putString("codigo", this.codigo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseBondTermsFragmentArgs {
            // Sets the class loader before any key is read, so the bundle has it if it needs to
            // unparcel its contents.
            bundle.setClassLoader(ChooseBondTermsFragmentArgs::class.java.getClassLoader())
            // containsKey tells a missing key apart from a key stored with null. A missing key
            // throws. A key holding null gives null for that field.
            val cpfRepresentante: String?
            if (bundle.containsKey("cpfRepresentante")) {
                cpfRepresentante = bundle.getString("cpfRepresentante")
            } else {
                throw IllegalArgumentException("Required argument \"cpfRepresentante\" is missing and does not have an android:defaultValue")
            }

            val nascimentoRepresentante: String?
            if (bundle.containsKey("nascimentoRepresentante")) {
                nascimentoRepresentante = bundle.getString("nascimentoRepresentante")
            } else {
                throw IllegalArgumentException("Required argument \"nascimentoRepresentante\" is missing and does not have an android:defaultValue")
            }

            val nomeRepresentante: String?
            if (bundle.containsKey("nomeRepresentante")) {
                nomeRepresentante = bundle.getString("nomeRepresentante")
            } else {
                throw IllegalArgumentException("Required argument \"nomeRepresentante\" is missing and does not have an android:defaultValue")
            }

            val emailRepresentante: String?
            if (bundle.containsKey("emailRepresentante")) {
                emailRepresentante = bundle.getString("emailRepresentante")
            } else {
                throw IllegalArgumentException("Required argument \"emailRepresentante\" is missing and does not have an android:defaultValue")
            }

            val codigo: String?
            if (bundle.containsKey("codigo")) {
                codigo = bundle.getString("codigo")
            } else {
                throw IllegalArgumentException("Required argument \"codigo\" is missing and does not have an android:defaultValue")
            }

            // The order of the arguments must match the constructor. All five are Strings, so
            // swapping two of them would still compile and silently mix up the values.
            return ChooseBondTermsFragmentArgs(cpfRepresentante, nascimentoRepresentante, nomeRepresentante, emailRepresentante, codigo)
        }
    }
}
