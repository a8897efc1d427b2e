/*
 * Builds the navigation directions used by the home fragment. One factory returns an argument-free
 * ActionOnlyNavDirections. The other wraps the referral code in a private data class that exposes
 * it as a bundle argument.
 */
package br.com.taltario.escolhervinculo.presentation.view.fragment.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.escolhervinculo.R

class ChooseBondHomeFragmentDirections private constructor() {
  private data class ActionToEscolherVinculoIndicarFamiliarFragment(
    val code: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_escolherVinculoIndicarFamiliarFragment

    /**
     * A new Bundle is built on every read. A null code is stored as a null string under the "code"
     * key.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("code", this.code)
      return result
    }
  }

  companion object {
    fun actionToChooseBondTypeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_chooseBondTypeFragment)

    fun actionToEscolherVinculoIndicarFamiliarFragment(code: String?): NavDirections =
        ActionToEscolherVinculoIndicarFamiliarFragment(code)
  }
}
