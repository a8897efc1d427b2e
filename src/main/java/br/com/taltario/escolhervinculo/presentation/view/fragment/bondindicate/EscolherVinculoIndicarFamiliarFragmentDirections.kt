/*
 * Builds the navigation requests that leave the family-indication screen. Each companion function
 * wraps its arguments in a private data class implementing NavDirections. That class pairs a fixed
 * action id with a Bundle of those arguments. The navigation library reads both through actionId
 * and arguments.
 */
package br.com.taltario.escolhervinculo.presentation.view.fragment.bondindicate

import android.os.Bundle
import androidx.navigation.NavDirections
import br.com.taltario.escolhervinculo.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class EscolherVinculoIndicarFamiliarFragmentDirections private constructor() {
  private data class ActionIndicarFamiliarFragmentToChooseBondTermsFragment(
    val cpfRepresentante: String?,
    val nascimentoRepresentante: String?,
    val nomeRepresentante: String?,
    val emailRepresentante: String?,
    val codigo: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_indicarFamiliarFragment_to_chooseBondTermsFragment

    /**
     * A new Bundle is built on every read. A null argument is still stored under its key, so the
     * key is present with a null value.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The receiving screen finds each value only under this exact key string.
      result.putString("cpfRepresentante", this.cpfRepresentante)
      result.putString("nascimentoRepresentante", this.nascimentoRepresentante)
      result.putString("nomeRepresentante", this.nomeRepresentante)
      result.putString("emailRepresentante", this.emailRepresentante)
      result.putString("codigo", this.codigo)
      return result
    }
  }

  private data class ActionIndicarFamiliarFragmentToRepresentanteLegalFragment(
    val codigo: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_indicarFamiliarFragment_to_RepresentanteLegalFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("codigo", this.codigo)
      return result
    }
  }

  companion object {
    /**
     * Every argument is nullable, so callers may pass null for any field, such as a representative
     * they do not have.
     */
    fun actionIndicarFamiliarFragmentToChooseBondTermsFragment(
      cpfRepresentante: String?,
      nascimentoRepresentante: String?,
      nomeRepresentante: String?,
      emailRepresentante: String?,
      codigo: String?
    ): NavDirections = ActionIndicarFamiliarFragmentToChooseBondTermsFragment(cpfRepresentante,
        nascimentoRepresentante, nomeRepresentante, emailRepresentante, codigo)

    fun actionIndicarFamiliarFragmentToRepresentanteLegalFragment(codigo: String?): NavDirections =
        ActionIndicarFamiliarFragmentToRepresentanteLegalFragment(codigo)
  }
}
