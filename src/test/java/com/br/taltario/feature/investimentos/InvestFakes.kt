package com.br.taltario.feature.investimentos

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.SessionUser
import java.lang.reflect.Proxy

/** A session whose only answer is the given user (every other member reads as null). */
fun sessionWith(user: SessionUser?): CoreSession =
    Proxy.newProxyInstance(CoreSession::class.java.classLoader, arrayOf(CoreSession::class.java)) { _, m, _ ->
        if (m.name == "getGetSessionUser") user else null
    } as CoreSession

fun user(vararg menu: String, situation: br.com.taltario.feature.coresession.entities.UserSituation? = null) =
    SessionUser(plans = null, selectedPlan = null, bannerLogin = null, menuItems = menu.toList(), userSituation = situation)
