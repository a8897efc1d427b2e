/*
 * Exposes the home screen's single navigation action as a `NavDirections` through a
 * non-instantiable holder.
 */
package br.com.taltario.feature.revisarplano.presentation.view.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.feature.revisarplano.R

class HomePlanReviewFragmentDirections private constructor() {
  companion object {
    fun actionHomeGuidedReviewToActualSalaryGuideReview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeGuidedReview_to_actualSalaryGuideReview)
  }
}
