/*
 * Builds the navigation action that moves from the higher-risk migration screen to the
 * confirm-change screen and carries the chosen investor profile. Callers get it only through the
 * companion factory, which returns it typed as NavDirections. The navigation library then reads
 * actionId and arguments from it.
 */
package com.taltario.adequarperfilinvestimento.ui.presentation.highrisk

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.taltario.adequarperfilinvestimento.model.ProfilesInvestor
import com.taltario.adequarperfilinvestimento.ui.R
import java.io.Serializable

class MigrateToHigherRiskFragmentDirections private constructor() {
  private data class ActionMigrateToHigherRiskFragmentToConfirmChangeFragment(
    val profile: ProfilesInvestor
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_migrateToHigherRiskFragment_to_confirmChangeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the class, not on the instance, so every profile takes the same
        // branch. Parcelable wins when ProfilesInvestor implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(ProfilesInvestor::class.java)) {
          result.putParcelable("profile", this.profile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfilesInvestor::class.java)) {
          result.putSerializable("profile", this.profile as Serializable)
        } else {
          // The failure shows up only when arguments is read during navigation, not when the
          // action is created.
          throw UnsupportedOperationException(ProfilesInvestor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionMigrateToHigherRiskFragmentToConfirmChangeFragment(profile: ProfilesInvestor):
        NavDirections = ActionMigrateToHigherRiskFragmentToConfirmChangeFragment(profile)
  }
}
