/*
 * Drives two plan-status flows. One is asking to change how a retired participant receives the
 * benefit; the other is pausing or resuming an active participant's contributions. Each test opens
 * its screen from a menu and steps through fragments and through bottom sheets found with
 * PaySteps.dialogWith. It then checks either the email that was sent or the plan's suspensoes
 * array. The suspension tests write to that shared array: one removes the entry it added in a
 * finally block, and J63 adds its own paused entry before opening the screen.
 */
package br.com.cyveZo.jobs.pay

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobSupport.RETIRED
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.cyveZo.jobs.JobSupport.follow
import br.com.cyveZo.jobs.JobSupport.report
import br.com.cyveZo.jobs.JobSupport.shows
import br.com.cyveZo.jobs.JobSupport.view
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobTest
import br.com.cyveZo.jobs.JobSupport.contributions
import br.com.cyveZo.jobs.JobSupport.passCodeGate
import br.com.cyveZo.jobs.JobSupport.service
import br.com.cyveZo.jobs.JobSupport.services
import br.com.cyveZo.jobs.pay.PaySteps.tap
import br.com.cyveZo.jobs.pay.PaySteps.tapInDialog
import br.com.cyveZo.jobs.pay.PaySteps.fill
import br.com.taltario.formarecebimento.presentation.view.PaymentWayActivity
import br.com.taltario.formarecebimento.presentation.view.PaymentWayChangeFragment
import br.com.taltario.formarecebimento.presentation.view.PaymentWayMenuFragment
import com.google.gson.JsonObject
import com.taltario.pausarcontribuicoes.ui.fragment.ActiveMenuPlanSuspensionFragment
import com.taltario.pausarcontribuicoes.ui.fragment.SuspendedMenuPlanSuspensionFragment
import com.taltario.pausarcontribuicoes.ui.fragment.SuspensionPlanFragment
import com.taltario.pausarcontribuicoes.ui.fragment.SuspensionPlanReasonFragment
import com.taltario.pausarcontribuicoes.ui.main.PlanSuspensionMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.util.Calendar

/** J61-J63: the plan's receiving form and pausing its contributions, from the Contributions and Services menus. */
@RunWith(RobolectricTestRunner::class)
class PlanStatusJobsTest : JobTest() {

    @Test
    fun `J61 request a change of benefit receiving form`() {
        val screen = service<PaymentWayActivity>(contributions(RETIRED), "Alterar Forma de Recebimento")
        val menu = awaitFragment<PaymentWayMenuFragment>(screen).requireView()
        report("J61-receiving-form", screen)
        tap(menu, "button_other_way_payment")
        val change = awaitFragment<PaymentWayChangeFragment>(screen).requireView()
        // Chooses the fixed-term income. Its sheet asks for a number of years, which the email
        // later reports as Renda por prazo determinado.
        tap(change, "radio_determined")
        tap(change, "button_continue")
        val sheet = PaySteps.dialogWith("edit_value")
        // The warning is checked right after each fill, with no OK tap, so the sheet must validate
        // as the text changes.
        fill(sheet, "edit_value", "3") // fewer than 5 years
        assertTrue(view<View>(sheet, "text_warning").isShown)
        fill(sheet, "edit_value", "12345678901") // more than ten digits
        // Eleven digits must warn just as a too-short term does.
        assertTrue(view<View>(sheet, "text_warning").isShown)
        fill(sheet, "edit_value", "15")
        // 15 passes both checks, and the same 15 must later appear in the email as 15 anos.
        tap(sheet, "button_ok")
        tapInDialog("button_ok") // "do you want to go on?"
        passCodeGate(screen)
        waitFor("the done dialog") { shows(screen, "Entendi") }
        // The whole recorded email is turned into a string and searched, so the order and layout
        // around the three phrases do not matter.
        val mail = sent("email-texto")!!.toString()
        // The email is passed as the assertion message, so a failure prints what was sent.
        assertTrue(mail, mail.contains("CPF: $RETIRED") && mail.contains("Nova forma de recebimento: Renda por prazo determinado") && mail.contains("15 anos"))
    }

    @Test
    fun `J61 the percent of the balance takes a comma decimal`() {
        val screen = service<PaymentWayActivity>(contributions(RETIRED), "Alterar Forma de Recebimento")
        tap(awaitFragment<PaymentWayMenuFragment>(screen).requireView(), "button_other_way_payment")
        val change = awaitFragment<PaymentWayChangeFragment>(screen).requireView()
        // Chooses the percent-of-balance option, whose sheet takes a decimal percentage.
        tap(change, "radio_indeterminate_balance")
        tap(change, "button_continue")
        val sheet = PaySteps.dialogWith("edit_value")
        // A lone dot is not a number, so the warning must show.
        fill(sheet, "edit_value", ".")
        assertTrue(view<View>(sheet, "text_warning").isShown)
        fill(sheet, "edit_value", "500") // three characters, above 1 %
        // For this value the test checks only that OK is disabled, not the warning.
        assertFalse(view<View>(sheet, "button_ok").isEnabled)
        // Comma decimals, as written in Brazilian Portuguese, must enable OK. 0,5 means half a
        // percent, and 0,55 with two decimals is accepted too.
        fill(sheet, "edit_value", "0,5")
        assertTrue(view<View>(sheet, "button_ok").isEnabled)
        fill(sheet, "edit_value", "0,55")
        assertTrue(view<View>(sheet, "button_ok").isEnabled)
    }

    @Test
    fun `J62 pause contributions`() {
        val screen = service<PlanSuspensionMainActivity>(services(ACTIVE, plan = 1), "Pausar Contribuição")
        val menu = awaitFragment<ActiveMenuPlanSuspensionFragment>(screen).requireView()
        // The suspend button is awaited because it shows only after the plan's contributions load.
        waitFor("the plan's contributions") { view<View>(menu, "button_suspend").isShown }
        report("J62-pause-contributions", screen)
        tap(menu, "button_suspend")
        val period = awaitFragment<SuspensionPlanFragment>(screen).requireView()
        tap(period, "button_three_months")
        tap(period, "button_suspend_plan")
        tapInDialog("button_ok")
        val reason = awaitFragment<SuspensionPlanReasonFragment>(screen).requireView()
        tap(reason, "rb_financial_crisis")
        tap(reason, "button_proceed")
        awaitFragment<SuspendedMenuPlanSuspensionFragment>(screen)
        // The expected end is built from today rather than hard-coded. Worked example: run in
        // month M, the pause starts on day 1 of M+1, and three months end on the last day of M+3.
        val start = LocalDate.now().plusMonths(1).withDayOfMonth(1)
        // last() takes the suspension just added, since earlier entries may remain in the array.
        val suspension = plan(ACTIVE, 1).getAsJsonArray("suspensoes").last().asJsonObject
        assertEquals(start.plusMonths(3).minusDays(1).toString(), suspension.get("fimSuspensao").asString)
    }

    @Test
    fun `J62 a rejected custom period keeps the period shown`() {
        val screen = service<PlanSuspensionMainActivity>(services(ACTIVE), "Pausar Contribuição") // plan 1 is paused by J62
        val menu = awaitFragment<ActiveMenuPlanSuspensionFragment>(screen).requireView()
        waitFor("the plan's contributions") { view<View>(menu, "button_suspend").isShown }
        tap(menu, "button_suspend")
        val period = awaitFragment<SuspensionPlanFragment>(screen).requireView()
        // Read before the custom sheet opens, so it can be compared after the rejected choice.
        val end = view<TextView>(period, "text_end_date").text.toString() // one month, preselected
        tap(period, "button_others")
        val sheet = PaySteps.dialogWith("button_finish")
        // Calendar.MONTH counts from zero, so adding 1 gives the current month numbered from 1.
        view<NumberPicker>(sheet, "picker_month").value = Calendar.getInstance().get(Calendar.MONTH) + 1 // this month: 0 months ahead
        tap(sheet, "button_finish")
        tapInDialog("button_ok") // 1 to 24 months only
        // The sheet is still open after the error dialog closes, so its other-period button can be
        // tapped. The end date must then be the one read before.
        tap(sheet, "button_other_period")
        assertEquals(end, view<TextView>(period, "text_end_date").text.toString())
    }

    @Test
    fun `J62 pause contributions and keep the overdue quotas`() {
        val screen = service<PlanSuspensionMainActivity>(services(ACTIVE), "Pausar Contribuição")
        val menu = awaitFragment<ActiveMenuPlanSuspensionFragment>(screen).requireView()
        waitFor("the plan's contributions") { view<View>(menu, "button_suspend").isShown }
        tap(menu, "button_suspend")
        // No period is tapped, so the preselected period is the one submitted.
        tap(awaitFragment<SuspensionPlanFragment>(screen).requireView(), "button_suspend_plan")
        tapInDialog("button_ok")
        val reason = awaitFragment<SuspensionPlanReasonFragment>(screen).requireView()
        tap(reason, "rb_financial_crisis")
        tap(reason, "button_proceed")
        // Two dialogs come in turn: the cover warning, then the overdue-quotas question. Each one
        // is awaited by its text before its button is tapped.
        waitFor("the cover's warning") { shows(screen, "Somente a contribuição mensal será pausada.") }
        tapInDialog("button_ok")
        waitFor("the overdue quotas") { shows(screen, "Você tem contribuições em atraso") }
        tapInDialog("button_cancel") // "No": the quotas stay as they are
        // The finally removes the last suspension even when the suspended menu never appears, so
        // the stored plan is not left paused.
        try { awaitFragment<SuspendedMenuPlanSuspensionFragment>(screen) }
        finally { plan(ACTIVE).getAsJsonArray("suspensoes").apply { remove(size() - 1) } } // J63 starts from no suspension
    }

    @Test
    fun `J63 reactivate a paused plan`() {
        // start is day 1 of this month. The entry is requested five days earlier and ends on the
        // last day of next month (start plus two months minus a day), so today falls inside the
        // pause.
        val start = LocalDate.now().withDayOfMonth(1)
        plan(ACTIVE).getAsJsonArray("suspensoes").add(JsonObject().apply {
            addProperty("dataSolicitacaoSuspensao", start.minusDays(5).toString())
            addProperty("inicioSuspensao", start.toString())
            addProperty("fimSuspensao", start.plusMonths(2).minusDays(1).toString())
        })
        val screen = service<PlanSuspensionMainActivity>(services(ACTIVE), "Pausar Contribuição")
        // Because the stored plan now has a current pause, the suspended menu is awaited instead
        // of the active one.
        val menu = awaitFragment<SuspendedMenuPlanSuspensionFragment>(screen).requireView()
        // The dates fill in after loading, and the reactivate tap waits for them.
        waitFor("the suspension's dates") { view<TextView>(menu, "text_end_date").text.isNotBlank() }
        report("J63-reactivate-contributions", screen)
        tap(menu, "button_reactive_contributions")
        tapInDialog("button_ok")
        waitFor("the done dialog") { shows(screen, "Entendi") }
        // dataReversao is matched with startsWith on today's ISO date, so any time part after the
        // date is accepted.
        assertTrue(plan(ACTIVE).getAsJsonArray("suspensoes").last().asJsonObject.get("dataReversao").asString.startsWith(LocalDate.now().toString()))
    }
}
