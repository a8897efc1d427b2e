/*
 * Declares the session contract: nullable flags and cached objects are read and written as
 * properties, a user is stored through saveSession, and a hide-values flag is set through
 * setHideValues and observed as a Flow.
 */
package br.com.taltario.feature.coresession

import br.com.taltario.feature.coresession.entities.DeepLinkData
import br.com.taltario.feature.coresession.entities.FastSimulationLocalData
import br.com.taltario.feature.coresession.entities.PensionLocalData
import br.com.taltario.feature.coresession.entities.RiskCoverageData
import br.com.taltario.feature.coresession.entities.SessionUser
import br.com.taltario.feature.coresession.entities.ValidatingContractPlan

import kotlinx.coroutines.flow.Flow

interface CoreSession {
    /**
     * Every var here is nullable, so a read can give null as well as a stored value.
     */
    var didFirstAccess: Boolean?
    var isFirstTimeOpenHomeGuest: Boolean?
    var didFirstAccessScheduleExtraContribution: Boolean?
    var didFirstAccessBeneficiariesList: Boolean?
    var divisionBeneficiaryFirstAccess: Boolean?
    var didShowTooltipForPlanList: Boolean?
    var didShowFutureGoal: List<String>?
    var riskCoverages: List<RiskCoverageData>?
    var pension: PensionLocalData?
    var bannerGuest: Boolean?
    var bannerLogin: Boolean?
    var fastSimulation: FastSimulationLocalData?
    var showBanner: Boolean?
    var deepLinkArgument: DeepLinkData?
    var tanderaEyesOpen: Boolean?
    var validatingContractPlan: ValidatingContractPlan?
    var getSessionUser: SessionUser?

    val isUnderAge: Boolean
        get() {
            // A missing user or age is not taken as under age, so this is true only once a session
            // user younger than 18 is saved.
            val age = getSessionUser?.age ?: return false
            return age < 18
        }
    /**
     * Emits the stored hide-values flag, which is changed through setHideValues because this
     * property has no setter.
     */
    val hideValues: Flow<Boolean>

    /**
     * Replaces the current session user, which isUnderAge and getSessionUser then read.
     */
    fun saveSession(sessionUser: SessionUser)
    fun setHideValues(value: Boolean)
}
