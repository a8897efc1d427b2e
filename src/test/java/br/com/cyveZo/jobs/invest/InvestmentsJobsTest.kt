/*
 * Tests the investments tab and the screens its menu cards open, for an active participant and a
 * guest. investmentsTab logs in, waits for the bottom bar's item to be enabled and opens the tab.
 * row scrolls a RecyclerView until a label is bound, and fromMenu taps the button inside that row.
 * pdfOpened ends the flows that hand a document to a viewer. takeProfileTest answers the investor
 * quiz by text and leaves through the survey; it is shared by the profile-test and profile-change
 * journeys. Assertions check screen texts, document addresses and the fake backend's participant
 * and plan data.
 */
package br.com.cyveZo.jobs.invest

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.cyveZo.R
import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobSupport.GUEST
import br.com.cyveZo.jobs.JobSupport.awaitIntent
import br.com.cyveZo.jobs.JobSupport.click
import br.com.cyveZo.jobs.JobSupport.forResult
import br.com.cyveZo.jobs.JobSupport.idle
import br.com.cyveZo.jobs.JobSupport.login
import br.com.cyveZo.jobs.JobSupport.open
import br.com.cyveZo.jobs.JobSupport.report
import br.com.cyveZo.jobs.JobSupport.shows
import br.com.cyveZo.jobs.JobSupport.tap
import br.com.cyveZo.jobs.JobSupport.texts
import br.com.cyveZo.jobs.JobSupport.view
import br.com.cyveZo.jobs.JobSupport.views
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobSupport.windows
import br.com.cyveZo.jobs.JobSupport.withText
import br.com.cyveZo.jobs.JobTest
import br.com.quararo.seguranca.ui.view.CodeValidationActivity
import br.com.taltario.feature.composition.presentation.view.CompositionActivity
import br.com.taltario.feature.pesquisausuario.ui.pesquisa.PesquisaActivity
import br.com.taltario.feature.simularperfil.presentation.view.StartInvestorSimulationActivity
import br.com.taltario.rentabilidade.presentation.view.ProfitabilityActivity
import com.br.taltario.feature.investimentos.presentation.view.investmentprofile.InvestProfileActivity
import com.br.taltario.feature.investimentos.presentation.view.main.InvestmentsMain
import com.br.taltario.feature.investimentos.presentation.view.policy.InvestmentPolicyActivity
import com.taltario.adequarperfilinvestimento.ui.presentation.home.PlanMigrationMain
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J37-J42 and J56: the investments tab (home's bottom bar) and what its menu cards open. */
@RunWith(RobolectricTestRunner::class)
class InvestmentsJobsTest : JobTest() {

    /** Logs in, taps the investments item of the home's bottom bar, waits for the chart and the menu. */
    private fun investmentsTab(cpf: String): InvestmentsMain {
        val home = login(cpf)
        val item = waitFor("the bottom bar's investments item, enabled once the home has loaded") {
            // firstOrNull yields null until an enabled item with that id exists, so waitFor keeps
            // polling instead of tapping a disabled item.
            views(home.window.decorView, true).firstOrNull { it.id == R.id.mainTabInvestmentsFragment && it.isEnabled }
        }
        val main = open(InvestmentsMain::class.java) { tap(item) }
        // " - até " is part of the chart's period label (as in "Perfil Moderado - até" in J37); a
        // missing adapter counts as zero items, so the menu must have at least one card.
        waitFor("the chart and the menu") { shows(main, " - até ") && (main.binding.investmentsMenuRecycler.adapter?.itemCount ?: 0) > 0 }
        return main
    }

    /** Scrolls [list] to the row showing [label] and returns that row. */
    private fun row(list: RecyclerView, label: String): View {
        // A RecyclerView only binds rows near what is visible, so each position is scrolled to and
        // the layout idled before its text is searched.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            idle()
            // withText yields null while the label is not bound yet, and the loop moves on to the
            // next position.
            val text = withText(list, label) ?: continue
            var row: View = text
            // Climbs from the matched text up to the list's direct child, which is the whole row
            // the callers search for their button.
            while (row.parent !== list) row = row.parent as View
            return row
        }
        // Reached only when no position shows the label; the message lists every text the list
        // holds.
        throw AssertionError("no row \"$label\" in ${texts(list)}")
    }

    /** Taps the menu card [label] of the investments tab and starts the screen of [type] it opens. */
    private fun <A : Activity> fromMenu(main: InvestmentsMain, label: String, type: Class<A>): A =
        open(type) { tap(row(main.binding.investmentsMenuRecycler, label).findViewById<View>(R.id.button_menu)) }

    /** Waits for the app to hand a PDF to a viewer; returns its address. */
    private fun pdfOpened(): String = awaitIntent("a PDF handed to a viewer") { it.action == Intent.ACTION_VIEW }.data.toString()

    @Test
    fun `J37 investments tab of a participant`() {
        val main = investmentsTab(ACTIVE)
        val shown = report("J37-investments", main)
        // The expected label ends with the previous month as MM/yyyy, computed from the clock, so
        // it follows the date of the run.
        assertTrue(shown.contains("Perfil Moderado - até " + YearMonth.now().minusMonths(1).format(DateTimeFormatter.ofPattern("MM/yyyy"))))
        assertTrue(shown.containsAll(listOf("12 meses", "36 meses", "Adequar Perfil de Investimento", "Teste de Perfil de Investidor")))
    }

    @Test
    fun `J37 investments tab of a guest`() {
        val main = investmentsTab(GUEST)
        assertTrue(report("J37-investments-guest", main).any { it.startsWith("Perfil Renda Fixa - até") })
        // A guest's menu is expected to hold exactly three cards.
        assertEquals(3, main.binding.investmentsMenuRecycler.adapter!!.itemCount)
    }

    @Test
    fun `J38 investment profiles and their fact sheets`() {
        val screen = fromMenu(investmentsTab(ACTIVE), "Perfil de \nInvestimento", InvestProfileActivity::class.java)
        waitFor("the current profile's sheet") { shows(screen, "Moderado") }
        report("J38-invest-profile", screen)
        tap(view<View>(screen.window.decorView, "laminaButton"))
        // YearMonth.toString gives yyyy-MM, and removing the dash leaves yyyyMM, so the current
        // profile's sheet must end in "lamina-2-" followed by the current month.
        assertTrue(pdfOpened().endsWith("lamina-2-" + YearMonth.now().toString().replace("-", "")))
        tap(view<View>(screen.window.decorView, "other_option_button"))
        // The profile list is polled among all views until its adapter holds the three profiles;
        // the !! assumes that list has an adapter once found.
        val list = waitFor("the profile list") { views(screen.window.decorView, true).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.rlvProfile && it.adapter!!.itemCount == 3 } }
        tap(row(list, "Arrojado").findViewById<View>(R.id.cardProfile))
        waitFor("the chosen profile's sheet") { shows(screen, "Mais exposição a renda variável.") }
        tap(view<View>(screen.window.decorView, "laminaButton"))
        // After Arrojado is chosen, the sheet's address must carry "lamina-3-" instead.
        assertTrue(pdfOpened().contains("lamina-3-"))
    }

    @Test
    fun `J39 investment policy`() {
        val screen = fromMenu(investmentsTab(ACTIVE), "Política de Investimentos", InvestmentPolicyActivity::class.java)
        // takeIf yields null until the list holds three documents, so waitFor keeps polling while
        // they load.
        val list = waitFor("the policy documents") { screen.binding.listDocuments.takeIf { (it.adapter?.itemCount ?: 0) == 3 } }
        report("J39-policy", screen)
        tap(row(list, "Política de investimentos - Arrojado").findViewById<View>(R.id.imageView))
        // The Arrojado policy's document is the one whose address ends in politica-3.pdf.
        assertTrue(pdfOpened().endsWith("politica-3.pdf"))
    }

    @Test
    fun `J40 portfolio composition`() {
        val screen = fromMenu(investmentsTab(ACTIVE), "Composição da Carteira", CompositionActivity::class.java)
        waitFor("the composition of the current profile") { shows(screen, "Renda variável") }
        click(screen, "Renda variável")
        // Clicking the part must show its description with its share, here 25%.
        waitFor("the part's description") { shows(screen, "Renda variável - 25%") }
        report("J40-composition", screen)
    }

    @Test
    fun `J41 profitability by profile and period`() {
        val screen = fromMenu(investmentsTab(ACTIVE), "Rentabilidade por Perfil", ProfitabilityActivity::class.java)
        waitFor("the indicators of the current profile") { shows(screen, "IPCA") }
        report("J41-profitability", screen)
        tap(view<View>(screen.window.decorView, "editTextProfile"))
        waitFor("the profile sheet") { shows(screen, "Arrojado") }
        click(screen, "Arrojado")
        // Both the field text and the indicators are polled, so the test goes on only once the
        // chosen profile's data is on screen.
        waitFor("the chosen profile's indicators") { view<TextView>(screen.window.decorView, "editTextProfile").text.toString() == "Arrojado" && shows(screen, "IPCA") }
        tap(view<View>(screen.window.decorView, "editTextDate"))
        // The period picker opens in a window of its own; the last window that holds a month
        // picker is taken as the sheet.
        val sheet = waitFor("the period sheet") { windows(screen).lastOrNull { v -> views(v).any { it.id == R.id.picker_month } } }
        // Setting NumberPicker.value from code does not call its change listener, so the listener
        // is fetched through the shadow and called by hand with the old and new values.
        fun pick(name: String, value: Int) = view<NumberPicker>(sheet, name).let { p -> val old = p.value; p.value = value; shadowOf(p).onValueChangeListener.onValueChange(p, old, value) }
        val year = YearMonth.now().year - 1
        pick("picker_year", year)
        // Month 6 of the previous year must appear in the field as "Junho de" and that year.
        pick("picker_month", 6)
        click(screen, "Concluir")
        waitFor("the chosen period's indicators") { view<TextView>(screen.window.decorView, "editTextDate").text.toString() == "Junho de $year" && shows(screen, "IPCA") }
        tap(view<View>(screen.window.decorView, "button_lamina"))
        assertTrue(pdfOpened().contains("lamina-3-"))
        tap(view<View>(screen.window.decorView, "button_download_report"))
        // The report download goes to a viewer too, and its address must contain "relatorio-".
        assertTrue(pdfOpened().contains("relatorio-"))
    }


    /**
     * Takes the investor-profile test shown on [test] with the answers [answers], each followed by next, or by the
     * quiz's back button when it ends in " ←"; returns the profile it gives.
     */
    private fun takeProfileTest(test: StartInvestorSimulationActivity, vararg answers: String): String {
        click(test, "Começar o teste de perfil")
        // The first question counts as loaded once its first answer shows; the next button found
        // then is reused for every step.
        val next = waitFor("the first question") { view<View>(test.window.decorView, "button_next_question").takeIf { shows(test, answers[0]) } }
        for (step in answers) {
            val answer = step.removeSuffix(" ←")
            waitFor("the answer $answer") { shows(test, answer) }
            // Every question, including one reached again after going back, must start with next
            // disabled.
            assertFalse(next.isEnabled) // no answer chosen yet
            click(test, answer)
            // A step ending in " ←" picks the answer and then goes back, which undoes it; any
            // other step picks the answer and goes to the next question.
            tap(if (answer == step) next else view<View>(test.window.decorView, "button_go_back_question"))
        }
        // The profile text may be empty before the result is ready; takeIf turns that into null,
        // which keeps waitFor polling.
        val profile = waitFor("the resulting profile") { view<TextView>(test.window.decorView, "text_profile").text?.toString()?.takeIf { it.isNotEmpty() } }
        report("J42-investor-profile-result", test)
        click(test, "Continuar")
        // "Continuar" opens the survey; forResult drives it by pressing back, and the test screen
        // must then finish.
        forResult(test, PesquisaActivity::class.java) { it.onBackPressedDispatcher.onBackPressed() } // leaves the survey
        waitFor("the test to close") { test.isFinishing }
        return profile
    }

    @Test
    fun `J42 investor profile test`() {
        val test = fromMenu(investmentsTab(ACTIVE), "Teste de Perfil de Investidor", StartInvestorSimulationActivity::class.java)
        waitFor("the start screen") { shows(test, "Começar o teste de perfil") }
        report("J42-investor-profile", test)
        // 10, then back from question 2 takes the 10 off again: 10 + 5 = 15 is Conservador
        assertEquals("Conservador", takeProfileTest(test, "Mais de 10 anos", "Resgato tudo ←", "Mais de 10 anos", "Espero recuperar"))
        // The result must also be stored on the backend's participant, not only shown.
        assertEquals("Conservador", backend.participant(ACTIVE).get("perfilInvestidor").asString)
    }

    @Test
    fun `J56 change investment profile`() {
        val migration = fromMenu(investmentsTab(ACTIVE), "Adequar Perfil de Investimento", PlanMigrationMain::class.java)
        waitFor("the current profile") { shows(migration, "Moderado") && shows(migration, "Escolher novo perfil") }
        report("J56-migration", migration)
        val test = open(StartInvestorSimulationActivity::class.java) { click(migration, "Escolher novo perfil") }
        // These two answers give Moderado, which differs from Arrojado chosen below; that mismatch
        // is what makes the third checkbox necessary.
        assertEquals("Moderado", takeProfileTest(test, "Mais de 10 anos", "Invisto mais"))
        val list = waitFor("the profiles") { views(migration.window.decorView, true).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.rlvProfile && it.adapter!!.itemCount == 3 } }
        tap(row(list, "Arrojado").findViewById<View>(R.id.cardProfile))
        waitFor("the profile's description") { shows(migration, "Mais exposição a renda variável.") }
        click(migration, "Escolher este perfil")
        val go = waitFor("the higher-risk warning") { view<View>(migration.window.decorView, "button_go").takeIf { it.isShown } }
        assertFalse(go.isEnabled) // nothing ticked yet
        // Only the first two boxes are ticked here.
        for (box in listOf("check_fluctuations_short_term", "check_company_stocks")) tap(view<View>(migration.window.decorView, box))
        assertFalse(go.isEnabled) // the profile does not match the test's result: the third box is needed too
        tap(view<View>(migration.window.decorView, "check_different_profile_type"))
        tap(go)
        waitFor("the confirmation") { view<View>(migration.window.decorView, "okButton").isShown }
        click(migration, "Confirmar")
        click(migration, "Mudar mesmo assim")
        // The code screen is driven inside forResult: once it shows where the code went, the last
        // code the fake backend issued is typed and validated.
        forResult(migration, CodeValidationActivity::class.java) { gate ->
            waitFor("the code sent") { view<TextView>(gate.window.decorView, "smsEmailTextView").text.isNotEmpty() }
            view<EditText>(gate.window.decorView, "codeEditText").setText(backend.lastCode())
            tap(view<View>(gate.window.decorView, "validateCodeButton"))
        }
        waitFor("the request's confirmation") { shows(migration, "Pronto!") }
        // The change is only pending on the plan, with id 3, the same number the Arrojado
        // documents carry in J38 and J39.
        assertEquals(3, plan(ACTIVE).getAsJsonObject("perfilPendente").get("id").asInt)
    }
}
