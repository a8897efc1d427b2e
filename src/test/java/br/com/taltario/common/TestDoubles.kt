/*
 * Test doubles shared by the suites. ok builds a successful response envelope around a result.
 * RecordingAnalytics keeps registered events and ignores every other call. sessionWith fakes
 * CoreSession with a dynamic proxy whose getters and setters read and write one map.
 */
package br.com.taltario.common

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.SessionUser
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.model.AnalyticsStartForm
import com.taltario.coreanalytics.model.AppAnalyticsEvent
import java.lang.reflect.Proxy

/** A successful response carrying the given result. */
fun <T> ok(result: T?): ResultWrapper<DefaultResponse<T>> =
    ResultWrapper.Success(DefaultResponse<T>().apply { this.result = result })

/** Keeps every event registered. */
class RecordingAnalytics : CoreAnalytics {
    // Kept in registration order, null events included.
    val events = mutableListOf<AppAnalyticsEvent?>()
    override fun check(event: AppAnalyticsEvent?) {}
    override fun register(event: AppAnalyticsEvent?) { events.add(event) }
    override fun reset() {}
    override fun start(form: AnalyticsStartForm?) {}
}

/** A session whose properties hold what was set on them, starting with the given user. */
fun sessionWith(user: SessionUser?): CoreSession {
    // Keys are method names with the leading get or set removed, so the seeded entry is what a
    // method named getGetSessionUser returns.
    val values = mutableMapOf<String, Any?>("GetSessionUser" to user)
    return Proxy.newProxyInstance(CoreSession::class.java.classLoader, arrayOf(CoreSession::class.java)) { _, m, args ->
        when {
            // A setter stores its first argument, or null when it has none, and the proxy returns
            // null for it.
            m.name.startsWith("set") -> { values[m.name.removePrefix("set")] = args?.get(0); null }
            // A getter whose property was never set returns null.
            m.name.startsWith("get") -> values[m.name.removePrefix("get")]
            else -> null
        }
    } as CoreSession
}
