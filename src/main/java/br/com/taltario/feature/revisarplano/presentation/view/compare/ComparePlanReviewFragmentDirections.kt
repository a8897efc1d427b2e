/*
 * Offers the compare screen's single outgoing navigation action, which carries no arguments. The
 * private constructor leaves the companion factory as the only entry point.
 */
package br.com.taltario.feature.revisarplano.presentation.view.compare

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.feature.revisarplano.R

class ComparePlanReviewFragmentDirections private constructor() {
  companion object {
    public
        fun actionCompareGuideReviewToTipPriGuidedReview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_compareGuideReview_to_TipPriGuidedReview)
  }
}
