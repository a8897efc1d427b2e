/*
 * Covers the plan-comparison view model: the contact lists read from the session, the e-mail
 * request built from the participant's choices, analytics on success, how answers and failures
 * become view states, and restoring or clearing choices through SavedStateHandle. Every view model
 * here shares one FakeRepository and one EventLog and uses sessionOf's default participant. The
 * name, CPF, e-mail and phone asserted therefore come from activeUser.
 */
package br.com.taltario.feature.comparePlans

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.SendEmailTextRequest
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.beneficiario.EventLog
import br.com.taltario.feature.beneficiario.sessionOf
import br.com.taltario.feature.comparePlans.data.repository.CompararPlanosRepository
import br.com.taltario.feature.comparePlans.presentation.viewmodel.ComparePlansViewModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J67: the plan-comparison request sent by e-mail with what the participant chose. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComparePlansRulesTest {

    private class FakeRepository : CompararPlanosRepository {
        var answer: ResultWrapper<DefaultResponse<CommonResponse>> =
            ResultWrapper.Success(DefaultResponse<CommonResponse>().apply { result = CommonResponse(true) })
        val sent = mutableListOf<SendEmailTextRequest>()
        /**
         * Returns whatever answer holds at the time and records a copy of each request, in send
         * order.
         */
        override suspend fun postSendEmailText(sendEmailTextRequest: SendEmailTextRequest) =
            answer.also { sent.add(sendEmailTextRequest.copy()) }
    }

    private val repository = FakeRepository()
    private val analytics = EventLog()

    private fun viewModel(state: SavedStateHandle = SavedStateHandle()) =
        ComparePlansViewModel(state, repository, analytics, sessionOf())

    @Test
    fun requestCarriesTheChoicesAndTheParticipantsContacts() {
        val vm = viewModel()
        vm.getContacts("Selecione o celular", "Selecione o e-mail")
        // a single contact is offered as it is, without the hint in front
        assertEquals(listOf("11987654321"), vm.phoneList.value)
        assertEquals(listOf("ana@example.com"), vm.emailList.value)

        vm.setBankSelected("Itaú")
        vm.setModalitySelected("PGBL", 7)
        vm.setBalance("10.000,00")
        vm.sendEmail("Comparar planos - ", "Quero comparar meu plano.", "Manhã", "E-mail")

        val request = repository.sent.single()
        // The subject is the given prefix followed by the session's selected plan name.
        assertEquals("Comparar planos - Plano Cooperativo", request.message!!.email!!.subject)
        // The body lists the participant's data in a fixed order. The birthdate 1985-04-12 is
        // written 12/04/1985, and the phone joins area code and number, 11 and 987654321, without
        // the 55.
        assertEquals(
            "Quero comparar meu plano.\n\nNome: Ana Maria Souza\nCPF: 52998224725\nData de nascimento: 12/04/1985" +
                "\nE-mail: ana@example.com\nTelefone: 11987654321\nNome do plano: Itaú\nModalidade do plano: PGBL" +
                "\nSaldo atual aplicado em Previdência (R$): 10.000,00\nPeríodo para contato: Manhã\nForma de contato: E-mail",
            request.message!!.email!!.text
        )
        // The recipient is the view model's own address, not the participant's e-mail.
        assertEquals(listOf("contact@mail.example"), request.addresses!!.emails!!.map { it.email })
        assertEquals(ViewState.Success(true), vm.viewState.value)

        // the analytics contact follows the way chosen: e-mail gives the address, anything else the phone
        vm.mixPanelComparePlansSuccess("E-mail", "Manhã")
        vm.mixPanelComparePlansSuccess("WhatsApp", "Tarde")
        assertEquals(
            listOf("E-mail - ana@example.com", "WhatsApp - 11987654321"),
            analytics.events.map { it.customProperties["Forma de Contato"] }
        )
        // The plan name sent is the bank given to setBankSelected.
        assertEquals("Itaú", analytics.events[0].customProperties["Nome do Plano (Outra Instituição)"])
    }

    @Test
    fun answerWithAnErrorIsNotASuccessAndAFailureIsReported() {
        val vm = viewModel()
        vm.getContacts("", "")
        // The call succeeds, but the body carries errors and a false result. The cast is unchecked
        // because Gson reads the raw DefaultResponse type.
        repository.answer = ResultWrapper.Success(
            Gson().fromJson("""{"errors":[{"msg":"Falhou"}],"result":{"sucesso":false}}""", DefaultResponse::class.java)
                    as DefaultResponse<CommonResponse>
        )
        vm.sendEmail("", "", "Tarde", "Celular")
        // A negative answer becomes Success(false) rather than an error.
        assertEquals(ViewState.Success(false), vm.viewState.value)

        repository.answer = ResultWrapper.GenericError("Serviço indisponível")
        vm.sendEmail("", "", "Tarde", "Celular")
        // A failed call becomes an Error carrying the repository's message.
        assertEquals(ViewState.Error("Serviço indisponível"), vm.viewState.value)
    }

    @Test
    fun choicesComeBackFromSavedStateAndAreClearedOnLeaving() {
        // Only the bank and balance keys are present, so the modality falls back to (-1, empty).
        val vm = viewModel(SavedStateHandle(mapOf("ARG_BANK_SELECTED" to "Santander", "ARG_BALANCE_SELECTED" to "500,00")))
        assertEquals("Santander", vm.bankSelected.value)
        assertEquals("500,00", vm.balance.value)
        assertEquals(Pair(-1, ""), vm.modalityId.value)

        // onClear empties the choices that were restored.
        vm.onClear()
        assertEquals("", vm.bankSelected.value)
        assertEquals("", vm.balance.value)
    }
}
