/*
 * Shared fixtures for the feature tests: a participant with one plan, a CoreSession built as a
 * dynamic proxy over a map, and a CoreAnalytics that only records registered events.
 */
package br.com.taltario.feature.beneficiario

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.feature.coresession.entities.SessionUser
import br.com.taltario.feature.coresession.entities.UserPhone
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.model.AnalyticsStartForm
import com.taltario.coreanalytics.model.AppAnalyticsEvent
import java.lang.reflect.Proxy

const val ACTIVE_CPF = "52998224725"

/** The active participant's cooperative plan in the backend stand-in. */
val cooperativePlan = PlanDetails(idAccession = 101, id = 4, name = "Plano Cooperativo", codeInstitute = 12, numberInscription = "400101")

fun activeUser(plan: PlanDetails? = cooperativePlan) = SessionUser(
    cpf = ACTIVE_CPF, name = "Ana Maria Souza", birthdate = "1985-04-12", defaultEmail = "ana@example.com",
    defaultPhone = UserPhone("11", "55", "987654321"), plans = listOfNotNull(plan), selectedPlan = plan, bannerLogin = null
)

/** A session holding [user]; every other property keeps what was last set on it. */
fun sessionOf(user: SessionUser? = activeUser()): CoreSession {
    // Kotlin compiles the getter of the getSessionUser property to getGetSessionUser, so once the
    // get prefix is removed its key is GetSessionUser.
    val values = mutableMapOf<String, Any?>("GetSessionUser" to user)
    return Proxy.newProxyInstance(CoreSession::class.java.classLoader, arrayOf(CoreSession::class.java)) { _, m, args ->
        when {
            // Setters and getters pair up by the name left after their prefix, so a value set
            // through a property is read back through that same property. Other Boolean methods
            // answer false, and everything else answers null.
            m.name.startsWith("set") -> { values[m.name.removePrefix("set")] = args?.get(0); null }
            m.name.startsWith("get") -> values[m.name.removePrefix("get")]
            m.returnType == Boolean::class.javaPrimitiveType -> false
            else -> null
        }
    } as CoreSession
}

class EventLog : CoreAnalytics {
    val events = mutableListOf<AppAnalyticsEvent>()
    override fun check(event: AppAnalyticsEvent?) = Unit
    /**
     * Only register keeps events, and a null event is dropped.
     */
    override fun register(event: AppAnalyticsEvent?) { event?.let { events.add(it) } }
    override fun reset() = Unit
    override fun start(form: AnalyticsStartForm?) = Unit
}
