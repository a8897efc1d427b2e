/*
 * Holds the single required Simulation argument for the tax detail screen and converts it to and
 * from a Bundle under the key "planRescueSimulation". toBundle writes it as Parcelable or
 * Serializable, depending on which interface Simulation implements. fromBundle reads it back. Both
 * methods throw UnsupportedOperationException when Simulation implements neither interface.
 */
package br.com.taltario.feature.simularresgate.ui.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.taltario.feature.simularresgate.data.model.Simulation
import java.io.Serializable

data class PlanRescueTaxDetailFragmentArgs(
  val planRescueSimulation: Simulation
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
        // Parcelable is checked first, so a Simulation implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Simulation::class.java)) {
      result.putParcelable("planRescueSimulation", this.planRescueSimulation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Simulation::class.java)) {
      result.putSerializable("planRescueSimulation", this.planRescueSimulation as Serializable)
        } else {
      throw UnsupportedOperationException(Simulation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
        }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlanRescueTaxDetailFragmentArgs {
      // Lets the bundle resolve Simulation's class with this app's loader when it unpacks the
      // stored value.
      bundle.classLoader = PlanRescueTaxDetailFragmentArgs::class.java.classLoader
      val __planRescueSimulation : Simulation?
      if (bundle.containsKey("planRescueSimulation")) {
        if (Parcelable::class.java.isAssignableFrom(Simulation::class.java) ||
            Serializable::class.java.isAssignableFrom(Simulation::class.java)) {
          // Either stored form is read back with one untyped get and cast to Simulation.
          __planRescueSimulation = bundle.get("planRescueSimulation") as Simulation?
        } else {
          throw UnsupportedOperationException(Simulation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just like a missing key, only with a
        // different message.
        if (__planRescueSimulation == null) {
          throw IllegalArgumentException("Argument \"planRescueSimulation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"planRescueSimulation\" is missing and does not have an android:defaultValue")
      }
      return PlanRescueTaxDetailFragmentArgs(__planRescueSimulation)
    }
  }
}
