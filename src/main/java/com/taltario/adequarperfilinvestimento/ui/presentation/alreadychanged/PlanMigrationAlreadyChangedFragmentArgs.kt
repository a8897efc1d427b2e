/*
 * Moves the required argument planChangedInfo into and out of a Bundle for
 * PlanMigrationAlreadyChangedFragment, which reads it through navArgs. toBundle and fromBundle use
 * the same key and pick Parcelable or Serializable by checking the model class at runtime. As a
 * result, a bundle written by toBundle reads back into an equal instance. fromBundle rejects a
 * missing key or a null value.
 */
package com.taltario.adequarperfilinvestimento.ui.presentation.alreadychanged

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.taltario.adequarperfilinvestimento.model.InvestmentProfileResponse
import java.io.Serializable

data class PlanMigrationAlreadyChangedFragmentArgs(
  val planChangedInfo: InvestmentProfileResponse
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(InvestmentProfileResponse::class.java)) {
      result.putParcelable("planChangedInfo", this.planChangedInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InvestmentProfileResponse::class.java)) {
      result.putSerializable("planChangedInfo", this.planChangedInfo as Serializable)
    } else {
      // Reached only when the model implements neither interface, because such a value cannot be
      // put into a Bundle.
      throw UnsupportedOperationException(InvestmentProfileResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlanMigrationAlreadyChangedFragmentArgs {
      // Uses this class's loader so that unparceling can resolve the model class.
      bundle.classLoader = PlanMigrationAlreadyChangedFragmentArgs::class.java.classLoader
      val __planChangedInfo : InvestmentProfileResponse?
      if (bundle.containsKey("planChangedInfo")) {
        if (Parcelable::class.java.isAssignableFrom(InvestmentProfileResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(InvestmentProfileResponse::class.java)) {
          // get returns whichever form was stored, and the cast accepts both.
          __planChangedInfo = bundle.get("planChangedInfo") as InvestmentProfileResponse?
        } else {
          throw UnsupportedOperationException(InvestmentProfileResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present but holding null is rejected like a missing one, with its own message.
        if (__planChangedInfo == null) {
          throw IllegalArgumentException("Argument \"planChangedInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"planChangedInfo\" is missing and does not have an android:defaultValue")
      }
      return PlanMigrationAlreadyChangedFragmentArgs(__planChangedInfo)
    }
  }
}
