/*
 * Builds the action from the extra-contribution screen to the compare screen, writing one Boolean
 * into a fresh Bundle under "useContributionEmployee" each time arguments is read. The compare
 * screen's argument class reads the same key back and falls back to false when it is absent.
 */
package br.com.taltario.feature.revisarplano.presentation.view.extracontributionemployee

import android.os.Bundle
import androidx.navigation.NavDirections
import br.com.taltario.feature.revisarplano.R

class ExtraContributionEmployeePlanReviewFragmentDirections private constructor() {
  private data class ActionExtraContributionEmployeeGuideReviewToCompareGuideReview(
    val useContributionEmployee: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_extraContributionEmployeeGuideReview_to_compareGuideReview

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("useContributionEmployee", this.useContributionEmployee)
        return result
      }
  }

  companion object {
    public
        /**
         * The false default matches the receiving side's fallback, so omitting the argument and
         * passing false lead to the same state.
         */
        fun actionExtraContributionEmployeeGuideReviewToCompareGuideReview(useContributionEmployee:
        Boolean = false): NavDirections =
        ActionExtraContributionEmployeeGuideReviewToCompareGuideReview(useContributionEmployee)
  }
}
