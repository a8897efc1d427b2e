/*
 * Builds the action from the plan-migration home to the profile list, passing an Int under the key
 * "profileId".
 */
package com.taltario.adequarperfilinvestimento.ui.presentation.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.taltario.adequarperfilinvestimento.ui.R

class PlainMigrationHomeFragmentDirections private constructor() {
  private data class ActionPlanMigrationHomeToPlanMigrationProfileListFragment(
    val profileId: Int
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_planMigrationHome_to_planMigrationProfileListFragment

    /**
     * A new Bundle is made on each read, and the id is stored as given with no range check.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("profileId", this.profileId)
        return result
      }
  }

  companion object {
    fun actionPlanMigrationHomeToPlanMigrationProfileListFragment(profileId: Int): NavDirections
        = ActionPlanMigrationHomeToPlanMigrationProfileListFragment(profileId)
  }
}
