/*
 * Builds the navigation action that carries a profession, a cbo string and a
 * SimulationPensionResultModel to the simulate pension destination. Callers can get it only
 * through the companion factory, because both the action class and this class's constructor are
 * private. The navigation controller then reads actionId and arguments, and arguments packs the
 * values under the keys that SimulatePensionFragmentArgs.fromBundle reads back.
 */
package br.com.taltario.feature.simularprevidencia.presentation.view.fragment.personaldata

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.taltario.feature.simularprevidencia.R
import br.com.taltario.feature.simularprevidencia.domain.model.SimulationPensionResultModel
import java.io.Serializable

class PersonalDataFragmentDirections private constructor() {
  private data class ActionToSimulatePensionFragment(
    val profession: String,
    val cbo: String,
    val simulate: SimulationPensionResultModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_simulatePensionFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("profession", this.profession)
        result.putString("cbo", this.cbo)
        // The model class is checked at runtime, Parcelable first and then Serializable. If it is
        // neither, the exception surfaces each time arguments is read, not when the action is
        // created.
        if (Parcelable::class.java.isAssignableFrom(SimulationPensionResultModel::class.java)) {
          result.putParcelable("simulate", this.simulate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SimulationPensionResultModel::class.java)) {
          result.putSerializable("simulate", this.simulate as Serializable)
        } else {
          throw UnsupportedOperationException(SimulationPensionResultModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionToSimulatePensionFragment(
      profession: String,
      cbo: String,
      simulate: SimulationPensionResultModel
    ): NavDirections = ActionToSimulatePensionFragment(profession, cbo, simulate)
  }
}
