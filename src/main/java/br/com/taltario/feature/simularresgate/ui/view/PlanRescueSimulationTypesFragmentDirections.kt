/*
 * Builds the navigation action to the reason screen. The factory wraps a rescue type id and a
 * parcel count in NavDirections, whose arguments bundle carries them under "typeRescue" and
 * "parcelSize".
 */
package br.com.taltario.feature.simularresgate.ui.view

import android.os.Bundle
import androidx.navigation.NavDirections
import br.com.taltario.feature.simularresgate.ui.R

/**
 * The private constructor means instances come only from the companion factory.
 */
class PlanRescueSimulationTypesFragmentDirections private constructor() {
  private data class ActionToFragmentReason(
    val typeRescue: Int,
    val parcelSize: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_fragmentReason

    /**
     * A new Bundle is built on each read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("typeRescue", this.typeRescue)
        result.putInt("parcelSize", this.parcelSize)
        return result
      }
  }

  companion object {
     fun actionToFragmentReason(typeRescue: Int, parcelSize: Int): NavDirections =
        ActionToFragmentReason(typeRescue, parcelSize)
  }
}
