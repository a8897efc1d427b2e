package br.com.cyveZo.jobs.pay

import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobSupport.login
import br.com.cyveZo.jobs.JobSupport.open
import br.com.cyveZo.jobs.JobSupport.navigator
import br.com.cyveZo.jobs.JobSupport.view
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.cyveZo.jobs.JobTest
import android.view.View
import br.com.taltario.common.models.PaymentType
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.pagamentos.data.model.Parcela
import br.com.taltario.feature.pagamentos.ui.view.PagamentosActivity
import br.com.taltario.feature.pagamentos.ui.view.PaymentDueFragment
import br.com.taltario.feature.pagamentos.ui.view.PaymentLateFragment
import br.com.taltario.feature.pagamentos.ui.viewmodel.PaymentDueViewModel
import br.com.taltario.feature.pagamentos.ui.viewmodel.PaymentLateViewModel
import br.com.taltario.formapagamento.ui.coordinator.FormaPagamentoCoordinator
import br.com.taltario.formapagamento.ui.fragment.PaymentMethodFragment
import br.com.taltario.formapagamento.ui.main.PaymentMethodMainActivity
import br.com.taltario.formapagamento.ui.viewmodel.EditPaymentBoletoViewModel
import br.com.taltario.formapagamento.ui.viewmodel.PaymentMethodViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class PaymentJobsTest : JobTest() {

    @Test
    fun `J58 pay an upcoming installment`() {
        login(ACTIVE, "Ativa@123")
        val screen = open(PagamentosActivity::class.java) { navigator.selectedPayments(true, false) }
        val vm = awaitFragment<PaymentDueFragment>(screen).getViewModel<PaymentDueViewModel>()
        vm.loadPaymentData()
        waitFor("installments") { vm.competenceViewState.value is ViewState.Success }
        @Suppress("UNCHECKED_CAST")
        val due = (vm.competenceViewState.value as ViewState.Success<List<Parcela>>).data!!.first()
        vm.createPayment(due.idParcela.toString(), due.dataVencimento)
        waitFor("boleto") { vm.barcode.value != null }
        assertEquals(sent("boleto-a-vencer")!!.get("linhaDigitavel").asString, vm.barcode.value)
        assertTrue(vm.pixCode.value!!.startsWith("00020126"))
    }

    @Test
    fun `J59 settle an overdue installment or cancel it`() {
        login(ACTIVE, "Ativa@123")
        val screen = open(PagamentosActivity::class.java) { navigator.selectedPayments(false, true) }
        val late = awaitFragment<PaymentLateFragment>(screen)
        val vm = late.getViewModel<PaymentLateViewModel>()
        waitFor("overdue list") { vm.competenceViewState.value is ViewState.Success }
        @Suppress("UNCHECKED_CAST")
        val parcel = (vm.competenceViewState.value as ViewState.Success<List<Parcela>>).data!!.single()
        vm.createPayment(parcel.idParcela.toString())
        waitFor("boleto") { vm.barcode.value != null }
        assertEquals(parcel.idParcela.toString(), sent("boleto-vencida")!!.get("idParcela").asString)
        // select all, then confirm the cancel dialog
        view<View>(late.requireView(), "itemSelectList").performClick()
        val rows = view<View>(late.requireView(), "mainRecyclerView") // lay the rows out so the adapter binds them
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 2000)
        waitFor("selected") { vm.cancelPaymentsList.isNotEmpty() }
        vm.cancelPayments(vm.cancelPaymentsList)
        waitFor("cancelled") { vm.cancelViewState.value is ViewState.Success }
        val stored = plan(ACTIVE).getAsJsonArray("parcelas").map { it.asJsonObject }.first { it.get("idParcela").asString == parcel.idParcela.toString() }
        assertEquals("cobranca-suspensa", stored.get("situacao").asString)
    }

    @Test
    fun `J60 change the contribution payment method to boleto`() {
        login(ACTIVE, "Ativa@123")
        val screen = open(PaymentMethodMainActivity::class.java) { FormaPagamentoCoordinator(RuntimeEnvironment.getApplication()).start() }
        val current = awaitFragment<PaymentMethodFragment>(screen).getViewModel<PaymentMethodViewModel>()
        waitFor("current method") { current.paymentMethodModel.value != null }
        assertEquals(PaymentType.ACCOUNT_DEBIT, current.paymentMethodModel.value!!.paymentType)
        val edit = GlobalContext.get().get<EditPaymentBoletoViewModel>()
        edit.setPaymentMethodModel(current.paymentMethodModel.value, PaymentType.BOLETO.description)
        edit.expirationDaySelected.set(25)
        waitFor("model") { edit.paymentMethodModel.value != null }
        edit.updateBoletoPaymentMethod()
        waitFor("saved") { edit.stateView.value is ViewState.Success }
        val method = plan(ACTIVE).getAsJsonObject("formaPagamento")
        assertEquals("Boleto Bancário", method.get("descricaoFormaPagamento").asString)
        assertEquals(25, method.get("diaVencimento").asInt)
    }
}
