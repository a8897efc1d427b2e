/*
 * Navigation action from the age screen to the income activity. It packs the simulation response
 * and the contribution value into a Bundle. The private constructor means instances come only from
 * the companion factory. The bundle keys "simulate" and "contributionValue" must match the
 * argument names the destination reads.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementResponse
import br.com.taltario.feature.simularaposentadoria.R
import java.io.Serializable

class SimulateRetirementAgeFragmentDirections private constructor() {
  private data class ActionToSimulateRetirementIncomeActivity(
    val simulate: SimulateRetirementResponse,
    val contributionValue: String
  ) : NavDirections {
    /**
     * This id must match the action defined in the navigation graph.
     */
    override val actionId: Int = R.id.action_to_simulateRetirementIncomeActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is checked with reflection each time the getter runs. Parcelable is tested
        // first, so a class that implements both Parcelable and Serializable is stored as
        // Parcelable. A class that implements neither throws when the arguments are built.
        if (Parcelable::class.java.isAssignableFrom(SimulateRetirementResponse::class.java)) {
          result.putParcelable("simulate", this.simulate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SimulateRetirementResponse::class.java)) {
          result.putSerializable("simulate", this.simulate as Serializable)
        } else {
          throw UnsupportedOperationException("${SimulateRetirementResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("contributionValue", this.contributionValue)
        return result
      }
  }

  companion object {
    fun actionToSimulateRetirementIncomeActivity(simulate: SimulateRetirementResponse,
        contributionValue: String): NavDirections = ActionToSimulateRetirementIncomeActivity(simulate,
        contributionValue)
  }
}
