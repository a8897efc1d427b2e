/*
 * Carries the three typed arguments of the simulate pension screen and converts them to and from a
 * Bundle. toBundle writes the same keys as the personal data action and makes the same
 * Parcelable-then-Serializable choice, so a Bundle built on either side can be parsed by
 * fromBundle. fromBundle checks profession, cbo and simulate in that order and stops at the first
 * failure.
 */
package br.com.taltario.feature.simularprevidencia.presentation.view.fragment.simulate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.taltario.feature.simularprevidencia.domain.model.SimulationPensionResultModel
import java.io.Serializable

data class SimulatePensionFragmentArgs(
  val profession: String,
  val cbo: String,
  val simulate: SimulationPensionResultModel
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("profession", this.profession)
    result.putString("cbo", this.cbo)
    if (Parcelable::class.java.isAssignableFrom(SimulationPensionResultModel::class.java)) {
      result.putParcelable("simulate", this.simulate as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SimulationPensionResultModel::class.java))
        {
      result.putSerializable("simulate", this.simulate as Serializable)
    } else {
      throw UnsupportedOperationException(SimulationPensionResultModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SimulatePensionFragmentArgs {
      // Sets this class's loader on the Bundle so that a parcelled model can be unmarshalled when
      // bundle.get reads it below.
      bundle.setClassLoader(SimulatePensionFragmentArgs::class.java.classLoader)
      val __profession : String?
      if (bundle.containsKey("profession")) {
        __profession = bundle.getString("profession")
        // A key that is present but holds null is rejected just like an absent key, though with
        // its own message. An empty string passes.
        if (__profession == null) {
          throw IllegalArgumentException("Argument \"profession\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"profession\" is missing and does not have an android:defaultValue")
      }
      val __cbo : String?
      if (bundle.containsKey("cbo")) {
        __cbo = bundle.getString("cbo")
        if (__cbo == null) {
          throw IllegalArgumentException("Argument \"cbo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cbo\" is missing and does not have an android:defaultValue")
      }
      val __simulate : SimulationPensionResultModel?
      if (bundle.containsKey("simulate")) {
        // bundle.get returns whatever object is stored under the key. The cast accepts null, but
        // it throws ClassCastException if the key holds a value of another type, and that happens
        // before the null check below runs.
        if (Parcelable::class.java.isAssignableFrom(SimulationPensionResultModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SimulationPensionResultModel::class.java)) {
          __simulate = bundle.get("simulate") as SimulationPensionResultModel?
        } else {
          throw UnsupportedOperationException(SimulationPensionResultModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__simulate == null) {
          throw IllegalArgumentException("Argument \"simulate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"simulate\" is missing and does not have an android:defaultValue")
      }
      // Each local is non-null here, because every missing or null path above has already thrown.
      return SimulatePensionFragmentArgs(__profession, __cbo, __simulate)
    }
  }
}
