/*
 * Builds the navigation actions that lead away from the schedule-list screen. One action goes to
 * the detail screen and carries a ProgrammedAporteResponse, and the other goes to the new-schedule
 * screen with no arguments. The private constructor leaves the companion factories as the only way
 * to get either action. Both factories return NavDirections, which hand over an actionId and an
 * arguments Bundle.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.feature.contribuicaoextra.R
import br.com.taltario.feature.contribuicaoextra.data.models.ProgrammedAporteResponse
import java.io.Serializable

class ScheduleExtraContributionFragmentDirections private constructor() {
    /**
     * As a data class, two actions holding equal payloads compare equal.
     */
    private data class ScheduleExtraContributionToScheduleDetailExtraContribution(
        val scheduleExtraContribution: ProgrammedAporteResponse
    ) : NavDirections {
        override val actionId: Int = R.id.scheduleExtraContribution_to_scheduleDetailExtraContribution

        /**
         * A getter, so each read builds a fresh Bundle. Its key must match the key that
         * ScheduleDetailExtraContributionFragmentArgs.fromBundle looks up.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ProgrammedAporteResponse::class.java)) {
                    result.putParcelable("scheduleExtraContribution", this.scheduleExtraContribution as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProgrammedAporteResponse::class.java)) {
                    result.putSerializable("scheduleExtraContribution",
                            this.scheduleExtraContribution as Serializable)
                } else {
                    throw UnsupportedOperationException(ProgrammedAporteResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun scheduleExtraContributionToScheduleDetailExtraContribution(scheduleExtraContribution: ProgrammedAporteResponse): NavDirections = ScheduleExtraContributionToScheduleDetailExtraContribution(scheduleExtraContribution)

        /**
         * ActionOnlyNavDirections has no payload, so its arguments are an empty bundle.
         */
        fun scheduleExtraContributionToNewScheduleExtraContribution(): NavDirections = ActionOnlyNavDirections(R.id.scheduleExtraContribution_to_newScheduleExtraContribution)
    }
}
