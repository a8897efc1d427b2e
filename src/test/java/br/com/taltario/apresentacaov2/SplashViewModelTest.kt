/*
 * Checks the splash view model against a fake repository and a real LocalDataCache backed by
 * Robolectric shared preferences. The fake repository records every availability query in asked
 * and returns whatever status holds at call time, so a test can switch status between two calls to
 * checkUnavailability. Users and expiration entries are written to the cache first. The view model
 * then reads them, and each checkHasCache below runs after getDataUsers has loaded the users whose
 * company and plan ids appear in the cache keys.
 */
package br.com.taltario.apresentacaov2

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import br.com.taltario.apresentacaov2.viewModel.SplashViewModel
import br.com.taltario.common.BuildConfigFields
import br.com.taltario.common.BuildConfigFieldsProvider
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.UnavailabilityResponse
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.user.ExpirationUrl
import br.com.taltario.common.models.user.UserLogin
import br.com.taltario.common.models.user.UserLoginCache
import br.com.taltario.common.ok
import br.com.taltario.common.repository.local.LocalDataCache
import br.com.taltario.common.utils.NewDateUtils
import br.com.taltario.data.repository.ApresentacaoRepository
import com.google.gson.Gson
import com.taltario.loginv3.RecordingAnalytics
import com.taltario.loginv3.unused
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J02: saved users, cached logos and the availability check at start-up. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashViewModelTest {

    /**
     * Robolectric supplies a fresh application for each test, so the preferences behind the cache
     * start empty in every test.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val cache = LocalDataCache(context, context.getSharedPreferences("users", Context.MODE_PRIVATE))
    /**
     * One entry per unavailabilityStatus call, holding version, system and event type in argument
     * order.
     */
    private val asked = mutableListOf<List<String>>()
    /**
     * Starts as an error, so a check sees a failure until a test assigns a success here.
     */
    private var status: ResultWrapper<DefaultResponse<UnavailabilityResponse>> = ResultWrapper.GenericError("fora")

    private val repo = object : ApresentacaoRepository {
        // also runs after status is read, so the call is recorded and the current status is
        // returned unchanged.
        override suspend fun unavailabilityStatus(version: String, systemOperation: String, typeEvent: String) =
            status.also { asked += listOf(version, systemOperation, typeEvent) }
        override suspend fun getLogos(idEmpresa: Int?, idPlano: Int?, condigoInstituidor: Int?) =
            ResultWrapper.GenericError("unused")
    }
    /**
     * The third field is what the availability query sends as its version argument, as the
     * assertion on asked shows.
     */
    private val buildConfig = object : BuildConfigFieldsProvider {
        override fun get() = BuildConfigFields("release", 42, "4.2.0")
    }
    /**
     * Builds a new view model on each call, so a test that changes the cache can get one that
     * reads it again.
     */
    private fun viewModel() = SplashViewModel(repo, RecordingAnalytics(), cache, buildConfig, unused())

    /**
     * An unconfined Main dispatcher runs launched coroutines eagerly, so stateView already holds
     * the outcome when checkUnavailability returns.
     */
    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun tearDown() = Dispatchers.resetMain()

    /**
     * Every login shares planId 1 and companyId 7, which the expiration cache keys below are built
     * from.
     */
    private fun login(cpf: String, name: String?, last: String) =
        UserLogin(cpf, name, "pw", planId = 1, codeInstitute = 3, companyId = 7, isBiometric = true, lastLogin = last)

    @Test
    fun savedUsersComeMostRecentFirstAndCachedLogosMustBothBeValid() {
        // Saved in the order oldest then newest, with the newer user having a null name.
        cache.saveUserList(UserLoginCache(mutableListOf(login("1", "Ana", "2024-01-10"), login("2", null, "2024-03-01"))))
        val vm = viewModel()
        vm.getDataUsers()
        // The order is by lastLogin, latest first, not by saving order: "2" logged in later than
        // "1".
        assertEquals(listOf("2", "1"), vm.dataUsers.map { it.cpf })
        // A null name comes back as an empty string.
        assertEquals("", vm.dataUsers.first().name)

        // No cached entries yet
        assertFalse(vm.checkHasCache())

        // A valid company entry and a valid plan entry: the cached URLs are used
        val tomorrow = NewDateUtils.getDateInMillisSeconds(1)
        // Keys are the companyId followed by "empresa" and the planId followed by "plano"; both
        // carry an expiry in the future.
        cache.saveExpirationUrl("7empresa", ExpirationUrl(tomorrow, "empresa.png"))
        cache.saveExpirationUrl("1plano", ExpirationUrl(tomorrow, "plano.png"))
        // With both entries unexpired, checkHasCache is true and it publishes their URLs into the
        // two LiveData fields.
        assertTrue(vm.checkHasCache())
        assertEquals("empresa.png", vm.expirationImageUrl.value)
        assertEquals("plano.png", vm.planExpirationImageUrl.value)

        // An expired plan entry makes the whole cache stale
        cache.saveExpirationUrl("1plano", ExpirationUrl(NewDateUtils.getDateInMillisSeconds(-1), "plano.png"))
        // One expired entry is enough for checkHasCache to return false, even though the company
        // entry is still valid.
        assertFalse(viewModel().apply { getDataUsers() }.checkHasCache())
    }

    @Test
    fun availabilityIsAskedForThisVersionOnAndroid() {
        val vm = viewModel()
        vm.checkUnavailability()
        // single() also requires that exactly one query was made.
        assertEquals(listOf("4.2.0", "android", "indisponibilidade"), asked.single())
        // The GenericError message is carried over into ViewState.Error.
        assertEquals(ViewState.Error("fora"), vm.stateView.value)

        val body = Gson().fromJson(
            """{"versions":{"version":"4.2.0","forceUpdate":true},"eventosProgramados":[]}""",
            UnavailabilityResponse::class.java
        )
        // ok wraps the body in a successful DefaultResponse, and the view state exposes the body
        // itself, not the envelope.
        status = ok(body)
        vm.checkUnavailability()
        assertEquals(ViewState.Success(body), vm.stateView.value)
    }
}
