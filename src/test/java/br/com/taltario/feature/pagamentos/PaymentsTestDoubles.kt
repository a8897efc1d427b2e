/*
 * Supplies shared test doubles for the payment tests. sessionOf answers CoreSession calls through
 * a java.lang.reflect.Proxy that matches only getGetSessionUser, the getter Kotlin generates for
 * the getSessionUser property, and returns null for every other method, so any method with a
 * primitive return type throws NullPointerException. userWithPlan builds a SessionUser whose
 * single plan is both listed and selected.
 */
package br.com.taltario.feature.pagamentos

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.feature.coresession.entities.SessionUser
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.model.AnalyticsStartForm
import com.taltario.coreanalytics.model.AppAnalyticsEvent
import java.lang.reflect.Proxy

/** Test doubles shared by the payments, payment-method, receiving-form and pause tests. */
fun sessionOf(user: SessionUser?): CoreSession =
    Proxy.newProxyInstance(CoreSession::class.java.classLoader, arrayOf(CoreSession::class.java)) { _, m, _ ->
        if (m.name == "getGetSessionUser") user else null
    } as CoreSession

/**
 * planId and email can be overridden; passing a null email gives a user with no default address
 * for the e-mail path.
 */
fun userWithPlan(planId: Int = 1, email: String? = "ana@mail.example") = PlanDetails(
    idAccession = 10, id = planId, name = "Plano", codeInstitute = 55, numberInscription = "INS-1", cnpjEmployer = "12345678000199"
).let { SessionUser(cpf = "52998224725", name = "Ana", defaultEmail = email, plans = listOf(it), selectedPlan = it, bannerLogin = null) }

/**
 * Only register keeps anything: non-null events are appended in order, while check, reset and
 * start do nothing, so start forms are not observable here.
 */
class RecordingAnalytics : CoreAnalytics {
    val events = mutableListOf<AppAnalyticsEvent>()
    override fun check(event: AppAnalyticsEvent?) {}
    override fun register(event: AppAnalyticsEvent?) { event?.let { events.add(it) } }
    override fun reset() {}
    override fun start(form: AnalyticsStartForm?) {}
}
