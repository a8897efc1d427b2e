/*
 * Covers the main, overdue and due payment view models over one FakeRepository whose list and
 * cancel results can be swapped between calls and whose calls list records what was asked. Ticket
 * results are built from the installment id and date, so the pix code and barcode show which
 * repository method ran and with which arguments. Ticket creation needs idle() on the main looper
 * before its results appear, while list, cancel and e-mail results are read straight after the
 * call.
 */
package br.com.taltario.feature.pagamentos

import android.os.Looper
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.bank.BankDetails
import br.com.taltario.common.ok
import br.com.taltario.feature.pagamentos.data.model.Eventos
import br.com.taltario.feature.pagamentos.data.model.Pagamentos
import br.com.taltario.feature.pagamentos.data.model.Parcela
import br.com.taltario.feature.pagamentos.data.model.PlanSuspensionOverdueQuotas
import br.com.taltario.feature.pagamentos.data.model.TicketResponse
import br.com.taltario.feature.pagamentos.data.repository.PagamentosRepository
import br.com.taltario.feature.pagamentos.ui.viewmodel.PaymentDueViewModel
import br.com.taltario.feature.pagamentos.ui.viewmodel.PaymentLateViewModel
import br.com.taltario.feature.pagamentos.ui.viewmodel.PaymentMainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J58/J59: installments due and overdue, boleto/Pix, cancelling overdue quotas. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentsRulesTest {

    /**
     * Results are var, so one view model can be driven through success and failure without being
     * rebuilt.
     */
    private class FakeRepository : PagamentosRepository {
        var payments: ResultWrapper<DefaultResponse<Pagamentos>> = ok(Pagamentos(emptyList(), emptyList()))
        var cancel: ResultWrapper<DefaultResponse<CommonResponse>> = ok(CommonResponse(true))
        val calls = mutableListOf<String>()
        /**
         * error() throws IllegalStateException, so any call to these two methods fails the test.
         */
        override suspend fun bankData(): ResultWrapper<DefaultResponse<BankDetails>> = error("unused")
        /**
         * The type is written as given, so the main screen's null type shows up as "list:null".
         */
        override suspend fun getPagamentos(typePayment: String?) = payments.also { calls += "list:$typePayment" }
        override suspend fun createTicketForExpiredPayment(id: String) = ok(TicketResponse(copiaCola = "pix-$id", linhaDigitavel = "bar-$id"))
        /**
         * Unlike the expired ticket, the pix code includes the date: id "5" with date D gives
         * "pix-5-D".
         */
        override suspend fun createTicketForNotExpiredPayment(id: String, date: String?) =
            ok(TicketResponse(copiaCola = "pix-$id-$date", linhaDigitavel = "bar-$id"))
        override suspend fun sendNotExpiredPaymentEmail(parcelId: Long, email: String?) =
            ok(CommonResponse(true)).also { calls += "mail:$parcelId:$email" }
        override suspend fun createDebitForExpiredPayment(id: String): ResultWrapper<DefaultResponse<CommonResponse>> = error("unused")
        /**
         * Only the number of quotas is recorded, as "cancel:<size>".
         */
        override suspend fun cancelPayments(list: List<PlanSuspensionOverdueQuotas>) = cancel.also { calls += "cancel:${list.size}" }
    }

    /**
     * One installment whose events are built from the given descriptions, each for 50.0; with no
     * arguments it has no events.
     */
    private fun parcel(vararg events: String) =
        Parcela(1, "10/10/2025", 100.0, "Boleto", "AT-1", "01/10/2025", events.map { Eventos("2025-10", it, 50.0) })

    /**
     * Runs the tasks queued on Robolectric's main looper, so work the view model posts there has
     * finished before assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * One overdue and no due installments set hasLatePayments true and hasDuePayments false; a
     * later failed reload puts the message into lateViewState.
     */
    @Test
    fun mainScreenFlagsDueAndOverdueListsAndReportsErrors() {
        val repo = FakeRepository().apply { payments = ok(Pagamentos(vencidas = listOf(parcel("Contribuição Mensal")), aVencer = emptyList())) }
        val vm = PaymentMainViewModel(repo, RecordingAnalytics())
        vm.loadPaymentData()
        assertEquals(true, vm.hasLatePayments.value)
        assertEquals(false, vm.hasDuePayments.value)
        assertEquals("list:null", repo.calls.single())

        repo.payments = ResultWrapper.GenericError("fora do ar")
        vm.loadPaymentData()
        assertEquals(ViewState.Error("fora do ar"), vm.lateViewState.value)
    }

    @Test
    fun overdueScreenAsksForOverdueOnlyAndChecksMonthlyContributions() {
        // The due list also holds an installment, but the request names "vencidas" and only the
        // overdue installment reaches competenceViewState.
        val repo = FakeRepository().apply { payments = ok(Pagamentos(vencidas = listOf(parcel("Contribuição Mensal")), aVencer = listOf(parcel()))) }
        val vm = PaymentLateViewModel(repo, sessionOf(userWithPlan(planId = 3)), RecordingAnalytics())
        vm.loadPaymentData()
        assertEquals("list:vencidas", repo.calls.single())
        assertEquals(1, (vm.competenceViewState.value as ViewState.Success).data!!.size)
        // With planId 3 in the session, isPrevCoop is true.
        assertTrue(vm.isPrevCoop())

        // checkParcels is true when every installment has only "Contribuição Mensal" events,
        // however many installments there are, and false once another event such as "Seguro de
        // Vida" appears.
        assertTrue(vm.checkParcels())
        vm.paymentList.value = listOf(parcel("Contribuição Mensal"), parcel("Contribuição Mensal"))
        assertTrue(vm.checkParcels())
        vm.paymentList.value = listOf(parcel("Contribuição Mensal", "Seguro de Vida"))
        assertFalse(vm.checkParcels())

        // The overdue screen uses the expired-payment ticket, so "77" gives "pix-77" and "bar-77".
        vm.createPayment("77")
        idle()
        assertEquals("pix-77", vm.pixCode.value)
        assertEquals("bar-77", vm.barcode.value)
    }

    @Test
    fun overdueListWithoutAResultShowsNoInstallments() {
        // A successful response with a null result is shown as an empty installment list, not as
        // an error.
        val repo = FakeRepository().apply { payments = ok<Pagamentos>(null) }
        val vm = PaymentLateViewModel(repo, sessionOf(userWithPlan()), RecordingAnalytics())
        vm.loadPaymentData()
        assertEquals(ViewState.Success(emptyList<Parcela>()), vm.competenceViewState.value)
    }

    /**
     * A GenericError with informationCode 200 counts as success and is tracked like one, while
     * with 422 the message reaches cancelViewState and no event is added.
     */
    @Test
    fun cancellingOverdueQuotasCountsCode200AsDone() {
        val analytics = RecordingAnalytics()
        val repo = FakeRepository()
        val vm = PaymentLateViewModel(repo, sessionOf(userWithPlan()), analytics)
        val quota = PlanSuspensionOverdueQuotas("2025-09", "10/09/2025", 80.0, "D1", "Contribuição Mensal", "AT-9")

        vm.cancelPayments(mutableListOf(quota))
        assertEquals(ViewState.Success(true), vm.cancelViewState.value)
        assertEquals("127", analytics.events.single().id)

        repo.cancel = ResultWrapper.GenericError("ok", informationCode = 200)
        vm.cancelPayments(mutableListOf(quota))
        assertEquals(ViewState.Success(true), vm.cancelViewState.value)
        assertEquals(2, analytics.events.size)

        repo.cancel = ResultWrapper.GenericError("Nenhuma parcela", informationCode = 422)
        vm.cancelPayments(mutableListOf(quota))
        assertEquals(ViewState.Error("Nenhuma parcela"), vm.cancelViewState.value)
        assertEquals(2, analytics.events.size)
    }

    @Test
    fun dueInstallmentTicketCarriesTheDateAndEmailGoesToTheSessionAddress() {
        val repo = FakeRepository()
        val vm = PaymentDueViewModel(repo, sessionOf(userWithPlan(planId = 4)), RecordingAnalytics())
        // The due screen uses the not-expired ticket, so the date passed here reaches the pix
        // code.
        vm.createPayment("5", "20/10/2025")
        idle()
        assertEquals("pix-5-20/10/2025", vm.pixCode.value)
        assertEquals(ViewState.Success(true), vm.viewState.value)

        // The e-mail goes to the session user's default address, and the id "5" is sent as the
        // number 5.
        vm.sendEmail("5")
        assertEquals("mail:5:ana@mail.example", repo.calls.last())

        // True for "Desconto em Folha" with "Contribuição Mensal"; with "Boleto" it is false.
        assertTrue(vm.checkDiscountAndCooprev("Desconto em Folha", "Contribuição Mensal"))
        assertFalse(vm.checkDiscountAndCooprev("Boleto", "Contribuição Mensal"))
    }
}
