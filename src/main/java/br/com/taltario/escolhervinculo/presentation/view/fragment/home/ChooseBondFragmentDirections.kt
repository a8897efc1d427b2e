/*
 * Builds the NavDirections that ChooseBondFragment uses to reach its four target screens. Factory
 * methods in the companion return either an ActionOnlyNavDirections with no arguments or a private
 * data class. Each data class packs its nullable string fields into a new Bundle, keyed by the
 * field names, every time arguments is read.
 */
package br.com.taltario.escolhervinculo.presentation.view.fragment.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.escolhervinculo.R

class ChooseBondFragmentDirections private constructor() {
  /**
   * Carries the representative's details and a code to the terms screen. All five values default
   * to null, and the destination reads them back under the same keys.
   */
  private data class ActionToChooseBondTermsFragment(
    public val cpfRepresentante: String? = null,
    public val nascimentoRepresentante: String? = null,
    public val nomeRepresentante: String? = null,
    public val emailRepresentante: String? = null,
    public val codigo: String? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_to_chooseBondTermsFragment

    /**
     * Built again on every access. A null field is still written, as a null value under its key.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cpfRepresentante", this.cpfRepresentante)
        result.putString("nascimentoRepresentante", this.nascimentoRepresentante)
        result.putString("nomeRepresentante", this.nomeRepresentante)
        result.putString("emailRepresentante", this.emailRepresentante)
        result.putString("codigo", this.codigo)
        return result
      }
  }

  private data class ActionToRepresentanteLegalFragment(
    public val codigo: String? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_to_representanteLegalFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("codigo", this.codigo)
        return result
      }
  }

  public companion object {
    /**
     * Values are passed by position, so their order must match the data class constructor.
     */
    public fun actionToChooseBondTermsFragment(
      cpfRepresentante: String? = null,
      nascimentoRepresentante: String? = null,
      nomeRepresentante: String? = null,
      emailRepresentante: String? = null,
      codigo: String? = null,
    ): NavDirections = ActionToChooseBondTermsFragment(
      
      cpfRepresentante,nascimentoRepresentante,nomeRepresentante,emailRepresentante,codigo)

    public fun actionToChooseBondCompanyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_chooseBondCompanyFragment)

    public fun actionToChooseBondCooperativeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_chooseBondCooperativeFragment)

    public fun actionToRepresentanteLegalFragment(codigo: String? = null): NavDirections =
        ActionToRepresentanteLegalFragment(
      codigo)
  }
}
