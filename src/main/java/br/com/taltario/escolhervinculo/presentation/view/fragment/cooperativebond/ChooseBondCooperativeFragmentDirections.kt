/*
 * Builds the one navigation request leaving the cooperative bond screen, carrying a title argument
 * under the key "title".
 */
package br.com.taltario.escolhervinculo.presentation.view.fragment.cooperativebond

import android.os.Bundle
import androidx.navigation.NavDirections
import br.com.taltario.escolhervinculo.R

class ChooseBondCooperativeFragmentDirections private constructor() {
  private data class ActionToChooseBondNotFindCompanyFragment(
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_chooseBondNotFindCompanyFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    /**
     * Unlike the other directions class, title is a non-null String, so callers must supply a
     * value.
     */
    fun actionToChooseBondNotFindCompanyFragment(title: String): NavDirections =
        ActionToChooseBondNotFindCompanyFragment(title)
  }
}
