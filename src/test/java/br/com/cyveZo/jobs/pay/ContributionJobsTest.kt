/*
 * Exercises the contribution flows for the active participant: changing the monthly contribution,
 * a one-off extra contribution by boleto, scheduling and cancelling a programmed extra
 * contribution, and the PGBL contribution for the tax incentive. Each test opens its screen from
 * the Contributions or Services menu and awaits each fragment. It types amounts in cents, then
 * checks the error views and what the backend stored or received. extraContribution is the shared
 * start for the J54 and both J55 tests.
 */
package br.com.cyveZo.jobs.pay

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.cyveZo.jobs.JobSupport.click
import br.com.cyveZo.jobs.JobSupport.navigator
import br.com.cyveZo.jobs.JobSupport.follow
import br.com.cyveZo.jobs.JobSupport.report
import br.com.cyveZo.jobs.JobSupport.shows
import br.com.cyveZo.jobs.JobSupport.texts
import br.com.cyveZo.jobs.JobSupport.view
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobTest
import br.com.cyveZo.jobs.JobSupport.contributions
import br.com.cyveZo.jobs.JobSupport.passCodeGate
import br.com.cyveZo.jobs.JobSupport.service
import br.com.cyveZo.jobs.JobSupport.services
import br.com.cyveZo.jobs.pay.PaySteps.skipSurvey
import br.com.cyveZo.jobs.pay.PaySteps.tap
import br.com.cyveZo.jobs.pay.PaySteps.tapInDialog
import br.com.cyveZo.jobs.pay.PaySteps.fill
import br.com.taltario.feature.contribuicaoextra.presentation.view.fragment.ChooseFormExtraContributionFragment
import br.com.taltario.feature.contribuicaoextra.presentation.view.fragment.GeneratedTicketExtraContributionFragment
import br.com.taltario.feature.contribuicaoextra.presentation.view.fragment.NewScheduleExtraContributionFragment
import br.com.taltario.feature.contribuicaoextra.presentation.view.fragment.ScheduleDetailExtraContributionFragment
import br.com.taltario.feature.contribuicaoextra.presentation.view.fragment.ScheduleExtraContributionFragment
import br.com.taltario.feature.contribuicaoextra.presentation.view.fragment.SingleExtraContributionFragment
import br.com.taltario.feature.contribuicaoextra.presentation.view.main.ExtraContributionMainActivity
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.view.MonthlyContributionActivity
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.view.MonthlyContributionFragment
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.view.ReasonChangeContributionFragment
import br.com.taltario.incentivofiscal.presentation.view.fragment.PayLessTaxesDoneFragment
import br.com.taltario.incentivofiscal.presentation.view.fragment.PayLessTaxesIntroFragment
import br.com.taltario.incentivofiscal.presentation.view.fragment.PayLessTaxesMainFragment
import br.com.taltario.incentivofiscal.presentation.view.main.NewMyPlanIncentiveActivity
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J53-J55 and J73: the monthly, extra and tax-incentive contributions, from the Contributions and Services menus. */
@RunWith(RobolectricTestRunner::class)
class ContributionJobsTest : JobTest() {

    @Test
    fun `J53 change the monthly contribution`() {
        val screen = service<MonthlyContributionActivity>(contributions(ACTIVE), "Alterar Contribuição")
        val form = awaitFragment<MonthlyContributionFragment>(screen).requireView()
        // The form is ready once the current contribution is shown and not blank.
        waitFor("the current contribution") { view<TextView>(form, "edit_contribution").run { isShown && text.isNotBlank() } }
        report("J53-monthly-contribution", screen)
        fill(form, "edit_contribution", "5000") // R$ 50,00: below the plan's minimum
        assertTrue(view<View>(form, "text_error").isShown)
        // 32100 means R$ 321,00, the value asserted on the plan below.
        fill(form, "edit_contribution", "32100")
        waitFor("the simulation") { view<View>(form, "button_confirm").isEnabled }
        tap(form, "button_confirm")
        tapInDialog("button_ok")
        val reason = awaitFragment<ReasonChangeContributionFragment>(screen).requireView()
        tap(reason, "rb_had_planned")
        tap(reason, "button_proceed")
        // The change reaches the backend only after the reason step and passCodeGate; only then
        // does the done dialog with Entendi appear.
        passCodeGate()
        waitFor("the done dialog") { shows(screen, "Entendi") }
        assertEquals(321.0, plan(ACTIVE).get("contribuicaoMensal").asDouble, 0.001)

        // The home opens the same flow through the navigator with a callback; that flow's coordinator now
        // receives the screens' outputs, and closing the done dialog tells the caller the update finished.
        var finished = 0
        // finished counts the callback's calls; closing the done dialog must call it exactly once.
        navigator.openAlterarContribuicao(null, true) { finished++ }
        click(screen, "Entendi")
        assertEquals(1, finished)
    }

    /**
     * Opens the extra contribution screen and returns it together with the chooser fragment's
     * view, ready for the first tap.
     */
    private fun extraContribution(): Pair<ExtraContributionMainActivity, View> {
        val screen = service<ExtraContributionMainActivity>(contributions(ACTIVE), "Contribuição Extra (Aportes)")
        return screen to awaitFragment<ChooseFormExtraContributionFragment>(screen).requireView()
    }

    @Test
    fun `J54 extra one-off contribution by boleto`() {
        val (screen, choose) = extraContribution()
        report("J54-extra-contribution", screen)
        tap(choose, "btn_generate_one_time_payment")
        val form = awaitFragment<SingleExtraContributionFragment>(screen).requireView()
        // The due date must be filled before the amount is typed.
        waitFor("the due date") { view<TextView>(form, "tv_due_date").text.isNotBlank() }
        fill(form, "edt_value_extra_contribution", "2000") // R$ 20,00: below the boleto's minimum
        assertTrue(view<View>(form, "error_view").isShown)
        assertFalse(view<View>(form, "btn_generated_extra_contribution").isEnabled)
        // 15000 means R$ 150,00, the valor that must be sent to boleto-aporte.
        fill(form, "edt_value_extra_contribution", "15000")
        tap(form, "btn_generated_extra_contribution")
        awaitFragment<GeneratedTicketExtraContributionFragment>(screen)
        assertEquals(150.0, sent("boleto-aporte")!!.get("valor").asDouble, 0.001)
    }

    @Test
    fun `J55 schedule, view and delete a programmed extra contribution`() {
        val (screen, choose) = extraContribution()
        tap(choose, "btn_schedule_contributions")
        var list = awaitFragment<ScheduleExtraContributionFragment>(screen).requireView()
        tapInDialog("btn_close_tutorial") // the first visit's tip
        tap(list, "btn_new_schedules")
        val form = awaitFragment<NewScheduleExtraContributionFragment>(screen).requireView()
        report("J55-new-schedule", screen)
        fill(form, "edt_value", "12000")
        tap(form, "toggle_btn_undetermined")
        tap(form, "toggle_btn_every_day_twenty_five")
        tap(form, "tv_init_date_entry")
        // Confirms the start date in the picker dialog.
        tapInDialog("button_finish")
        tap(form, "btn_schedules")
        tapInDialog("button_ok")
        skipSurvey(screen)
        // The list view is fetched again after the form closes, rather than reusing the one taken
        // before the form opened.
        list = awaitFragment<ScheduleExtraContributionFragment>(screen).requireView()
        val rows = view<RecyclerView>(list, "rlvSchedules")
        waitFor("the schedule listed") { rows.childCount == 1 }
        assertTrue("an open-ended row has no end", texts(rows.getChildAt(0)).any { it.startsWith("Todo dia 25") && "até" !in it })
        // The backend must hold exactly one aporte, with a value of 120.0; single fails on zero
        // entries or on more than one.
        assertEquals(120.0, plan(ACTIVE).getAsJsonArray("aportes").single().asJsonObject.get("valorAporte").asDouble, 0.001)
        tap(rows.getChildAt(0), "btn_item_schedules")
        val detail = awaitFragment<ScheduleDetailExtraContributionFragment>(screen).requireView()
        tap(detail, "btn_cancel_schedules")
        // Confirms the cancellation; the success text and an empty aportes array must follow.
        tapInDialog("buttonCancel")
        waitFor("the success dialog") { shows(screen, "Seu agendamento foi cancelado.") }
        assertTrue(plan(ACTIVE).getAsJsonArray("aportes").isEmpty)
    }

    @Test
    fun `J55 a schedule switched from debit to boleto checks the amount against the boleto minimum`() {
        val (screen, choose) = extraContribution()
        tap(choose, "btn_schedule_contributions")
        tap(awaitFragment<ScheduleExtraContributionFragment>(screen).requireView(), "btn_new_schedules")
        val form = awaitFragment<NewScheduleExtraContributionFragment>(screen).requireView()
        // Debit is chosen first so the amount is accepted; switching to boleto afterwards must
        // check it again against the boleto minimum.
        tap(form, "toggle_btn_debit")
        fill(form, "edt_value", "2000") // R$ 20,00: enough for debit, below the boleto's minimum
        tap(form, "toggle_btn_ticket")
        waitFor("the minimum-value error") { view<View>(form, "error_view").isShown }
    }

    @Test
    fun `J73 pay less income tax with a PGBL extra contribution`() {
        val screen = service<NewMyPlanIncentiveActivity>(services(ACTIVE), "Pagar menos Imposto de Renda")
        val intro = awaitFragment<PayLessTaxesIntroFragment>(screen).requireView()
        report("J73-pay-less-tax", screen)
        tap(intro, "okButton")
        val steps = awaitFragment<PayLessTaxesMainFragment>(screen).requireView()
        val progress = view<ProgressBar>(steps, "progress_bar_loader")
        // The bar starts at 20 on the first step and gains 20 for each continue: 40 after step 1
        // and 100 after step 4.
        waitFor("the yearly saving") { progress.progress == 20 && view<TextView>(steps, "first_value").text.isNotBlank() }
        for (step in 1..4) {
            tap(steps, "continue_button")
            waitFor("step $step of the summary") { progress.progress == 20 * (step + 1) }
        }
        // The amount shown at the last step is kept to compare with the boleto that is generated.
        val value = view<TextView>(steps, "first_value").text.toString()
        tap(steps, "continue_button")
        tapInDialog("button_ok")
        awaitFragment<PayLessTaxesDoneFragment>(screen)
        // The boleto's valor, formatted as Brazilian currency, must equal the shown text exactly.
        assertEquals(value, sent("boleto-aporte")!!.get("valor").asDouble.formatForBrazilianCurrency())
    }
}
