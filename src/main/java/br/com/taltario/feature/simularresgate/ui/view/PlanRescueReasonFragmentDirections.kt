/*
 * Builds the navigation request to the accounts destination, carrying typeRescue, reasonId and
 * parcelSize as integers. Callers can get one only through the companion factory, because both the
 * outer constructor and the action class are private.
 */
package br.com.taltario.feature.simularresgate.ui.view

import android.os.Bundle
import androidx.navigation.NavDirections
import br.com.taltario.feature.simularresgate.ui.R

class PlanRescueReasonFragmentDirections private constructor() {
  private data class ActionToFragmentAccounts(
    val typeRescue: Int,
    val reasonId: Int,
    val parcelSize: Int,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_to_fragmentAccounts

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read. It uses the same three keys that
        // PlanRescueSimulationResultFragmentArgs.fromBundle requires.
        val result = Bundle()
        result.putInt("typeRescue", this.typeRescue)
        result.putInt("reasonId", this.reasonId)
        result.putInt("parcelSize", this.parcelSize)
        return result
      }
  }

  companion object {
    fun actionToFragmentAccounts(
      typeRescue: Int,
      reasonId: Int,
      parcelSize: Int,
    ): NavDirections = ActionToFragmentAccounts(typeRescue, reasonId, parcelSize)
  }
}
