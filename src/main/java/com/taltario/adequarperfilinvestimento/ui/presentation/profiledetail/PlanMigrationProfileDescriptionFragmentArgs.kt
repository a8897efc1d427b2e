/*
 * Holds the two arguments of the profile description screen and converts them to and from a Bundle
 * under the keys "profileId" and "profile". toBundle stores the profile as a Parcelable if
 * ProfilesInvestor implements Parcelable, otherwise as a Serializable, and throws if it implements
 * neither. fromBundle reverses this and rejects a bundle that lacks either key or holds a null
 * profile, so a successfully built instance always has both values.
 */
package com.taltario.adequarperfilinvestimento.ui.presentation.profiledetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.taltario.adequarperfilinvestimento.model.ProfilesInvestor
import java.io.Serializable

data class PlanMigrationProfileDescriptionFragmentArgs(
  val profileId: Int,
  val profile: ProfilesInvestor
) : NavArgs {
  /**
   * The casts below are guarded at runtime by isAssignableFrom, so the static cast warning is
   * suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("profileId", this.profileId)
    if (Parcelable::class.java.isAssignableFrom(ProfilesInvestor::class.java)) {
      result.putParcelable("profile", this.profile as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProfilesInvestor::class.java)) {
      result.putSerializable("profile", this.profile as Serializable)
    } else {
      throw UnsupportedOperationException(ProfilesInvestor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlanMigrationProfileDescriptionFragmentArgs {
      // Sets the class loader so the bundle can unmarshal ProfilesInvestor, which is not a
      // platform class.
      bundle.classLoader = PlanMigrationProfileDescriptionFragmentArgs::class.java.classLoader
      val __profileId : Int
      // profileId has no default value, so a missing key is an error rather than zero.
      if (bundle.containsKey("profileId")) {
        __profileId = bundle.getInt("profileId")
      } else {
        throw IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue")
      }
      val __profile : ProfilesInvestor?
      if (bundle.containsKey("profile")) {
        if (Parcelable::class.java.isAssignableFrom(ProfilesInvestor::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfilesInvestor::class.java)) {
          // Read as nullable so a stored null reaches the explicit check below instead of failing
          // inside the cast.
          __profile = bundle.get("profile") as ProfilesInvestor?
        } else {
          throw UnsupportedOperationException(ProfilesInvestor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__profile == null) {
          throw IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue")
      }
      // __profile is smart-cast to non-null here because every null or missing path above throws.
      return PlanMigrationProfileDescriptionFragmentArgs(__profileId, __profile)
    }
  }
}
