/*
 * Carries a ProfilesInvestor between navigation destinations under the "profile" key. toBundle
 * stores it as Parcelable or Serializable, whichever the type implements. fromBundle reads it back
 * and rejects a missing key or a null value, so every instance it returns holds a non-null
 * profile.
 */
package com.taltario.adequarperfilinvestimento.ui.presentation.confirmchange

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.taltario.adequarperfilinvestimento.model.ProfilesInvestor
import java.io.Serializable

data class PlanMigrationConfirmChangeFragmentArgs(
    val profile: ProfilesInvestor,
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply {
    // Parcelable is checked before Serializable, so a type implementing both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ProfilesInvestor::class.java)) {
      putParcelable("profile", this@PlanMigrationConfirmChangeFragmentArgs.profile as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProfilesInvestor::class.java)) {
      putSerializable("profile", this@PlanMigrationConfirmChangeFragmentArgs.profile as
          Serializable)
    } else {
      throw UnsupportedOperationException(ProfilesInvestor::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlanMigrationConfirmChangeFragmentArgs {
      // Setting the class loader lets the bundle resolve the ProfilesInvestor class when it reads
      // the stored value back.
      bundle.classLoader = PlanMigrationConfirmChangeFragmentArgs::class.java.classLoader
      val __profile : ProfilesInvestor?
      if (bundle.containsKey("profile")) {
        if (Parcelable::class.java.isAssignableFrom(ProfilesInvestor::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfilesInvestor::class.java)) {
          // Either storage form comes back through get, so one cast covers both.
          __profile = bundle.get("profile") as ProfilesInvestor?
        } else {
          throw UnsupportedOperationException(ProfilesInvestor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__profile == null) {
          throw IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key fails because the argument has no default value to fall back on.
        throw IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue")
      }
      return PlanMigrationConfirmChangeFragmentArgs(__profile)
    }
  }
}
