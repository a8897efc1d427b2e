/*
 * Builds the navigation action identified by R.id.action_to_chooseBondTermsFragment. This action
 * carries five strings, while RepresentanteLegalFragmentArgs holds only codigo. The keys written
 * here are the same five that ChooseBondTermsFragmentArgs.fromBundle requires, so renaming a key
 * on either side makes fromBundle throw.
 */
package br.com.taltario.escolhervinculo.presentation.view.fragment.acqua

import android.os.Bundle
import androidx.navigation.NavDirections
import br.com.taltario.escolhervinculo.R

class RepresentanteLegalFragmentDirections private constructor() {
    private data class ActionToChooseBondTermsFragment(val cpfRepresentante: String?, val nascimentoRepresentante: String?, val nomeRepresentante: String?, val emailRepresentante: String?, val codigo: String?) :
            NavDirections {
        override val actionId: Int
            get() = R.id.action_to_chooseBondTermsFragment

        /**
         * Writes every key, including any that hold null. This matters because
         * ChooseBondTermsFragmentArgs.fromBundle checks only that each key is present.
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
        /**
         * The parameters are positional Strings in the same order as the constructor of
         * ChooseBondTermsFragmentArgs. Passing them in a different order would compile but would
         * put values under the wrong keys.
         */
        fun actionToChooseBondTermsFragment(cpfRepresentante: String?, nascimentoRepresentante: String?, nomeRepresentante: String?, emailRepresentante: String?, codigo: String?): NavDirections {
            return ActionToChooseBondTermsFragment(cpfRepresentante, nascimentoRepresentante, nomeRepresentante, emailRepresentante, codigo)
        }
    }
}
