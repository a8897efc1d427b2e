/*
 * Builds the navigation action from the profile list screen to the profile description screen,
 * carrying a profile id and a ProfilesInvestor object as arguments. Callers get the action only
 * through the companion factory, which hides the private data class behind NavDirections. The
 * arguments bundle is built anew each time it is read.
 */
package com.taltario.adequarperfilinvestimento.ui.presentation.profileslist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.taltario.adequarperfilinvestimento.model.ProfilesInvestor
import com.taltario.adequarperfilinvestimento.ui.R
import java.io.Serializable

class PlanMigrationProfileListFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal profileId and profile compare equal.
   */
  private data class ActionPlanMigrationProfileListFragmentToPlanMigrationProfileDescriptionFragment(
    public val profileId: Int,
    public val profile: ProfilesInvestor
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_planMigrationProfileListFragment_to_planMigrationProfileDescriptionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These key strings are the argument names, so whatever reads the bundle must use
        // "profileId" and "profile" exactly.
        result.putInt("profileId", this.profileId)
        // Parcelable is checked before Serializable, so a type that implements both is stored as a
        // Parcelable; a type that implements neither fails only when arguments is read, not when
        // the action is created.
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
  }

  public companion object {
    /**
     * Returns the NavDirections interface so callers can navigate with it without seeing the
     * private class.
     */
    public fun actionPlanMigrationProfileListFragmentToPlanMigrationProfileDescriptionFragment(
      profileId: Int,
      profile: ProfilesInvestor
    ): NavDirections =
        ActionPlanMigrationProfileListFragmentToPlanMigrationProfileDescriptionFragment(profileId,
        profile)
  }
}
