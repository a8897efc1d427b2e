/*
 * Supplies shared test helpers: an in-memory CoreCache, an analytics recorder, a saved session
 * with one active plan, a main-looper wait loop and a Retrofit client wired to a local
 * BackendStandIn. sessionWith puts MemoryCoreCache under a real CoreSessionImpl, so session reads
 * and writes go through the app's own session code. standInApi and awaitMain are meant to pair: a
 * call made through the API completes off the main thread, and the looper has to be run until the
 * result lands.
 */
package br.com.taltario.feature.inicio

import android.os.Looper
import androidx.datastore.preferences.core.Preferences
import backend.BackendStandIn
import br.com.taltario.common.di.createRetrofitAtenaService
import br.com.taltario.feature.corecache.CoreCache
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.CoreSessionImpl
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.feature.coresession.entities.SessionUser
import br.com.taltario.feature.coresession.utils.JsonParser
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.model.AnalyticsStartForm
import com.taltario.coreanalytics.model.AppAnalyticsEvent
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf

/** Preferences kept in memory, so a CoreSessionImpl can run without DataStore. */
@Suppress("UNCHECKED_CAST")
class MemoryCoreCache : CoreCache {
    /**
     * All preferences live in one immutable map, and every write replaces the whole map, which is
     * what lets getPreferenceFlow re-emit.
     */
    private val values = MutableStateFlow<Map<Preferences.Key<*>, Any>>(emptyMap())
    override fun <T : Any> putPreference(key: Preferences.Key<T>, value: T?) {
        // A null value removes the key instead of storing null.
        values.value = if (value == null) values.value - key else values.value + Pair(key, value)
    }
    override fun <T : Any> getPreference(key: Preferences.Key<T>, defaultValue: T?): T? =
        values.value[key] as T? ?: defaultValue
    override fun <T : Any> getPreferenceFlow(key: Preferences.Key<T>, defaultValue: T?): Flow<T?> =
        values.map { it[key] as T? ?: defaultValue }
    override suspend fun <T : Any> removePreference(key: Preferences.Key<T>) { values.value = values.value - key }
    override suspend fun clearAllPreference() { values.value = emptyMap() }
}

class RecordingAnalytics : CoreAnalytics {
    val events = mutableListOf<AppAnalyticsEvent>()
    var startForm: AnalyticsStartForm? = null
    override fun check(event: AppAnalyticsEvent?) = Unit
    /**
     * Only non-null events are kept, in order; check calls are not recorded.
     */
    override fun register(event: AppAnalyticsEvent?) { event?.let { events.add(it) } }
    override fun reset() = Unit
    override fun start(form: AnalyticsStartForm?) { startForm = form }
}

const val ACTIVE_CPF = "52998224725"

/** The active participant's cooperative plan (id 4, situation type 1). */
val activePlan = PlanDetails(
    idAccession = 101, id = 4, name = "Plano Cooperativo", codeInstitute = 12, typeSituation = "Ativo",
    idSituation = 1, idSituationType = 1, numberInscription = "400101"
)

/**
 * The given plan is both the only plan and the selected one.
 */
fun sessionWith(plan: PlanDetails = activePlan, cpf: String = ACTIVE_CPF): CoreSession =
    CoreSessionImpl(MemoryCoreCache(), JsonParser()).also {
        it.saveSession(
            SessionUser(
                cpf = cpf, name = "Ana Maria Souza", firstName = "Ana", birthdate = "1985-04-12",
                plans = listOf(plan), selectedPlan = plan, bannerLogin = true
            )
        )
    }

/** Runs the main looper until [condition] holds (network answers arrive on other threads). */
fun awaitMain(condition: () -> Boolean) {
    // After ten seconds check throws IllegalStateException with "timed out".
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        // Runs the tasks queued on the main looper so far.
        shadowOf(Looper.getMainLooper()).idle()
        check(System.currentTimeMillis() < end) { "timed out" }
        // A short sleep between polls lets work on other threads move on.
        Thread.sleep(10)
    }
}

/** A Retrofit API of the app talking to the backend stand-in as the logged-in [cpf]. */
fun <T> standInApi(backend: BackendStandIn, api: Class<T>, cpf: String = ACTIVE_CPF): T {
    // The token is fetched from the backend for this cpf, so every request is made as that
    // participant.
    val token = backend.tokenFor(cpf)
    // Adds the bearer header to each request before it goes out.
    val client = OkHttpClient.Builder().addInterceptor {
        it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build())
    }.build()
    // The base URL is the loopback address on the backend's port, with a fresh Gson for
    // conversion.
    return createRetrofitAtenaService("http://127.0.0.1:${backend.port()}/", client, Gson()).create(api)
}
