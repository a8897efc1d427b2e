/*
 * Drives the forgotten-password view model against an in-memory repository that records each
 * request body in call order. The reply to sendMail sits in a mutable field, so one test walks
 * through a token, an empty token and an error; the link and reset calls both answer with a true
 * result. Main runs on an unconfined test dispatcher during each test, so state values are read
 * right after each call.
 */
package com.taltario.esquecisenha

import android.app.Application
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.ok
import com.taltario.esquecisenha.data.data.model.BodyCpf
import com.taltario.esquecisenha.data.data.model.BodyReset
import com.taltario.esquecisenha.data.data.model.BodyToken
import com.taltario.esquecisenha.data.data.model.ResponseToken
import com.taltario.esquecisenha.data.data.repository.EsqueciSenhaRepository
import com.taltario.esquecisenha.viewmodel.EsqueciSenhaViewModel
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

/** J07: send the reset e-mail, validate the link, set the new password. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EsqueciSenhaViewModelTest {

    /**
     * Reply to the next sendMail; the first test reassigns it to an empty token and then to a
     * GenericError.
     */
    private var mail: ResultWrapper<DefaultResponse<ResponseToken>> = ok(ResponseToken("T9"))
    /**
     * Request bodies in call order; bodies.last() is the latest.
     */
    private val bodies = mutableListOf<Any>()
    private val repo = object : EsqueciSenhaRepository {
        override suspend fun sendMail(body: BodyCpf) = mail.also { bodies += body }
        override suspend fun validatedToken(body: BodyToken) = ok(CommonResponse(true)).also { bodies += body }
        override suspend fun reset(body: BodyReset) = ok(CommonResponse(true)).also { bodies += body }
    }
    /**
     * Kept as a field so the last test can read the events the view model registers.
     */
    private val analytics = RecordingAnalytics()
    private val vm = EsqueciSenhaViewModel(repo, analytics)

    /**
     * Launches on Main run eagerly under the unconfined dispatcher, so each call has finished its
     * work before the next assert.
     */
    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun tearDown() = Dispatchers.resetMain()

    @Test
    fun resetEmailGivesTheTokenOfTheRequest() {
        // The CPF goes out as BodyCpf and the token from the reply, T9, becomes the Success value
        // of stateSendMail.
        vm.sendMail("52998224725")
        assertEquals(BodyCpf("52998224725"), bodies.last())
        assertEquals(ViewState.Success("T9"), vm.stateSendMail.value)

        // An empty token is not a success: the screen gets an error instead of staying on loading
        mail = ok(ResponseToken(""))
        vm.sendMail("52998224725")
        assertTrue(vm.stateSendMail.value is ViewState.NetworkError)

        // The GenericError message reaches the screen unchanged as ViewState.Error.
        mail = ResultWrapper.GenericError("CPF não encontrado.")
        vm.sendMail("00000000000")
        assertEquals(ViewState.Error("CPF não encontrado."), vm.stateSendMail.value)
    }

    @Test
    fun linkAndNewPasswordTravelWithTheToken() {
        // Token and code travel together in one BodyToken; a true result becomes Success(true) on
        // uiState.
        vm.validateLink("T9", "654321")
        assertEquals(BodyToken("T9", "654321"), bodies.last())
        assertEquals(ViewState.Success(true), vm.uiState.value)

        // The saved CPF has 11 digits, matching the 11 asterisks the last assertion expects in the
        // event.
        vm.saveCpf("52998224725")
        vm.savePassword("Nova@123" to "Nova@123")
        // BodyReset holds only the token and the password passed here; the saved CPF is not part
        // of the request.
        vm.resetPassword("T9", "Nova@123")
        assertEquals(BodyReset("T9", "Nova@123"), bodies.last())
        assertEquals(ViewState.Success(true), vm.stateResetPassword.value)
        assertEquals("***********", analytics.events.last().customProperties["CPF"]) // masked, never the CPF itself
    }
}
