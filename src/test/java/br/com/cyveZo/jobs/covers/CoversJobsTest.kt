/*
 * Robolectric jobs that open the Services menu's cover, statement, income-report and
 * benefit-receipt screens. Each checks what the screen shows and what reaches the backend's stored
 * plan or sent mails. The helpers chain the navigation: fromServices opens a menu item, policies
 * goes from the covers menu through the options dialog to the policy list, and pick selects a
 * policy and follows to the next screen. Tests run in name order because they share the plan for
 * ACTIVE. The hire test adds a disability cover, and the reduce test then lowers and removes
 * "SEG-101-M".
 */
package br.com.cyveZo.jobs.covers

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobSupport.app
import br.com.cyveZo.jobs.JobSupport.RETIRED
import br.com.cyveZo.jobs.JobSupport.awaitIntent
import br.com.cyveZo.jobs.JobSupport.click
import br.com.cyveZo.jobs.JobSupport.coverValues
import br.com.cyveZo.jobs.JobSupport.follow
import br.com.cyveZo.jobs.JobSupport.passCodeGate
import br.com.cyveZo.jobs.JobSupport.report
import br.com.cyveZo.jobs.JobSupport.service
import br.com.cyveZo.jobs.JobSupport.services
import br.com.cyveZo.jobs.JobSupport.shows
import br.com.cyveZo.jobs.JobSupport.start
import br.com.cyveZo.jobs.JobSupport.tap
import br.com.cyveZo.jobs.JobSupport.view
import br.com.cyveZo.jobs.JobSupport.views
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobSupport.windows
import br.com.cyveZo.jobs.JobSupport.withText
import br.com.cyveZo.jobs.JobTest
import br.com.quararo.familiarprotection.presentation.view.riskCover.RiskCoverDetailActivity
import br.com.quararo.familiarprotection.presentation.view.riskCover.RiskCoverListActivity
import br.com.quararo.familiarprotection.presentation.view.riskCover.RiskCoverMenuActivity
import br.com.quararo.familiarprotection.presentation.view.riskCover.RiskCoverReasonActivity
import br.com.quararo.familiarprotection.presentation.view.riskCover.RiskCoverWarningActivity
import br.com.quararo.familiarprotection.presentation.view.singleCover.SingleRiskQuestionsActivity
import br.com.quararo.familiarprotection.presentation.view.singleCover.SingleRiskResumeActivity
import br.com.taltario.common.models.dps.SimpleRiskHireRequest
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.feature.quantainformerendimentos.presentation.view.main.IncomeReportActivity
import br.com.taltario.feature.quantarecibobeneficio.presentation.view.BenefitReceiptActivity
import br.com.taltario.feature.quantasaldoextrato.presentation.view.ExtractBalanceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** Family protection, statement, income report and benefit receipt from the Services tab's menu (J68-J76). */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // one stand-in per class: J69 adds a cover, J70 then reduces and cancels one
class CoversJobsTest : JobTest() {

    /**
     * Opens the Services list for the given CPF (ACTIVE unless a caller passes another, as the
     * receipt job does with RETIRED) and then the entry with text [item]. The type parameter is
     * reified, so each caller names the screen class it expects to land on.
     */
    private inline fun <reified A : Activity> fromServices(item: String, cpf: String = ACTIVE): A = service(services(cpf), item)

    /** A copy of the stored covers, taken while the stand-in changes none (it answers the app on its own thread). */
    private fun covers() = synchronized(backend.data) { plan(ACTIVE).getAsJsonArray("coberturas").map { it.asJsonObject.deepCopy() } }

    /** The last dialog [activity] shows. */
    private fun dialog(activity: Activity) = waitFor("a dialog") { windows(activity).drop(1).lastOrNull() }

    /** From the covers menu, "Outras opções" and then reduce or cancel: the policy list. */
    private fun policies(menu: RiskCoverMenuActivity, reduce: Boolean): RiskCoverListActivity {
        // The reduce and cancel buttons are not in the menu layout; they live in the dialog this
        // click opens.
        click(menu, "Outras opções")
        // dialog(menu) skips the activity's own window and takes the last one, so the options
        // dialog just opened is used. Reducing taps button_decrease and cancelling taps
        // button_cancel, and both lead to the same list screen.
        tap(view<View>(dialog(menu), if (reduce) "button_decrease" else "button_cancel"))
        return follow(menu)
    }

    /** Picks the policy [id] in the list and goes on. */
    private inline fun <reified A : Activity> pick(list: RiskCoverListActivity, id: String): A {
        // The continue button is fetched first so that the same view can be checked disabled
        // before the click and enabled after it.
        val next = view<View>(list.window.decorView, "button_continue")
        // The list fills in asynchronously, so the policy id must be on screen before it can be
        // clicked.
        waitFor("the policy $id") { shows(list, id) }
        // Nothing is selected on arrival; only clicking a policy row enables continue.
        assertFalse(next.isEnabled)
        click(list, id)
        assertTrue(next.isEnabled)
        // Continue starts the screen of type A. The callers expect a detail screen when reducing
        // and a warning screen when cancelling.
        tap(next)
        return follow(list)
    }

    /**
     * Checks the death cover on the menu and then the same policy's values on the reduce list.
     */
    @Test
    fun `J68 family protection covers and values`() {
        val menu = fromServices<RiskCoverMenuActivity>("Proteção Familiar (Coberturas)")
        waitFor("the covers") { shows(menu, "Complementação por Morte") }
        // Both values must show on the menu together; the same two strings are then required in
        // the list's fixed fields.
        assertTrue(shows(menu, "R$ 37,50") && shows(menu, "R$ 150.000,00"))
        report("J68-covers", menu)
        val list = policies(menu, reduce = true)
        waitFor("the policies") { shows(list, "SEG-101-M") }
        val root = list.window.decorView
        // The comparison is exact text, so currency formatting (thousands dot, decimal comma) is
        // part of the check.
        assertEquals("R$ 37,50", view<TextView>(root, "text_monthly_contribution_value").text.toString())
        assertEquals("R$ 150.000,00", view<TextView>(root, "text_insured_capital_value").text.toString())
    }

    @Test
    fun `J69 hire a disability cover`() {
        // Nothing is ticked on the value screen yet, so continue has to start disabled.
        val edit = coverValues()
        val root = edit.window.decorView
        assertFalse("no cover chosen yet", view<View>(root, "button_continue").isEnabled)
        // Ticking the disability risk is what lets its contribution be set, through a bottom sheet
        // rather than by typing in the screen.
        tap(view<View>(root, "check_disability_cover_risk"))
        // The ideal R$ 146,88 insures more than the capital without health questions (J78): a smaller value is chosen
        tap(view<View>(root, "edit_disability_contribution"))
        val sheet = dialog(edit)
        val amount = view<EditText>(sheet, "edit_monetary_value")
        // "1000" leaves OK disabled as below the minimum. "2000" is later stored as contribution
        // 20.0, so the field reads digits as cents (2000 → R$ 20,00).
        amount.setText("1000")
        assertFalse("below the disability minimum", view<View>(sheet, "button_ok").isEnabled)
        amount.setText("2000")
        tap(view<View>(sheet, "button_ok"))
        // The capital text is polled until it reads anything other than R$ 510.000,00. takeIf
        // turns the unchanged text into null so the wait goes on.
        waitFor("the simulated capital") { view<TextView>(root, "text_disability_capital_value").text.toString().takeIf { it != "R$ 510.000,00" } }
        assertTrue(view<View>(root, "button_continue").isEnabled)
        report("J69-hire-cover", edit)
        tap(view<View>(root, "button_continue"))
        // Continue asks for confirmation in a dialog; its OK is what starts the resume screen.
        tap(view<View>(dialog(edit), "button_ok"))
        val resume = follow<SingleRiskResumeActivity>(edit)
        tap(view<View>(resume.window.decorView, "button_continue"))
        // The hire request only goes out after the pass-code step on the resume screen is passed.
        passCodeGate(resume)
        // covers() copies the stored list under a lock on backend.data, so this poll never reads
        // it while the backend's own thread changes it.
        waitFor("the cover hired") { covers().firstOrNull { it["tipoRisco"].asString == "INVALIDEZ" } }
        // The delta of 0.0 demands exactly 20.0, matching the "2000" typed in the sheet.
        assertEquals(20.0, covers().first { it["tipoRisco"].asString == "INVALIDEZ" }["contribuicao"].asDouble, 0.0)
        waitFor("the done dialog") { shows(resume, "Pronto") }
    }

    /**
     * Lowers SEG-101-M from R$ 37,50 to R$ 30,00, then cancels it from the same menu.
     */
    @Test
    fun `J70 reduce a cover, then cancel it with a reason`() {
        val menu = fromServices<RiskCoverMenuActivity>("Proteção Familiar (Coberturas)")
        waitFor("the covers") { shows(menu, "Complementação por Morte") }
        val detail = pick<RiskCoverDetailActivity>(policies(menu, reduce = true), "SEG-101-M")
        val root = detail.window.decorView
        val value = view<EditText>(root, "edit_monthly_contribution")
        // R$ 20,00 is under the R$ 26,00 minimum, so the warning shows both the minimum and the
        // current R$ 37,50, and continue stays disabled.
        value.setText("R$ 20,00")
        assertTrue("below the death minimum", view<View>(root, "text_warning_contribution").isShown)
        assertEquals("A contribuição para a cobertura por morte deve ser de no mínimo R$ 26,00 e menor que a atual, de R$ 37,50",
            view<TextView>(root, "text_warning_contribution").text.toString())
        assertFalse(view<View>(root, "button_continue").isEnabled)
        // R$ 30,00 lies between 26,00 and 37,50, so it is accepted.
        value.setText("R$ 30,00")
        // The wait skips the old capital and R$ 0,00, so the value kept is the new simulation; it
        // is compared with the stored capital later.
        val capital = waitFor("the simulated capital") { view<TextView>(root, "text_insured_capital_value").text.toString().takeIf { it != "R$ 150.000,00" && it != "R$ 0,00" } }
        assertTrue(view<View>(root, "button_continue").isEnabled)
        report("J70-reduce-cover", detail)
        tap(view<View>(root, "button_continue"))
        // Reducing goes detail → warning → reason; proceeding from the reason screen leads
        // straight to the pass-code step, with no confirmation dialog.
        val warning = follow<RiskCoverWarningActivity>(detail)
        tap(view<View>(warning.window.decorView, "button_continue"))
        val reason = follow<RiskCoverReasonActivity>(warning)
        tap(view<View>(reason.window.decorView, "rb_financial_crisis"))
        tap(view<View>(reason.window.decorView, "button_proceed"))
        passCodeGate(reason)
        waitFor("the reduced contribution") { covers().first { it["id"].asString == "SEG-101-M" }["contribuicao"].asDouble == 30.0 }
        // The stored capitalSegurado, formatted with formatForBrazilianCurrency, must equal the
        // text shown on the detail screen.
        assertEquals("the capital shown is stored", capital, covers().first { it["id"].asString == "SEG-101-M" }["capitalSegurado"].asDouble.formatForBrazilianCurrency())
        waitFor("the done dialog") { shows(reason, "Pronto") }

        // The cancel path goes from the list straight to the warning screen, with no detail screen
        // between.
        val warnCancel = pick<RiskCoverWarningActivity>(policies(menu, reduce = false), "SEG-101-M")
        tap(view<View>(warnCancel.window.decorView, "button_continue"))
        val cancel = follow<RiskCoverReasonActivity>(warnCancel)
        val r = cancel.window.decorView
        tap(view<View>(r, "rb_others"))
        // Choosing "Outros" alone keeps proceed disabled until edit_explanation has text.
        assertFalse("'Outros' needs a text", view<View>(r, "button_proceed").isEnabled)
        view<EditText>(r, "edit_explanation").setText("Vou rever meu orçamento")
        tap(view<View>(r, "button_proceed"))
        // Unlike the reduce path, a cancel asks for confirmation in a dialog before the pass-code
        // step.
        tap(view<View>(dialog(cancel), "button_ok"))
        passCodeGate(cancel)
        // A cancelled cover is removed from the stored list altogether rather than zeroed.
        waitFor("the cover cancelled") { covers().none { it["id"].asString == "SEG-101-M" } }
        // A fixed reason picked after typing under "Outros" still lets the user go on
        tap(view<View>(r, "rb_financial_crisis"))
        // r is still the cancel reason screen's view tree, checked after the cancel has gone
        // through.
        assertTrue("a fixed reason after a typed one", view<View>(r, "button_proceed").isEnabled)
    }

    @Test
    fun `J69 single-cover health questions, each answer sent once`() {
        // Starts the questions screen directly with list type "SINGLE", without going through the
        // menus.
        val quiz = start(Intent(app, SingleRiskQuestionsActivity::class.java).putExtra(SingleRiskQuestionsActivity.QUESTION_LIST_TYPE, "SINGLE"))
        val root = quiz.window.decorView
        fun next() = tap(view<View>(root, "button_next"))
        tap(view<View>(root, "answer_no"))
        // Changing the first answer to yes brings up edit_info, which needs a text.
        tap(view<View>(root, "answer_yes")) // the first answer changed to yes
        view<EditText>(root, "edit_info").setText("Asma")
        next()
        // Each answer is tapped twice; the expected list below holds one entry per question, so a
        // repeated tap must not add a second answer.
        repeat(6) { // the other yes-or-no questions
            tap(view<View>(root, "answer_no"))
            tap(view<View>(root, "answer_no")) // a second tap changes nothing
            next()
        }
        view<EditText>(root, "edit_weight").setText("80")
        next()
        view<EditText>(root, "edit_height").setText("1,75")
        // Next is tapped twice at the end, so the resume screen is started twice.
        repeat(2) { next() } // again after coming back from the resume
        fun resume() = awaitIntent("the resume") { it.component?.className == SingleRiskResumeActivity::class.java.name }
        // The first resume intent is awaited and dropped; the answers of the second must still
        // hold no duplicates.
        resume()
        val resume = resume()
        @Suppress("DEPRECATION") val answers = resume.getParcelableExtra<SimpleRiskHireRequest.Dps>("answers")!!
        // Nine (answer, idQuestion) pairs in the order asked. The ids are not ascending (4928
        // comes before 4926), so the order sent is part of the check.
        assertEquals(listOf(1 to 4922, 2 to 4924, 2 to 4928, 2 to 4926, 2 to 4932, 2 to 4934, 2 to 4936, 8 to 4942, 9 to 4943),
            answers.quiz!!.map { it.answer to it.idQuestion })
    }

    /** The statement's month headers, newest first. */
    private fun months(extract: Activity) = waitFor("the months") {
        // Keeps texts made of a capitalised word, a space and four digits, so month headers pass
        // and money values do not. It returns null while none are found, so waitFor keeps polling.
        views(view(extract.window.decorView, "recycler_values"), true).filterIsInstance<TextView>().map { it.text.toString() }
            .filter { it.matches(Regex("[A-Z][a-zç]+ \\d{4}")) }.takeIf { it.isNotEmpty() }
    }

    @Test
    fun `J74 statement by chip and by a custom period, PDF and e-mail`() {
        val extract = fromServices<ExtractBalanceActivity>("Extratos")
        val root = extract.window.decorView
        // The default range has no movements, so the empty-state layout shows.
        waitFor("the last three months, without movements") { view<View>(root, "layout_no_data_found").isShown }
        click(extract, "3 Anos")
        // The "3 Anos" chip widens the range; the wait needs at least two month headers.
        waitFor("the months") { months(extract).takeIf { it.size > 1 } }
        report("J74-statement", extract)
        // Headers must come newest first.
        assertEquals(listOf("Julho 2024", "Junho 2024"), months(extract))

        click(extract, "Período")
        val sheet = dialog(extract)
        // pick taps a side's field to open its pickers, sets month and year, and taps the field
        // again to close them; the field then shows the value, as the "Jul/2024" check below
        // confirms.
        fun pick(side: String, month: Int, year: Int) {
            tap(view<View>(sheet, "edit_$side"))
            view<NumberPicker>(sheet, "picker_month_$side").value = month
            view<NumberPicker>(sheet, "picker_year_$side").value = year
            tap(view<View>(sheet, "edit_$side"))
        }
        val finish = view<View>(sheet, "button_finish")
        pick("from", 7, 2024)
        pick("to", 12, 2023)
        // A start month after the end month keeps finish disabled.
        assertFalse("the end year comes before the start", finish.isEnabled)
        pick("from", 1, 2024)
        pick("to", 7, 2024)
        assertEquals("Jul/2024", view<TextView>(sheet, "edit_to").text.toString())
        // The bottom edge is the year picker's on-screen top plus its height; it must not pass the
        // activity's root height, or the picker would be cut off.
        val bottom = IntArray(2).also { view<View>(sheet, "picker_year_to").getLocationOnScreen(it) }[1] + view<View>(sheet, "picker_year_to").height
        assertTrue("the pickers show on the phone's screen", bottom <= root.height)
        report("J74-period", extract)
        assertTrue(finish.isEnabled)
        tap(finish)
        // After finish, the custom period must yield exactly the same two headers as the chip did.
        waitFor("the period's months") { months(extract).takeIf { it == listOf("Julho 2024", "Junho 2024") } }

        tap(view<View>(root, "button_pdf"))
        // The PDF opens through an ACTION_VIEW intent whose data names an "extrato-" file.
        val pdf = awaitIntent("the PDF") { it.action == Intent.ACTION_VIEW }
        assertTrue(pdf.dataString!!.contains("extrato-"))
        tap(view<View>(root, "button_send_email"))
        // The backend is polled for a mail of kind "extrato"; its "conteudo" holds the address and
        // the period's start.
        val mail = waitFor("the e-mail sent") { sent("extrato") }.getAsJsonObject("conteudo")
        assertEquals("ana.souza@example.com", mail["email"].asString)
        // take(10) keeps only the yyyy-MM-dd part of the start date, so any time part is ignored.
        assertEquals("2024-01-01", mail["dataCompetenciaInicial"].asString.take(10))
    }

    @Test
    fun `J75 income report by e-mail`() {
        val report = fromServices<IncomeReportActivity>("Informe de Rendimentos")
        val root = report.window.decorView
        waitFor("the address") { shows(report, "ana.souza@example.com") }
        // The year is taken from today's date minus two, so the choice moves with the clock.
        val year = (LocalDate.now().year - 2).toString()
        tap(view<View>(root, "tv_years_value"))
        val sheet = dialog(report)
        click(sheet, year)
        tap(view<View>(sheet, "bottomDialogOkButton"))
        assertEquals(year, view<TextView>(root, "tv_years_value").text.toString())
        report("J75-income-report", report)
        tap(view<View>(root, "btn_send_email"))
        val mail = waitFor("the report sent") { sent("informe-rendimentos") }.getAsJsonObject("conteudo")
        assertEquals(year, mail["anoCompetencia"].asString)
        assertEquals("ana.souza@example.com", mail["email"].asString)
        // Success is detected as any window beyond the activity's own.
        waitFor("the success") { windows(report).size > 1 }
    }

    @Test
    fun `J76 benefit receipt as PDF and by e-mail`() {
        val receipt = fromServices<BenefitReceiptActivity>("Recibo de Benefício", RETIRED)
        val root = receipt.window.decorView
        // The receipt asked for is last month's competence.
        val last = LocalDate.now().minusMonths(1)
        // The tap is inside the wait, so the sheet is reopened on each poll until it lists that
        // year.
        val years = waitFor("the competences' years") { // the sheet lists the years once the competences have come
            tap(view<View>(root, "period_year_spinner"))
            dialog(receipt).takeIf { withText(it, last.year.toString()) != null }
        }
        click(years, last.year.toString())
        // A year alone does not enable sending; a month must also be chosen.
        assertFalse("no month chosen yet", view<View>(root, "send_email_button").isEnabled)
        tap(view<View>(root, "period_month_spinner"))
        // MONTHS_FULL is zero-based, so monthValue 1..12 maps to 0..11.
        val month = DateUtil.MONTHS_FULL[last.monthValue - 1]
        click(dialog(receipt), month)
        report("J76-benefit-receipt", receipt)
        tap(view<View>(root, "visualize_pdf_button"))
        // The receipt's PDF opens the same way as the statement's, with a "contracheque-" file.
        assertTrue(awaitIntent("the PDF") { it.action == Intent.ACTION_VIEW }.dataString!!.contains("contracheque-"))
        tap(view<View>(root, "send_email_button"))
        val mail = waitFor("the e-mail sent") { sent("contracheque") }.getAsJsonObject("conteudo")
        assertEquals("joao.souza@example.com", mail["email"].asString)
        waitFor("the success") { shows(receipt, "joao.souza@example.com") }
    }
}
