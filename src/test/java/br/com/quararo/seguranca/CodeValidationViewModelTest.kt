/*
 * Checks how the security-code view model picks a delivery channel from the user's contacts and
 * confirms a typed code. A private fake repository returns a configurable PIN token and
 * verification result, records every PIN request and the latest confirmation, and wraps the
 * configured contacts. Each test builds a fresh view model on that fake, with a local feature
 * flag, a throwing proxy and a recording analytics sink. The main dispatcher is unconfined, and
 * tests idle the main looper before reading values from the send and verify paths.
 */
package br.com.quararo.seguranca

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import br.com.quararo.seguranca.ui.viewmodel.CodeValidationViewModel
import br.com.taltario.common.featureflag.LocalFeatureFlag
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.ok
import br.com.taltario.feature.seguranca.data.model.Contacts
import br.com.taltario.feature.seguranca.data.model.ContatosResponse
import br.com.taltario.feature.seguranca.data.model.ResponsePin
import br.com.taltario.feature.seguranca.data.model.SendConfirmPin
import br.com.taltario.feature.seguranca.data.model.SendPin
import br.com.taltario.feature.seguranca.data.model.Telefone
import br.com.taltario.feature.seguranca.data.repository.SegurancaRepository
import com.taltario.loginv3.RecordingAnalytics
import com.taltario.loginv3.unused
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J08: which channel the security code is offered on, and how the typed code is checked. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CodeValidationViewModelTest {

    /**
     * The fields are mutable, so a test can change an answer between two calls on the same view
     * model. sendPin always succeeds with whatever pin holds at call time.
     */
    private class FakeRepo(
        var contacts: Contacts? = null,
        var pin: ResponsePin = ResponsePin("T1"),
        var verify: ResultWrapper<DefaultResponse<CommonResponse>> = ok(CommonResponse(true)),
    ) : SegurancaRepository {
        /**
         * sentPins keeps every request, while confirmed holds only the most recent verify request.
         */
        val sentPins = mutableListOf<SendPin>()
        var confirmed: SendConfirmPin? = null
        override suspend fun sendPin(sendPin: SendPin) = ok(pin).also { sentPins += sendPin }
        override suspend fun verifyPin(sendConfirmPin: SendConfirmPin) = verify.also { confirmed = sendConfirmPin }
        /**
         * The cpf argument is ignored, and the call always succeeds with the configured contacts,
         * which may be null.
         */
        override suspend fun getContacts(cpf: String) = ok(ContatosResponse(contacts))
    }

    private val repo = FakeRepo()
    private fun viewModel() = CodeValidationViewModel(
        repo, unused(), LocalFeatureFlag(RuntimeEnvironment.getApplication()), RecordingAnalytics()
    )

    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun tearDown() = Dispatchers.resetMain()

    @Test
    fun contactsDecideTheChannelOffered() {
        // With a non-empty number, the shown phone is the area code plus the number, "11" +
        // "987654321" → "11987654321", without "55". Neither the e-mail list nor the no-contact
        // flag is published.
        repo.contacts = Contacts("ana@mail.example", Telefone("55", "11", "987654321"))
        viewModel().apply { getContacts() }.run {
            assertEquals("11987654321", phone.value)
            assertEquals("ana@mail.example", email)
            assertNull(emailList.value)
            assertNull(noContact.value)
        }

        // An empty phone number falls back to the e-mail
        repo.contacts = Contacts("ana@mail.example", Telefone("55", "11", ""))
        viewModel().apply { getContacts() }.run {
            assertEquals(listOf("ana@mail.example"), emailList.value)
            assertNull(noContact.value)
        }

        // Neither channel: the no-contact dialog
        repo.contacts = Contacts(null, Telefone("55", "11", ""))
        viewModel().apply { getContacts() }.run {
            assertEquals(true, noContact.value)
            assertNull(emailList.value)
        }
    }

    @Test
    fun codeIsCheckedAgainstTheLastTokenSent() {
        val vm = viewModel()
        // The SMS request is sent with method "SMS", and the returned token "T1" is the one later
        // paired with the typed code.
        vm.sendSms()
        assertEquals("SMS", repo.sentPins.single().metodoEnvio)
        vm.code = "123456"
        vm.validateCode()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SendConfirmPin("T1", "123456"), repo.confirmed)
        assertEquals(true, vm.isCodeValid.value)
        assertEquals(ViewState.Success(CommonResponse(true)), vm.codeViewState.value)

        // A response without a result marks the code invalid
        repo.verify = ok(null)
        vm.validateCode()
        shadowOf(Looper.getMainLooper()).idle()
        // ok(null) carries no CommonResponse, so isCodeValid turns false instead of staying true
        // from the first check.
        assertEquals(false, vm.isCodeValid.value)
    }

    @Test
    fun anEmailAnsweredWithoutTokenKeepsTheSmsToken() {
        val vm = viewModel()
        vm.sendSms()
        // The e-mail answer has a null token, so tokenId must keep "T1" from the SMS answer rather
        // than be overwritten.
        repo.pin = ResponsePin(null)
        vm.sendEmail()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("T1", vm.tokenId)
    }

    @Test
    fun emailSentWithoutTokenIsReportedAsInvalid() {
        repo.pin = ResponsePin(null)
        val vm = viewModel()
        vm.sendEmail()
        shadowOf(Looper.getMainLooper()).idle()
        // With no token the error is published and wasEmailSent stays unset. A later answer with
        // "T2", on the same view model, sets it to true and stores the new token.
        assertEquals(ViewState.Error("Email Inválido"), vm.emailViewState.value)
        assertNull(vm.wasEmailSent.value)

        repo.pin = ResponsePin("T2")
        vm.sendEmail()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, vm.wasEmailSent.value)
        assertEquals("T2", vm.tokenId)
    }
}
