/*
 * Defines the navigation actions that leave the choose-form screen. One action carries an
 * extraContribution string in its arguments, and the other is a bare action ID.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.fragment

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.taltario.feature.contribuicaoextra.R

class ChooseFormExtraContributionFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when their extraContribution values match.
   */
  private data class ChooseExtraContributionToSingleExtraContribution(
    val extraContribution: String
  ) : NavDirections {
    override val actionId: Int = R.id.chooseExtraContribution_to_singleExtraContribution

    /**
     * A new Bundle is built on each access under the key "extraContribution", which the
     * destination must read with the same key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("extraContribution", this.extraContribution)
        return result
      }
  }

  companion object {
    fun chooseExtraContributionToSingleExtraContribution(extraContribution: String): NavDirections
        = ChooseExtraContributionToSingleExtraContribution(extraContribution)

    fun chooseExtraContributionToScheduleExtraContribution(): NavDirections =
        ActionOnlyNavDirections(R.id.chooseExtraContribution_to_scheduleExtraContribution)
  }
}
