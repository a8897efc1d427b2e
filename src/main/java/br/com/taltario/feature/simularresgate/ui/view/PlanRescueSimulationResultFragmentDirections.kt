/*
 * Offers two navigation actions away from the simulation result screen: one to tax detail carrying
 * a Simulation object, and one to solicitation with no arguments. The Simulation is packed into a
 * Bundle only when arguments is read, so an unsupported type fails there rather than in the
 * factory.
 */
package br.com.taltario.feature.simularresgate.ui.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.feature.simularresgate.data.model.Simulation
import br.com.taltario.feature.simularresgate.ui.R
import java.io.Serializable

class PlanRescueSimulationResultFragmentDirections private constructor() {
  private data class ActionToFragmentTaxDetail(
    val planRescueSimulation: Simulation,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_to_fragmentTaxDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage method is chosen at run time from the interfaces Simulation implements.
        // Parcelable is tried first, so a class implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Simulation::class.java)) {
          result.putParcelable("planRescueSimulation", this.planRescueSimulation as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Simulation::class.java)) {
          result.putSerializable("planRescueSimulation", this.planRescueSimulation as
              Serializable)
        } else {
          throw UnsupportedOperationException(Simulation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionToFragmentTaxDetail(planRescueSimulation: Simulation): NavDirections =
        ActionToFragmentTaxDetail(planRescueSimulation)

    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle for this action.
     */
    fun actionToFragmentSolicitation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_fragmentSolicitation)
  }
}
