/*
 * Wraps the action_timeline_to_resume action id in an argument-free NavDirections; the private
 * constructor leaves the companion function as the only way in.
 */
package br.com.taltario.feature.adesaoprevidencia.presentation.view.start

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.taltario.feature.adesaoprevidencia.R

class HomeStartPensionFlowFragmentDirections private constructor() {
    companion object {
        fun actionTimelineToResume(): NavDirections =
            ActionOnlyNavDirections(R.id.action_timeline_to_resume)
    }
}
