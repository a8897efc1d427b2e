package br.com.taltario.contribuicoes

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.feature.coresession.entities.SessionUser
import br.com.taltario.feature.coresession.entities.UserSituation
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.model.AnalyticsStartForm
import com.taltario.coreanalytics.model.AppAnalyticsEvent
import java.lang.reflect.Proxy

/** A session holding the given user; every other property keeps what was last set on it. */
fun sessionWith(user: SessionUser?): CoreSession {
    val values = mutableMapOf<String, Any?>("GetSessionUser" to user)
    return Proxy.newProxyInstance(CoreSession::class.java.classLoader, arrayOf(CoreSession::class.java)) { _, m, args ->
        when {
            m.name.startsWith("set") -> { values[m.name.removePrefix("set")] = args?.get(0); null }
            m.name.startsWith("get") -> values[m.name.removePrefix("get")]
            else -> null
        }
    } as CoreSession
}

/** Plan ids: 1 Precaver, 3 PrevCoop, 4 corporate. */
fun plan(id: Int, idAccession: Int = 700 + id) =
    PlanDetails(idAccession = idAccession, id = id, name = "Plano $id", codeInstitute = 55, numberInscription = "INS-$id")

fun user(
    selectedPlan: PlanDetails? = plan(1),
    situation: UserSituation? = UserSituation.ACTIVE,
    menu: List<String>? = null
) = SessionUser(
    cpf = "52998224725", birthdate = "1980-05-10", plans = listOfNotNull(selectedPlan),
    selectedPlan = selectedPlan, bannerLogin = null, userSituation = situation, menuItems = menu
)

class RecordingAnalytics : CoreAnalytics {
    val events = mutableListOf<AppAnalyticsEvent?>()
    override fun check(event: AppAnalyticsEvent?) {}
    override fun register(event: AppAnalyticsEvent?) { events.add(event) }
    override fun reset() {}
    override fun start(form: AnalyticsStartForm?) {}
}

fun <T> ok(result: T?): ResultWrapper<DefaultResponse<T>> =
    ResultWrapper.Success(DefaultResponse<T>().apply { this.result = result })
