/*
 * Builds the navigation action identified by R.id.action_to_acquaAssociationNumberFragment,
 * carrying five nullable strings. Callers use the companion factory, which wraps the values in a
 * private NavDirections. The arguments getter of that object packs them into a Bundle.
 */
package br.com.taltario.escolhervinculo.presentation.view.fragment.acqua

import android.os.Bundle
import androidx.navigation.NavDirections
import br.com.taltario.escolhervinculo.R

/**
 * The private constructor means this class is never instantiated. It only groups the factory in
 * its companion.
 */
class ChooseBondTermsFragmentDirections private constructor() {
    private data class ActionToAcquaAssociationNumberFragment(val cpfRepresentante: String?, val nascimentoRepresentante: String?, val nomeRepresentante: String?, val emailRepresentante: String?, val codigo: String?) :
            NavDirections {
        override val actionId: Int
            get() = R.id.action_to_acquaAssociationNumberFragment

        /**
         * Builds a new Bundle each time the property is read. A null value is still written under
         * its key rather than left out.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("cpfRepresentante", this.cpfRepresentante)
            result.putString("nascimentoRepresentante", this.nascimentoRepresentante)
            result.putString("nomeRepresentante", this.nomeRepresentante)
            result.putString("emailRepresentante", this.emailRepresentante)
            result.putString("codigo", this.codigo)
            return result
        }
    }

    companion object {
        fun actionToAcquaAssociationNumberFragment(cpfRepresentante: String?, nascimentoRepresentante: String?, nomeRepresentante: String?, emailRepresentante: String?, codigo: String?): NavDirections {
            return ActionToAcquaAssociationNumberFragment(cpfRepresentante, nascimentoRepresentante, nomeRepresentante, emailRepresentante, codigo)
        }
    }
}
