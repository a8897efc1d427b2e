/*
 * Holds the five string arguments of the association number screen and converts them to and from a
 * Bundle. toBundle writes each field under a key equal to its property name, and fromBundle reads
 * the same keys back, so a bundle made by toBundle always round-trips. Every key is required, but
 * the value stored under a key may be null.
 */
package br.com.taltario.escolhervinculo.presentation.view.fragment.acqua

import android.os.Bundle
import androidx.navigation.NavArgs

data class AcquaAssociationNumberFragmentArgs(
    val cpfRepresentante: String?,
    val nascimentoRepresentante: String?,
    val nomeRepresentante: String?,
    val emailRepresentante: String?,
    val codigo: String?
) : NavArgs {

    /**
     * @return A [Bundle] from the declared nav args
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("cpfRepresentante", this.cpfRepresentante)
        bundle.putString("nascimentoRepresentante", this.nascimentoRepresentante)
        bundle.putString("nomeRepresentante", this.nomeRepresentante)
        bundle.putString("emailRepresentante", this.emailRepresentante)
        bundle.putString("codigo", this.codigo)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AcquaAssociationNumberFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels with this
            // class's loader.
            bundle.classLoader = AcquaAssociationNumberFragmentArgs::class.java.classLoader
            val __cpfRepresentante : String?
            if (bundle.containsKey("cpfRepresentante")) {
                __cpfRepresentante = bundle.getString("cpfRepresentante")
            } else {
                // Keys are checked in constructor order, so a bundle lacking both
                // nomeRepresentante and codigo reports nomeRepresentante, the first one missing.
                throw IllegalArgumentException("Required argument \"cpfRepresentante\" is missing and does not have an android:defaultValue")
            }
            val __nascimentoRepresentante : String?
            if (bundle.containsKey("nascimentoRepresentante")) {
                __nascimentoRepresentante = bundle.getString("nascimentoRepresentante")
            } else {
                throw IllegalArgumentException("Required argument \"nascimentoRepresentante\" is missing and does not have an android:defaultValue")
            }
            val __nomeRepresentante : String?
            if (bundle.containsKey("nomeRepresentante")) {
                __nomeRepresentante = bundle.getString("nomeRepresentante")
            } else {
                throw IllegalArgumentException("Required argument \"nomeRepresentante\" is missing and does not have an android:defaultValue")
            }
            val __emailRepresentante : String?
            if (bundle.containsKey("emailRepresentante")) {
                __emailRepresentante = bundle.getString("emailRepresentante")
            } else {
                throw IllegalArgumentException("Required argument \"emailRepresentante\" is missing and does not have an android:defaultValue")
            }
            val __codigo : String?
            if (bundle.containsKey("codigo")) {
                __codigo = bundle.getString("codigo")
            } else {
                throw IllegalArgumentException("Required argument \"codigo\" is missing and does not have an android:defaultValue")
            }
            // The arguments are positional and follow the constructor order, with
            // nascimentoRepresentante before nomeRepresentante; swapping them would silently
            // exchange birth date and name.
            return AcquaAssociationNumberFragmentArgs(__cpfRepresentante, __nascimentoRepresentante,
                    __nomeRepresentante, __emailRepresentante, __codigo)
        }
    }
}
