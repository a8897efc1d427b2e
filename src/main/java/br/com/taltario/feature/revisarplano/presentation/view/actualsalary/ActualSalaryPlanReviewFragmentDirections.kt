/*
 * Builds the navigation actions that leave the actual-salary review screen. One action carries no
 * arguments. The other packs a single Boolean into a Bundle under the key
 * "useContributionEmployee". The private data class and private constructor mean callers can only
 * get these actions through the companion factories.
 */
package br.com.taltario.feature.revisarplano.presentation.view.actualsalary

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.feature.revisarplano.R

class ActualSalaryPlanReviewFragmentDirections private constructor() {
  private data class ActionActualSalaryGuideReviewToCompareGuideReview(
    val useContributionEmployee: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_actualSalaryGuideReview_to_compareGuideReview

    /**
     * A fresh Bundle is built on every read. Its key must match the one the compare screen's
     * argument class looks up, or the value is silently lost.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("useContributionEmployee", this.useContributionEmployee)
        return result
      }
  }

  companion object {
    public fun actionActualSalaryGuideReviewToExtraContributionEmployeeGuideReview(): NavDirections
        = ActionOnlyNavDirections(R.id.action_actualSalaryGuideReview_to_extraContributionEmployeeGuideReview)

    public
        fun actionActualSalaryGuideReviewToCompareGuideReview(useContributionEmployee: Boolean =
        false): NavDirections = ActionActualSalaryGuideReviewToCompareGuideReview(useContributionEmployee)
  }
}
