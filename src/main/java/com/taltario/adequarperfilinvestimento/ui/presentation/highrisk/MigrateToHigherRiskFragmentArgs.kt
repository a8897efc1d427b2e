/*
 * Holds the single required profile argument and converts it to and from a Bundle under the key
 * "profile". Both directions pick the storage form by checking at runtime whether ProfilesInvestor
 * is Parcelable or Serializable. Both directions reject types that are neither, and fromBundle
 * also rejects a missing or null value.
 */
package com.taltario.adequarperfilinvestimento.ui.presentation.highrisk

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

import com.taltario.adequarperfilinvestimento.model.ProfilesInvestor

import java.io.Serializable

data class MigrateToHigherRiskFragmentArgs(
  val profile: ProfilesInvestor
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ProfilesInvestor::class.java)) {
      result.putParcelable("profile", this.profile as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProfilesInvestor::class.java)) {
      result.putSerializable("profile", this.profile as Serializable)
    } else {
      throw UnsupportedOperationException(ProfilesInvestor::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MigrateToHigherRiskFragmentArgs {
      // The class loader is set so the bundle can rebuild the ProfilesInvestor class when it reads
      // it back.
      bundle.classLoader = MigrateToHigherRiskFragmentArgs::class.java.classLoader
      val __profile : ProfilesInvestor?
      if (bundle.containsKey("profile")) {
        if (Parcelable::class.java.isAssignableFrom(ProfilesInvestor::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfilesInvestor::class.java)) {
          __profile = bundle.get("profile") as ProfilesInvestor?
        } else {
          throw UnsupportedOperationException(ProfilesInvestor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present with a null value; that case is rejected because the property is
        // non-null.
        if (__profile == null) {
          throw IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a bundle without the key cannot produce arguments.
        throw IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue")
      }
      return MigrateToHigherRiskFragmentArgs(__profile)
    }
  }
}
