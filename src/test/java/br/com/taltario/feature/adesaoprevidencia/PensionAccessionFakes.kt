/*
 * Doubles for the pension accession tests, some in memory and one that talks HTTP to a local
 * server. This unused() differs from the sign-up one: calls to void methods return null and pass,
 * only calls that return something throw. FakeSession keeps each session property in a plain
 * field, with hideValues backed by a StateFlow. StandIn starts BackendStandIn on a free port, gets
 * a token for its CPF and builds one OkHttp client that puts that token on every request; both the
 * Retrofit it exposes and its own post go through that client. awaitMain lets tests wait for work
 * that finishes on the main looper.
 */
package br.com.taltario.feature.adesaoprevidencia

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.DeepLinkData
import br.com.taltario.feature.coresession.entities.FastSimulationLocalData
import br.com.taltario.feature.coresession.entities.PensionLocalData
import br.com.taltario.feature.coresession.entities.RiskCoverageData
import br.com.taltario.feature.coresession.entities.SessionUser
import br.com.taltario.feature.coresession.entities.ValidatingContractPlan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.lang.reflect.Proxy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** An implementation of [T] whose members are never expected to run (Unit/null for analytics-style calls). */
inline fun <reified T> unused(): T = Proxy.newProxyInstance(
    T::class.java.classLoader, arrayOf(T::class.java)
) { _, method, _ ->
    if (method.returnType == Void.TYPE) null else throw UnsupportedOperationException(method.name)
} as T

/** An in-memory session holding one user. */
class FakeSession(user: SessionUser? = null) : CoreSession {
    /**
     * Every flag and stored value starts as null, as if nothing had been saved yet.
     */
    override var didFirstAccess: Boolean? = null
    override var isFirstTimeOpenHomeGuest: Boolean? = null
    override var didFirstAccessScheduleExtraContribution: Boolean? = null
    override var didFirstAccessBeneficiariesList: Boolean? = null
    override var divisionBeneficiaryFirstAccess: Boolean? = null
    override var didShowTooltipForPlanList: Boolean? = null
    override var didShowFutureGoal: List<String>? = null
    override var riskCoverages: List<RiskCoverageData>? = null
    override var pension: PensionLocalData? = null
    override var bannerGuest: Boolean? = null
    override var bannerLogin: Boolean? = null
    override var fastSimulation: FastSimulationLocalData? = null
    override var showBanner: Boolean? = null
    override var deepLinkArgument: DeepLinkData? = null
    override var tanderaEyesOpen: Boolean? = null
    override var validatingContractPlan: ValidatingContractPlan? = null
    override var getSessionUser: SessionUser? = user
    /**
     * Starts false; setHideValues writes the StateFlow, so collectors of hideValues see each new
     * value.
     */
    private val hide = MutableStateFlow(false)
    override val hideValues: Flow<Boolean> get() = hide
    /**
     * Saving just replaces the held user, so later reads of getSessionUser return it.
     */
    override fun saveSession(sessionUser: SessionUser) { getSessionUser = sessionUser }
    override fun setHideValues(value: Boolean) { hide.value = value }
}

/**
 * The default CPF matches StandIn's, so the session user and the logged-in server user are the
 * same participant.
 */
fun sessionUser(cpf: String = "39053344705") = SessionUser(
    cpf = cpf, name = "Carla Lima", defaultEmail = "carla.lima@example.com",
    plans = null, selectedPlan = null, bannerLogin = null
)

/** The backend stand-in on a free port, with a Retrofit logged in as [cpf]. */
class StandIn(val cpf: String = "39053344705") : java.io.Closeable {
    // The server starts when StandIn is built; close stops it, hence the use { } blocks in the
    // tests.
    val server: backend.BackendStandIn = backend.BackendStandIn.start(0)
    // Fetched once and reused for every request this instance makes.
    private val token = server.tokenFor(cpf)
    // Each request is copied with an "Authorization: Bearer" header before it is sent.
    private val client = okhttp3.OkHttpClient.Builder().addInterceptor {
        it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build())
    }.build()
    val retrofit: retrofit2.Retrofit = retrofit2.Retrofit.Builder()
        .baseUrl("http://127.0.0.1:${server.port()}/").client(client)
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build()

    /** Posts [json] to [path] and returns the envelope's result. */
    fun post(path: String, json: String): com.google.gson.JsonObject {
        val body = json.toRequestBody("application/json".toMediaType())
        // use closes the response; the parsed JSON's "result" object is returned, and a response
        // with no body fails on !!.
        client.newCall(okhttp3.Request.Builder().url("http://127.0.0.1:${server.port()}/$path").post(body).build()).execute().use {
            return com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("result")
        }
    }

    /** A security code token "sent by SMS" and confirmed, as the code-validation screen leaves it. */
    fun validatedToken(): String {
        // Asks for a code by SMS, then confirms it with server.lastCode(), the code the server
        // produced, and returns the idToken a contract call can use.
        val id = post("v2/features/seguranca/token", """{"cpf":"$cpf","metodoEnvio":"SMS"}""").get("idToken").asString
        post("v1/features/seguranca/verificacao-token", """{"idToken":"$id","codigo":"${server.lastCode()}"}""")
        return id
    }

    override fun close() = server.stop()
}

/** Runs the main looper until [done] holds (view models resume there after calls made on Dispatchers.IO). */
fun awaitMain(done: () -> Boolean) {
    // Up to 500 rounds of running the main looper and sleeping 10 ms, about five seconds, before
    // failing; the sleep gives background threads time to post their results.
    repeat(500) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}
