/*
 * Carries the one required SimulateResponse argument across navigation: toBundle writes it under
 * the "simulate" key, and fromBundle reads the same key back into a new instance. Both sides check
 * the class at runtime, choose Parcelable before Serializable, and throw
 * UnsupportedOperationException if it implements neither.
 */
package br.com.taltario.simulacaorapida.presentation.view.fragment.simulate

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import br.com.taltario.common.models.quicksimulate.SimulateResponse

import java.io.Serializable

data class FastSimulatorFragmentArgs(
  val simulate: SimulateResponse
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(SimulateResponse::class.java)) {
      result.putParcelable("simulate", this.simulate as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SimulateResponse::class.java)) {
      result.putSerializable("simulate", this.simulate as Serializable)
    } else {
      throw UnsupportedOperationException(SimulateResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FastSimulatorFragmentArgs {
      // The class loader is set before reading so the bundle can rebuild the stored object with
      // this module's classes.
      bundle.classLoader = FastSimulatorFragmentArgs::class.java.classLoader
      val __simulate : SimulateResponse?
      if (bundle.containsKey("simulate")) {
        if (Parcelable::class.java.isAssignableFrom(SimulateResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(SimulateResponse::class.java)) {
          __simulate = bundle.get("simulate") as SimulateResponse?
        } else {
          throw UnsupportedOperationException(SimulateResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, so the returned args never wrap a null
        // simulate.
        if (__simulate == null) {
          throw IllegalArgumentException("Argument \"simulate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"simulate\" is missing and does not have an android:defaultValue")
      }
      return FastSimulatorFragmentArgs(__simulate)
    }
  }
}
