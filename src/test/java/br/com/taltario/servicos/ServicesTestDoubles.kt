/*
 * Helpers that build a session, a user and a wrapped response for service tests, so each test
 * states only the fields it checks.
 */
package br.com.taltario.servicos

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.feature.coresession.entities.SessionUser
import java.lang.reflect.Proxy

/** A CoreSession whose only answer is the given session user. */
fun sessionWith(user: SessionUser?): CoreSession =
    Proxy.newProxyInstance(CoreSession::class.java.classLoader, arrayOf(CoreSession::class.java)) { _, method, _ ->
        if (method.name == "getGetSessionUser") user else null
    } as CoreSession

/**
 * A null planId leaves selectedPlan null. Any other planId gives a plan with idAccession 1 and the
 * given id and name. plans and bannerLogin are always null.
 */
fun user(cpf: String? = "52998224725", planId: Int? = 2, planName: String? = "PLANO", name: String? = "Ana") =
    SessionUser(cpf = cpf, name = name, plans = null, bannerLogin = null,
        selectedPlan = planId?.let { PlanDetails(idAccession = 1, id = it, name = planName) })

/**
 * result is set after construction, so passing null yields a response whose result is null.
 */
fun <T> response(value: T?): DefaultResponse<T> = DefaultResponse<T>().apply { result = value }
