/*
 * Shared doubles for the sign-up step tests. unused() builds a JDK dynamic proxy for an interface
 * T in which every call throws UnsupportedOperationException carrying the method name; the fakes
 * delegate to it with `by` and override only what the tests use, so any other call fails loudly
 * instead of returning a default. The analytics fake and the common repository fake record what
 * they receive in lists for later assertions, response wraps a value in a DefaultResponse, and
 * MainDispatcherTest swaps Dispatchers.Main for an unconfined dispatcher around every test of a
 * subclass.
 */
package br.com.taltario.escolhervinculo

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.rdstation.RdStationRequest
import br.com.taltario.common.repository.remote.CommonRepository
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.SessionUser
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.model.AnalyticsStartForm
import com.taltario.coreanalytics.model.AppAnalyticsEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Before

/** Test doubles shared by the sign-up step tests (bond, personal data, profile, taxation, payment). */

/** An implementation whose every member throws, for the members a test does not override. */
inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T

/**
 * getSessionUser is a var so code under test can replace the user; isUnderAge is fixed by the
 * constructor.
 */
class FakeCoreSession(user: SessionUser? = null, private val underAge: Boolean = false) : CoreSession by unused() {
    override var getSessionUser: SessionUser? = user
    override val isUnderAge: Boolean get() = underAge
}

/**
 * Only register records events; check, reset and start do nothing.
 */
class FakeCoreAnalytics : CoreAnalytics {
    val registered = mutableListOf<AppAnalyticsEvent?>()
    override fun check(event: AppAnalyticsEvent?) = Unit
    override fun register(event: AppAnalyticsEvent?) { registered.add(event) }
    override fun reset() = Unit
    override fun start(form: AnalyticsStartForm?) = Unit
}

/**
 * The default answer is a success wrapping CommonResponse(true); tests may set another before the
 * call.
 */
class FakeCommonRepository(
    var rdStation: ResultWrapper<DefaultResponse<CommonResponse?>> = ResultWrapper.Success(response(CommonResponse(true)))
) : CommonRepository by unused() {
    val rdRequests = mutableListOf<RdStationRequest>()
    /**
     * The request is kept before the answer is returned, so it is recorded whatever that answer
     * is.
     */
    override suspend fun sendEventRdStation(request: RdStationRequest): ResultWrapper<DefaultResponse<CommonResponse?>> {
        rdRequests.add(request)
        return rdStation
    }
}

/**
 * Defaults to a 30-year-old with no plans and no default e-mail.
 */
fun sessionUser(cpf: String? = "52998224725", age: Int? = 30, email: String? = null) =
    SessionUser(cpf = cpf, name = "Maria", age = age, defaultEmail = email, plans = null, selectedPlan = null, bannerLogin = null)

/**
 * Built through the no-argument constructor with result set afterwards; the other fields keep
 * their defaults.
 */
fun <T> response(result: T): DefaultResponse<T> = DefaultResponse<T>().apply { this.result = result }

/** View models launch on Dispatchers.Main; an unconfined dispatcher runs them to the end at once. */
@OptIn(ExperimentalCoroutinesApi::class)
abstract class MainDispatcherTest {
    @Before
    fun setMainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()
}
