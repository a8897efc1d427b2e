/*
 * Builds the navigation action to the simulator screen, which carries a SimulateResponse. The
 * action keeps the response and packs it into a new Bundle under the key simulate every time
 * arguments is read, trying Parcelable before Serializable.
 */
package br.com.taltario.simulacaorapida.presentation.view.fragment.initdata

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import br.com.taltario.common.models.quicksimulate.SimulateResponse
import br.com.taltario.simulacaorapida.R

import java.io.Serializable

class FastSimulatorInitDataFragmentDirections private constructor() {
    companion object {
        fun actionToFastSimulatorFragment(simulate: SimulateResponse): NavDirections =
            ActionToFastSimulatorFragment(simulate)
    }
    private data class ActionToFastSimulatorFragment(val simulate: SimulateResponse) : NavDirections {
        override val actionId: Int = R.id.action_to_fastSimulatorFragment
        
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check is on the declared class rather than the instance, so every read gives the
            // same result, and Parcelable wins if the class implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(SimulateResponse::class.java)) {
                result.putParcelable("simulate", this.simulate as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SimulateResponse::class.java)) {
                result.putSerializable("simulate", this.simulate as Serializable)
            } else {
                // Thrown only when arguments is read, not when the action is built.
                throw UnsupportedOperationException(SimulateResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
