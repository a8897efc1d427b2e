/*
 * Backs CoreSession with two stores: flags and JSON-encoded objects go to CoreCache preferences,
 * while the session user and deep-link argument stay in the process-wide CoreSessionMemory object.
 * Many preference keys combine a name with the current user's cpf text, so saveSession decides
 * which user's values later reads and writes reach, and it must run before those properties are
 * used. The eye-open flag, setHideValues and hideValues all use one cpf-scoped key, so any of them
 * sees what the others wrote.
 */
package br.com.taltario.feature.coresession

import br.com.taltario.feature.corecache.CoreCache
import br.com.taltario.feature.coresession.entities.DeepLinkData
import br.com.taltario.feature.coresession.entities.FastSimulationLocalData
import br.com.taltario.feature.coresession.entities.PensionLocalData
import br.com.taltario.feature.coresession.entities.RiskCoverageData
import br.com.taltario.feature.coresession.entities.SessionUser
import br.com.taltario.feature.coresession.entities.ValidatingContractPlan
import br.com.taltario.feature.coresession.keys.CoreSessionKeys
import br.com.taltario.feature.coresession.utils.JsonParser

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class CoreSessionImpl(
    private val coreCache: CoreCache,
    private val jsonParser: JsonParser,
) : CoreSession {

    // In-memory session state shared by all instances
    object CoreSessionMemory {
        /**
         * Only held in memory and never written to CoreCache, unlike the preference-backed
         * properties.
         */
        var deepLinkArgument: DeepLinkData? = null
        /**
         * Source of the cpf in every user-scoped key; while it is null, `?.cpf.toString()` gives
         * the text "null", so those keys all fall back to one shared value.
         */
        var sessionUser: SessionUser? = null
    }

    /**
     * Getter and setter build the same name-plus-cpf key, so a value written for one user is not
     * read back after saveSession switches to another.
     */
    override var isFirstTimeOpenHomeGuest: Boolean?
        get() = coreCache.getPreference(CoreSessionKeys.customBooleanKey("IS_FIRST_TIME_OPEN_HOME_GUEST", CoreSessionMemory.sessionUser?.cpf.toString()))
        set(value) {
            coreCache.putPreference(CoreSessionKeys.customBooleanKey("IS_FIRST_TIME_OPEN_HOME_GUEST", CoreSessionMemory.sessionUser?.cpf.toString()), value)
        }

    override var didFirstAccessScheduleExtraContribution: Boolean?
        get() = coreCache.getPreference(CoreSessionKeys.customBooleanKey("DID_FIRST_ACCESS_SCHEDULE_EXTRA_CONTRIBUTION", CoreSessionMemory.sessionUser?.cpf.toString()))
        set(value) {
            coreCache.putPreference(CoreSessionKeys.customBooleanKey("DID_FIRST_ACCESS_SCHEDULE_EXTRA_CONTRIBUTION", CoreSessionMemory.sessionUser?.cpf.toString()), value)
        }

    override var didFirstAccessBeneficiariesList: Boolean?
        get() = coreCache.getPreference(CoreSessionKeys.customBooleanKey("DID_FIRST_ACCESS_BENEFICIARY_LIST", CoreSessionMemory.sessionUser?.cpf.toString()))
        set(value) {
            coreCache.putPreference(CoreSessionKeys.customBooleanKey("DID_FIRST_ACCESS_BENEFICIARY_LIST", CoreSessionMemory.sessionUser?.cpf.toString()), value)
        }

    override var divisionBeneficiaryFirstAccess: Boolean?
        get() = coreCache.getPreference(CoreSessionKeys.customBooleanKey("DIVISION_BENEFICIARY_FIRST_ACCESS", CoreSessionMemory.sessionUser?.cpf.toString()))
        set(value) {
            coreCache.putPreference(CoreSessionKeys.customBooleanKey("DIVISION_BENEFICIARY_FIRST_ACCESS", CoreSessionMemory.sessionUser?.cpf.toString()), value)
        }

    override var didShowTooltipForPlanList: Boolean?
        get() = coreCache.getPreference(CoreSessionKeys.customBooleanKey("DID_SHOW_TOOLTIP_FOR_PLAN_LIST", CoreSessionMemory.sessionUser?.cpf.toString()))
        set(value) {
            coreCache.putPreference(CoreSessionKeys.customBooleanKey("DID_SHOW_TOOLTIP_FOR_PLAN_LIST", CoreSessionMemory.sessionUser?.cpf.toString()), value)
        }

    override var didShowFutureGoal: List<String>?
        get() {
            // TypeToken keeps the List<String> element type, which a class literal cannot carry
            // after erasure; the list sits under a fixed key shared by all users, and since it is
            // written by jsonParser its JSON must stay readable by Gson.
            val listType = object : TypeToken<List<String>>() {}.type
            return Gson().fromJson(coreCache.getPreference(CoreSessionKeys.DID_SHOW_FUTURE_GOAL), listType)
        }
        set(value) {
            coreCache.putPreference(CoreSessionKeys.DID_SHOW_FUTURE_GOAL, jsonParser.objectToJson(value))
        }

    /**
     * Lives on the in-memory user only: the getter returns null and the setter does nothing until
     * a user is saved; riskCoverages and bannerLogin follow the same rule.
     */
    override var pension: PensionLocalData?
        get() = CoreSessionMemory.sessionUser?.pension
        set(value) {
            CoreSessionMemory.sessionUser?.pension = value
        }

    override var riskCoverages: List<RiskCoverageData>?
        get() = CoreSessionMemory.sessionUser?.riskCoverages
        set(value) {
            CoreSessionMemory.sessionUser?.riskCoverages = value
        }

    override var bannerLogin: Boolean?
        get() = CoreSessionMemory.sessionUser?.bannerLogin
        set(value) {
            CoreSessionMemory.sessionUser?.bannerLogin = value
        }

    /**
     * Same JSON round trip as didShowFutureGoal but with a class literal; Gson returns null when
     * the stored string is null.
     */
    override var fastSimulation: FastSimulationLocalData?
        get() = Gson().fromJson(coreCache.getPreference(CoreSessionKeys.FAST_SIMULATION), FastSimulationLocalData::class.java)
        set(value) = coreCache.putPreference(CoreSessionKeys.FAST_SIMULATION, jsonParser.objectToJson(value))

    /**
     * These flags use fixed keys, so their values are shared across users.
     */
    override var showBanner: Boolean?
        get() = coreCache.getPreference(CoreSessionKeys.SHOW_BANNER)
        set(value) = coreCache.putPreference(CoreSessionKeys.SHOW_BANNER, value)

    override var didFirstAccess: Boolean?
        get() = coreCache.getPreference(CoreSessionKeys.DID_FIRST_ACCESS)
        set(value) = coreCache.putPreference(CoreSessionKeys.DID_FIRST_ACCESS, value)

    override var bannerGuest: Boolean?
        get() = coreCache.getPreference(CoreSessionKeys.BANNER_GUEST)
        set(value) = coreCache.putPreference(CoreSessionKeys.BANNER_GUEST, value)

    override var deepLinkArgument: DeepLinkData?
        get() = CoreSessionMemory.deepLinkArgument

        set(value) {
            CoreSessionMemory.deepLinkArgument = value
        }

    override var tanderaEyesOpen: Boolean?
        get() = coreCache.getPreference(CoreSessionKeys.customBooleanKey("TANDERA_EYE_OPEN", CoreSessionMemory.sessionUser?.cpf.toString()))
        set(value) {
            coreCache.putPreference(CoreSessionKeys.customBooleanKey("TANDERA_EYE_OPEN", CoreSessionMemory.sessionUser?.cpf.toString()), value)
        }

    /**
     * Stored as JSON under a cpf-scoped string key, so each user keeps a separate plan.
     */
    override var validatingContractPlan: ValidatingContractPlan?
        get() = Gson().fromJson(
            coreCache.getPreference(CoreSessionKeys.customStringKey("VALIDATING_CONTRACT_PLAN", CoreSessionMemory.sessionUser?.cpf.toString())),
            ValidatingContractPlan::class.java
        )

        set(value) {
            coreCache.putPreference(
                CoreSessionKeys.customStringKey(
                    "VALIDATING_CONTRACT_PLAN",
                    CoreSessionMemory.sessionUser?.cpf.toString()
                ),
                jsonParser.objectToJson(value)
            )
        }

    /**
     * Same field that saveSession writes; setting it to null sends every cpf-scoped key back to
     * the shared "null" variant.
     */
    override var getSessionUser: SessionUser?
        get() = CoreSessionMemory.sessionUser
        set(value) {
            CoreSessionMemory.sessionUser = value
        }

    override fun saveSession(sessionUser: SessionUser) {
        CoreSessionMemory.sessionUser = sessionUser
    }

    override fun setHideValues(value: Boolean) {
        // Writes the key that tanderaEyesOpen uses, so this call and that setter change the same
        // value that hideValues emits.
        coreCache.putPreference(CoreSessionKeys.customBooleanKey("TANDERA_EYE_OPEN", CoreSessionMemory.sessionUser?.cpf.toString()), value)
    }

    /**
     * The key is built when the getter runs, so a flow taken before saveSession keeps watching the
     * "null"-cpf key after a user is saved; null emissions are dropped.
     */
    override val hideValues: Flow<Boolean>
        get() = coreCache.getPreferenceFlow(CoreSessionKeys.customBooleanKey("TANDERA_EYE_OPEN", CoreSessionMemory.sessionUser?.cpf.toString()), true).filterNotNull()
}
