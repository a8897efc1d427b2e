/*
 * Builds the navigation action from the suspension plan screen to the reason screen, carrying a
 * months count that the receiving side reads back by key.
 */
package com.taltario.pausarcontribuicoes.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.taltario.pausarcontribuicoes.ui.R

class SuspensionPlanFragmentDirections private constructor() {
  private data class ActionToSuspensionPlanReasonFragment(
    public val months: Int
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_to_suspensionPlanReasonFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The "months" key must match the one the reason screen's args read.
        result.putInt("months", this.months)
        return result
      }
  }

  companion object {
    public fun actionToSuspensionPlanReasonFragment(months: Int): NavDirections =
        ActionToSuspensionPlanReasonFragment(months)
  }
}
