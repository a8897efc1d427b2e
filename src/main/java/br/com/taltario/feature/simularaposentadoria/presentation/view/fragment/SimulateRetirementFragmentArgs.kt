/*
 * Carries a retirement simulation result and a contribution value string into a navigation
 * destination through a Bundle. toBundle writes both under the keys "simulate" and
 * "contributionValue". It picks putParcelable or putSerializable by checking which interface
 * SimulateRetirementResponse implements. fromBundle reads the same keys back and throws
 * IllegalArgumentException when either key is missing or holds null, so both sides must use
 * identical keys for a round trip to work.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementResponse
import java.io.Serializable

data class SimulateRetirementFragmentArgs(
    val simulate: SimulateRetirementResponse,
    val contributionValue: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs against the response class, not the instance, so every call takes the
        // same branch; Parcelable is tested first, so a type implementing both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SimulateRetirementResponse::class.java)) {
            result.putParcelable("simulate", this.simulate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SimulateRetirementResponse::class.java)) {
            result.putSerializable("simulate", this.simulate as Serializable)
        } else {
            // When the response type implements neither interface, every call throws before
            // anything is written to the bundle.
            throw UnsupportedOperationException(SimulateRetirementResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("contributionValue", this.contributionValue)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SimulateRetirementFragmentArgs {
            // The class loader is set before any read so the bundle can resolve the response class
            // when it unparcels its contents.
            bundle.classLoader = SimulateRetirementFragmentArgs::class.java.classLoader
            val __simulate : SimulateRetirementResponse?
            if (bundle.containsKey("simulate")) {
                if (Parcelable::class.java.isAssignableFrom(SimulateRetirementResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(SimulateRetirementResponse::class.java)) {
                    // bundle.get returns the value in either form toBundle may have written; a
                    // stored null casts to null and is rejected just below.
                    __simulate = bundle.get("simulate") as SimulateRetirementResponse?
                } else {
                    throw UnsupportedOperationException(SimulateRetirementResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected in the same way as an absent
                // key.
                if (__simulate == null) {
                    throw IllegalArgumentException("Argument \"simulate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"simulate\" is missing and does not have an android:defaultValue")
            }
            val __contributionValue : String?
            if (bundle.containsKey("contributionValue")) {
                // getString yields null when the stored value is not a String, so a wrongly typed
                // value also ends in the exception below.
                __contributionValue = bundle.getString("contributionValue")
                if (__contributionValue == null) {
                    throw IllegalArgumentException("Argument \"contributionValue\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contributionValue\" is missing and does not have an android:defaultValue")
            }
            return SimulateRetirementFragmentArgs(__simulate, __contributionValue)
        }
    }
}
