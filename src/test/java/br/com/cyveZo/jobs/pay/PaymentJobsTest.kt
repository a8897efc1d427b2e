/*
 * Runs the payment journeys as a user would, under Robolectric. Each test opens a screen from the
 * Services menu, taps through fragments and dialogs with the PaySteps helpers, and then checks
 * what the app sent or what the plan record now holds. The tests also edit the plan record from
 * plan(...) between steps, so that a later reload in the app shows the changed installments. The
 * payments helper is shared by J58 and J59. It waits until an installment card shows before any
 * tap, because the main fragment fills in only after loading.
 */
package br.com.cyveZo.jobs.pay

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobSupport.app
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.cyveZo.jobs.JobSupport.follow
import br.com.cyveZo.jobs.JobSupport.report
import br.com.cyveZo.jobs.JobSupport.shows
import br.com.cyveZo.jobs.JobSupport.view
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobTest
import br.com.cyveZo.jobs.JobSupport.passCodeGate
import br.com.cyveZo.jobs.JobSupport.service
import br.com.cyveZo.jobs.JobSupport.services
import br.com.cyveZo.jobs.pay.PaySteps.tap
import br.com.cyveZo.jobs.pay.PaySteps.tapInDialog
import br.com.taltario.feature.pagamentos.ui.view.PagamentosActivity
import br.com.taltario.servicos.presentation.view.main.ServicosMain
import br.com.taltario.feature.pagamentos.ui.view.PaymentDueFragment
import br.com.taltario.feature.pagamentos.ui.view.PaymentLateFragment
import br.com.taltario.feature.pagamentos.ui.view.PaymentMainFragment
import br.com.taltario.feature.perfil.presentation.view.profile.MyProfileActivity
import br.com.taltario.feature.perfil.presentation.view.profile.MyProfileMenuFragment
import br.com.taltario.formapagamento.ui.fragment.EditPaymentBoletoFragment
import br.com.taltario.formapagamento.ui.fragment.NewPaymentMethodFragment
import br.com.taltario.formapagamento.ui.fragment.PaymentMethodFragment
import br.com.taltario.formapagamento.ui.main.PaymentMethodMainActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J58-J60: paying installments and changing the payment method, from the Services menu. */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest : JobTest() {

    /**
     * Returns both the activity and the main fragment's view. Later fragments are looked up on the
     * activity, while the first taps go to the main view.
     */
    private fun payments(tab: ServicosMain): Pair<PagamentosActivity, View> {
        val screen = service<PagamentosActivity>(tab, "Pagamentos")
        val main = awaitFragment<PaymentMainFragment>(screen).requireView()
        // Either card counts as loaded, since a plan may have only overdue or only upcoming
        // installments. Waiting on just one of them would fail for a plan that has only the other
        // kind.
        waitFor("the installments") { view<View>(main, "card_latePaymentsImageView").isShown || view<View>(main, "card_duePaymentsImageView").isShown }
        return screen to main
    }

    @Test
    fun `J58 pay an upcoming installment`() {
        val (screen, main) = payments(services(ACTIVE, plan = 1)) // the plan paid by boleto
        report("J58-payments", screen)
        tap(main, "duePaymentsImageView")
        val due = awaitFragment<PaymentDueFragment>(screen).requireView()
        val rows = view<RecyclerView>(due, "mainRecyclerView")
        // Rows are laid out only after the data arrives, so getChildAt(0) is read once the child
        // count is above zero.
        waitFor("the upcoming installments") { rows.childCount > 0 }
        tap(rows.getChildAt(0), "item_payment_radio")
        tap(due, "paymentButton")
        tapInDialog("copyButton")
        waitFor("the copied dialog") { shows(screen, "Entendi") }
        // Reads back what the copy button put on the system clipboard. The !! fails the test
        // outright when nothing was copied.
        val copied = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The copied text must equal the linhaDigitavel field of the record kept under
        // boleto-a-vencer, so the dialog has to copy that value unchanged.
        assertEquals(sent("boleto-a-vencer")!!.get("linhaDigitavel").asString, copied)
        tapInDialog("okButton")
        // none due any more: a reload empties the list
        plan(ACTIVE, 1).getAsJsonArray("parcelas").forEach { it.asJsonObject.addProperty("situacao", "paga") }
        tap(due, "toolbarRefreshLayoutButton")
        // Allows up to ten seconds for the reload round trip to empty the list.
        waitFor("the list emptied", seconds = 10) { rows.childCount == 0 }
    }

    @Test
    fun `J59 settle an overdue installment or cancel it`() {
        // The new installment is open and unselected in the second half. The final assertion
        // expects it to stay aberta while the selected one is cancelled.
        plan(ACTIVE).getAsJsonArray("parcelas").add(JsonParser.parseString( // a second overdue installment, after the first
            """{"idParcela": 9003, "dataVencimento": "2024-06-10", "valorTotal": 600.0, "formaPagamento": "Boleto", "identificadorAtena": "AT-9003", "competencia": "2024-06", "situacao": "aberta"}"""))
        val tab = services(ACTIVE)
        // Declared with var so that the same names can point at the second payments screen after
        // the first one finishes.
        var (screen, main) = payments(tab)
        tap(main, "latePaymentsImageView")
        var late = awaitFragment<PaymentLateFragment>(screen).requireView()
        var rows = view<RecyclerView>(late, "mainRecyclerView")
        waitFor("the overdue installments") { rows.childCount > 0 }
        report("J59-late-payments", screen)
        tap(rows.getChildAt(0), "item_payment_radio_late")
        tap(late, "paymentButton")
        // Keeps the id of the installment the boleto was issued for, so the same installment can
        // be found in the stored plan at the end.
        val parcel = waitFor("the boleto") { sent("boleto-vencida") }.get("idParcela").asString
        tapInDialog("okButton") // the boleto's done dialog closes the payments
        waitFor("the payments closed") { screen.isFinishing }
        // again from the menu: cancel the first alone
        payments(tab).let { screen = it.first; main = it.second }
        tap(main, "latePaymentsImageView")
        late = awaitFragment<PaymentLateFragment>(screen).requireView()
        rows = view<RecyclerView>(late, "mainRecyclerView")
        // Waiting for exactly two rows confirms that the added installment is listed as well,
        // before the first row is picked.
        waitFor("both overdue installments") { rows.childCount == 2 }
        tap(rows.getChildAt(0), "item_payment_radio_late")
        // Selecting one row must be enough to enable cancelling.
        assertTrue(view<View>(late, "cancelButton").isEnabled)
        tap(late, "cancelButton")
        tapInDialog("button_cancel") // "Confirmar"
        waitFor("the cancelled dialog") { shows(screen, "As contribuições selecionadas foram canceladas.") }
        // Finds the cancelled installment by the id saved from the boleto request. first throws
        // when no installment has that id, which fails the test.
        val stored = plan(ACTIVE).getAsJsonArray("parcelas").map { it.asJsonObject }.first { it.get("idParcela").asString == parcel }
        assertEquals("cobranca-suspensa", stored.get("situacao").asString)
        // The unselected installment 9003 must still be aberta, which shows that only the chosen
        // row was cancelled.
        assertEquals("aberta", plan(ACTIVE).getAsJsonArray("parcelas").map { it.asJsonObject }.first { it.get("idParcela").asString == "9003" }.get("situacao").asString)
    }

    @Test
    fun `J60 change the contribution payment method to boleto`() {
        val profile = service<MyProfileActivity>(services(ACTIVE), "Dados Cadastrais")
        tap(awaitFragment<MyProfileMenuFragment>(profile).requireView(), "button_payment_method")
        val screen = follow<PaymentMethodMainActivity>(profile)
        val current = awaitFragment<PaymentMethodFragment>(screen).requireView()
        // The current method must read Débito em Conta before the update, so the change being
        // checked is from debit to boleto.
        waitFor("the current method") { view<TextView>(current, "title_payment_type").text.toString() == "Débito em Conta" }
        report("J60-payment-method", screen)
        tap(current, "button_update")
        tapInDialog("button_cancel") // a new method, not an edit of the debit
        tap(awaitFragment<NewPaymentMethodFragment>(screen).requireView(), "button_boleto")
        val boleto = awaitFragment<EditPaymentBoletoFragment>(screen).requireView()
        tap(boleto, "toggle_day_25")
        // Continue enables only once the form is complete, and choosing day 25 is the only input
        // this test gives.
        waitFor("the form filled") { view<View>(boleto, "button_continue").isEnabled }
        tap(boleto, "button_continue")
        passCodeGate(screen)
        waitFor("the done dialog") { shows(screen, "Entendi") }
        // The stored formaPagamento must now describe a boleto due on day 25, the day toggled
        // above.
        val method = plan(ACTIVE).getAsJsonObject("formaPagamento")
        assertEquals("Boleto Bancário", method.get("descricaoFormaPagamento").asString)
        assertEquals(25, method.get("diaVencimento").asInt)
    }
}
