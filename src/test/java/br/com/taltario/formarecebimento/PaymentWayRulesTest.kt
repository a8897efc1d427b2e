/*
 * Tests the request to change how a retiree receives the benefit; the view model sends this
 * request as an e-mail through PaymentWayRepository. FakeRepository records each request and
 * returns a swappable answer. One test therefore covers the body text, the success and error
 * states, and the analytics property.
 */
package br.com.taltario.formarecebimento

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.SendEmailTextRequest
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.ok
import br.com.taltario.feature.pagamentos.RecordingAnalytics
import br.com.taltario.feature.pagamentos.sessionOf
import br.com.taltario.feature.pagamentos.userWithPlan
import br.com.taltario.formarecebimento.data.repository.PaymentWayRepository
import br.com.taltario.formarecebimento.presentation.viewmodel.PaymentWayChangeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J61: a retiree asks the benefits team, by e-mail, to change how the benefit is received. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentWayRulesTest {

    /**
     * `answer` is returned on every send, and the request is recorded in `sent` even when the
     * answer is an error.
     */
    private class FakeRepository : PaymentWayRepository {
        var answer: ResultWrapper<DefaultResponse<CommonResponse>> = ok(CommonResponse(true))
        val sent = mutableListOf<SendEmailTextRequest>()
        override suspend fun sendEmailText(sendEmailTextRequest: SendEmailTextRequest) = answer.also { sent += sendEmailTextRequest }
    }

    @Test
    fun requestNamesTheParticipantAndAddsTheValueOnlyWhenGiven() {
        val repo = FakeRepository()
        val analytics = RecordingAnalytics()
        val vm = PaymentWayChangeViewModel(repo, analytics, sessionOf(userWithPlan()))

        // An empty new value leaves the "Novo valor" line out of the e-mail text.
        vm.newValueChange.value = ""
        vm.sendEmail("Renda por prazo determinado", "Alteração de forma de recebimento")
        val first = repo.sent.single()
        // The view model fixes the single recipient, and the subject passes through unchanged.
        assertEquals(listOf("benefits@company.example"), first.addresses!!.emails!!.map { it.email })
        assertEquals("Alteração de forma de recebimento", first.message!!.email!!.subject)
        val text = first.message!!.email!!.text!!
        // The body names the participant by the session's CPF and inscription.
        assertTrue(text.contains("CPF: 52998224725") && text.contains("Inscrição do participante: INS-1"))
        assertTrue(text.contains("Nova forma de recebimento: Renda por prazo determinado"))
        assertFalse(text.contains("Novo valor"))
        assertEquals(ViewState.Success<CommonResponse>(), vm.emailViewState.value)

        // A non-empty value is appended as the final line of the text, and the GenericError
        // message is copied into ViewState.Error.
        vm.newValueChange.value = "10%"
        repo.answer = ResultWrapper.GenericError("Falha no envio")
        vm.sendEmail("Renda por percentual do saldo", "Alteração")
        assertTrue(repo.sent.last().message!!.email!!.text!!.endsWith("Novo valor: 10%"))
        assertEquals(ViewState.Error("Falha no envio"), vm.emailViewState.value)

        // The analytics call records one event whose only custom property holds the new way under
        // the key "Nova forma".
        vm.mixPanelRequestChange("Renda por percentual do saldo")
        assertEquals(mapOf("Nova forma" to "Renda por percentual do saldo"), analytics.events.single().customProperties)
    }
}
