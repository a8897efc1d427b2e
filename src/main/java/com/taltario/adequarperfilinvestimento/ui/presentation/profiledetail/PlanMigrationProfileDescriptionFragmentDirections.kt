/*
 * Builds the navigation directions that leave the profile description screen for two destinations,
 * and each one carries the selected ProfilesInvestor under the "profile" key. The holder class and
 * both action classes are private, so callers can only get them from the companion factories.
 * Callers receive them as NavDirections and pass them to the navigation controller, which reads
 * actionId and arguments. The arguments Bundle is rebuilt on every read, and how the profile is
 * stored depends on whether ProfilesInvestor implements Parcelable or Serializable.
 */
package com.taltario.adequarperfilinvestimento.ui.presentation.profiledetail

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.taltario.adequarperfilinvestimento.model.ProfilesInvestor
import com.taltario.adequarperfilinvestimento.ui.R

import java.io.Serializable

class PlanMigrationProfileDescriptionFragmentDirections private constructor() {
    private data class ActionToMigrateToHigherRiskFragment(val profile: ProfilesInvestor) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both is stored with
            // putParcelable. The check is on the declared class, so every instance takes the same
            // branch.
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

        /**
         * Fixed for each action class, while the profile varies with each instance; equality of
         * these data classes compares only the profile.
         */
        override val actionId: Int = R.id.action_to_migrateToHigherRiskFragment
    }

    /**
     * Packs its arguments exactly as the higher-risk action does and differs only in actionId, so
     * a change to the key or to the storage branch must be made in both.
     */
    private data class ActionToPlanMigrationConfirmChangeFragment(val profile: ProfilesInvestor) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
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

        override val actionId: Int = R.id.action_to_planMigrationConfirmChangeFragment
    }

    companion object {
        fun actionToMigrateToHigherRiskFragment(profile: ProfilesInvestor): NavDirections =
            ActionToMigrateToHigherRiskFragment(profile)

        fun actionToPlanMigrationConfirmChangeFragment(profile: ProfilesInvestor): NavDirections =
            ActionToPlanMigrationConfirmChangeFragment(profile)
    }
}
