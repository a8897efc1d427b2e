/*
 * Drives the account-creation view model against an in-memory repository that records every
 * request object in call order and builds its replies from two mutable fields, so a test can
 * change a reply between calls. Main is swapped for an unconfined test dispatcher around each
 * test, so state values can be read right after each view model call. The tests cover the e-mail
 * step, link validation including a reply that carries a 412 information, an empty token, and the
 * account request assembled from values saved step by step.
 */
package com.taltario.criarcontav2

import android.app.Application
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.ok
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taltario.criarcontav2.data.model.CriarConta
import com.taltario.criarcontav2.data.model.CriarContaV2TermosUso
import com.taltario.criarcontav2.data.model.Email
import com.taltario.criarcontav2.data.model.IdToken
import com.taltario.criarcontav2.data.model.IdUsuario
import com.taltario.criarcontav2.data.model.ResponseToken
import com.taltario.criarcontav2.data.repository.CriarContaV2Repository
import com.taltario.criarcontav2.ui.viewmodel.CriarContaV2ViewModel
import com.taltario.loginv3.RecordingAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J06: e-mail link, its validation and the account request built from the saved steps. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CriarContaV2ViewModelTest {

    /**
     * Default link reply: a success whose result is true and which has no informations list, so
     * the first validateLink ends in Success(true).
     */
    private var link: DefaultResponse<CommonResponse> = DefaultResponse<CommonResponse>().apply { result = CommonResponse(true) }
    /**
     * Read by the fake on each sendEmail call, so setting it to an empty string before the call
     * hands the view model an empty token.
     */
    private var idToken = "T5"
    /**
     * Every request object the fake receives, in call order; sent.last() is the one just sent.
     */
    private val sent = mutableListOf<Any>()
    /**
     * The fake reads link and idToken when it is called, not when it is built, so reassigning them
     * mid-test changes the next reply. JUnit builds a new test instance for each test, so these
     * fields start from their defaults every time.
     */
    private val repo = object : CriarContaV2Repository {
        override suspend fun sendEmail(email: Email) = ok(ResponseToken(idToken)).also { sent += email }
        // Wraps link directly in Success, so a reply parsed from JSON reaches the view model with
        // its informations list as built.
        override suspend fun sendIdToken(idToken: IdToken) = ResultWrapper.Success(link).also { sent += idToken }
        override suspend fun getTerms() = ok<CriarContaV2TermosUso?>(null)
        override suspend fun createAccount(criarConta: CriarConta) = ok<IdUsuario?>(null).also { sent += criarConta }
    }
    private val vm = CriarContaV2ViewModel(repo, RecordingAnalytics())

    /**
     * With Main on an unconfined test dispatcher, work launched on Main runs eagerly inside each
     * call, which is why the asserts need no waiting.
     */
    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())
    /**
     * Restores the real Main so the test dispatcher does not outlive this class.
     */
    @After fun tearDown() = Dispatchers.resetMain()

    @Test
    fun emailLinkIsValidUnlessTheServerAnswers412() {
        // The address goes out wrapped in Email, and the token from the reply, T5, becomes the
        // Success value of stateSendEmail.
        vm.sendEmail("ana@mail.example")
        assertEquals(Email("ana@mail.example"), sent.last())
        assertEquals(ViewState.Success("T5"), vm.stateSendEmail.value)

        // Token and code are sent together as one IdToken.
        vm.validateLink("T5", "111111")
        assertEquals(IdToken("T5", "111111"), sent.last())
        assertEquals(ViewState.Success(true), vm.uiState.value)

        // Gson needs the TypeToken to keep the generic type, so result is read as CommonResponse.
        // This reply says sucesso true but also carries a 412 information.
        link = Gson().fromJson(
            """{"informations":[{"code":412,"msg":"Link inválido ou expirado."}],"result":{"sucesso":true}}""",
            object : TypeToken<DefaultResponse<CommonResponse>>() {}.type
        )
        // Despite sucesso true, the 412 information makes the view model report Success(false):
        // the link counts as invalid rather than as a failed request.
        vm.validateLink("T5", "999999")
        assertEquals(ViewState.Success(false), vm.uiState.value)
    }

    @Test
    fun anEmptyTokenEndsTheEmailRequestWithAnError() {
        idToken = ""
        vm.sendEmail("ana@mail.example")
        assertTrue(vm.stateSendEmail.value is ViewState.NetworkError) // not left on Loading
    }

    @Test
    fun accountIsCreatedFromTheSavedSteps() {
        // createAccount takes no arguments; it builds its request only from the token, CPF and
        // password saved here.
        vm.saveToken("T5")
        vm.saveCPF("39053344705")
        vm.savePassword("Conta@123" to "Conta@123")
        // The expected request lists CPF, name, password and token in that order, the token being
        // the one saved first.
        vm.createAccount()
        // No name typed: the default intention name is sent
        assertEquals(CriarConta("39053344705", "Intenção Cooprev", "Conta@123", "T5"), sent.last())

        // A name saved later replaces the default in the next request, while the other saved
        // values are reused, so only the name is checked.
        vm.saveName("Bruno Lima")
        vm.createAccount()
        assertEquals("Bruno Lima", (sent.last() as CriarConta).name)
    }
}
