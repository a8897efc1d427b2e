/*
 * Walks the plan-review, retirement-simulation, withdrawal-simulation and plan-comparison flows,
 * each opened from an item of the Services menu. Currency fields are filled through a local `type`
 * that inserts one digit at a time, so each field's input mask reformats the text as a keyboard
 * would make it. Each test then asserts on the formatted text, the button states and what the fake
 * backend stored or received. `rescue` holds the withdrawal steps shared by J66's two runs; the
 * partial run passes a lambda that edits the account row before the amount is read. J65 also
 * starts the simulator through its coordinator to check that the result callback fires once when
 * the simulator closes.
 */
package br.com.cyveZo.jobs.review

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.cyveZo.jobs.JobSupport.awaitIntent
import br.com.cyveZo.jobs.JobSupport.click
import br.com.cyveZo.jobs.JobSupport.passCodeGate
import br.com.cyveZo.jobs.JobSupport.report
import br.com.cyveZo.jobs.JobSupport.service
import br.com.cyveZo.jobs.JobSupport.services
import br.com.cyveZo.jobs.JobSupport.shows
import br.com.cyveZo.jobs.JobSupport.tap
import br.com.cyveZo.jobs.JobSupport.texts
import br.com.cyveZo.jobs.JobSupport.view
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobSupport.windows
import br.com.cyveZo.jobs.JobSupport.withText
import br.com.cyveZo.jobs.JobTest
import br.com.taltario.feature.comparePlans.presentation.view.ComparePlansActivity
import br.com.taltario.feature.comparePlans.presentation.view.ComparePlansBalanceFragment
import br.com.taltario.feature.comparePlans.presentation.view.ComparePlansBankListFragment
import br.com.taltario.feature.comparePlans.presentation.view.ComparePlansContactFragment
import br.com.taltario.feature.comparePlans.presentation.view.ComparePlansHomeFragment
import br.com.taltario.feature.comparePlans.presentation.view.ComparePlansModalityFragment
import br.com.taltario.feature.revisarplano.presentation.view.PlanReviewActivity
import br.com.taltario.feature.revisarplano.presentation.view.actualsalary.ActualSalaryPlanReviewFragment
import br.com.taltario.feature.revisarplano.presentation.view.compare.ComparePlanReviewFragment
import br.com.taltario.feature.revisarplano.presentation.view.extracontributionemployee.ExtraContributionEmployeePlanReviewFragment
import br.com.taltario.feature.revisarplano.presentation.view.home.HomePlanReviewFragment
import br.com.taltario.feature.revisarplano.presentation.view.tipprireview.TipPriPlanReviewFragment
import br.com.taltario.feature.simularaposentadoria.presentation.coordinator.SimularAposentadoriaCoordinator
import br.com.taltario.feature.simularaposentadoria.presentation.coordinator.SimularAposentadoriaResultCallback
import br.com.taltario.feature.simularaposentadoria.presentation.view.fragment.SimulateRetirementAgeFragment
import br.com.taltario.feature.simularaposentadoria.presentation.view.fragment.SimulateRetirementCurrentBalanceFragment
import br.com.taltario.feature.simularaposentadoria.presentation.view.fragment.SimulateRetirementFragment
import br.com.taltario.feature.simularaposentadoria.presentation.view.fragment.SimulateRetirementHomeFragment
import br.com.taltario.feature.simularaposentadoria.presentation.view.fragment.SimulateRetirementValueFragment
import br.com.taltario.feature.simularaposentadoria.presentation.view.main.SimulateRetirementMainActivity
import br.com.taltario.feature.simularresgate.ui.view.PlanRescueAccountsFragment
import br.com.taltario.feature.simularresgate.ui.view.PlanRescueInfoFragment
import br.com.taltario.feature.simularresgate.ui.view.PlanRescueIntroFragment
import br.com.taltario.feature.simularresgate.ui.view.PlanRescueReasonFragment
import br.com.taltario.feature.simularresgate.ui.view.PlanRescueSimulationResultFragment
import br.com.taltario.feature.simularresgate.ui.view.PlanRescueSimulationTypesFragment
import br.com.taltario.feature.simularresgate.ui.view.coordinator.SimularResgateActivity
import br.com.taltario.servicos.presentation.view.main.ServicosMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Plan review and simulations, reached from the Services tab's menu (J64-J67). */
@RunWith(RobolectricTestRunner::class)
class ReviewJobsTest : JobTest() {

    /**
     * Opens the Services tab with `services()` and then the menu item `item`; `reified` lets the
     * expected activity type reach `service`.
     */
    private inline fun <reified A : Activity> fromServices(item: String): A = service(services(), item)

    /** The row of [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String): View =
        waitFor("the row $text") { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { withText(it, text) != null } }

    /** Types [digits] key by key at the cursor, as the keyboard does. */
    private fun type(field: EditText, digits: String) = digits.forEach { field.text.insert(field.selectionEnd, it.toString()) }

    @Test
    fun `J64 guided plan review`() {
        val review = fromServices<PlanReviewActivity>("Revisar Plano")
        tap(view<View>(awaitFragment<HomePlanReviewFragment>(review).requireView(), "button_lets_go"))
        val salary = awaitFragment<ActualSalaryPlanReviewFragment>(review).requireView()
        val field = view<EditText>(salary, "edt_value_update_income")
        val next = view<View>(salary, "continueButton")
        // Clearing first makes the mask start from an empty field, so the typed digits alone set
        // the value.
        field.text.clear()
        type(field, "100000")
        assertEquals("R$ 1.000,00", field.text.toString())
        // The mask reads the digits as cents: "100000" is 1000.00, which the screen flags as an
        // error and does not let through.
        assertTrue(view<TextView>(salary, "error").isShown)
        assertFalse(next.isEnabled)
        field.text.clear()
        // "920000" is 9200.00, which clears the error and enables continue; the backend then
        // stores 9200.0 as `rendaDeclarada`.
        type(field, "920000")
        assertEquals("R$ 9.200,00", field.text.toString())
        assertFalse(view<TextView>(salary, "error").isShown)
        assertTrue(next.isEnabled)
        tap(next)
        waitFor("the income stored") { backend.participant(ACTIVE)["rendaDeclarada"].asDouble == 9200.0 }

        val employer = awaitFragment<ExtraContributionEmployeePlanReviewFragment>(review).requireView()
        // "Não" is tapped before "Sim", so the step leaves "Sim" as the answer after a change of
        // choice.
        tap(withText(employer, "Não")!!)
        tap(withText(employer, "Sim")!!)
        tap(view<View>(employer, "continueButton"))

        val compare = awaitFragment<ComparePlanReviewFragment>(review).requireView()
        val contribution = view<TextView>(compare, "tv_month_contribution_big")
        waitFor("the projections") { contribution.text.isNotEmpty() }
        // The explanation starting "Este valor representa" must appear exactly once on the
        // comparison screen.
        assertEquals(1, texts(compare).count { it.startsWith("Este valor representa") })
        report("J64-plan-review", review)
        tap(contribution)
        // Tapping the big contribution value opens a sheet in its own window, taken as the newest
        // window above the activity.
        val sheet = waitFor("the value sheet") { windows(review).drop(1).lastOrNull() }
        val value = view<EditText>(sheet, "editValue")
        value.text.clear()
        // "80000" is 800.00, which the new simulation must show as "R$ 800,00".
        type(value, "80000")
        tap(view<View>(sheet, "buttonOk"))
        waitFor("the new simulation") { contribution.text.toString() == "R$ 800,00" }
        tap(view<View>(compare, "updateContribution"))
        // The confirmation dialog must name both the current and the new monthly contribution
        // before the change is accepted.
        assertTrue(shows(review, "de R$ 600,00 para R$ 800,00"))
        click(review, "Sim")
        // Saving the new contribution goes through the passcode step; the success message only
        // follows once it is passed.
        passCodeGate(review)
        waitFor("the success") { shows(review, "Entendi") }
        click(review, "Entendi")
        awaitFragment<TipPriPlanReviewFragment>(review)
        // The backend's plan must end at the new 800.0 contribution, with no tolerance.
        assertEquals(800.0, plan(ACTIVE)["contribuicaoMensal"].asDouble, 0.0)
    }

    @Test
    fun `J65 simulate retirement and apply a new age`() {
        val simulator = fromServices<SimulateRetirementMainActivity>("Simular Aposentadoria")
        tap(view<View>(awaitFragment<SimulateRetirementHomeFragment>(simulator).requireView(), "btn_simulate_start"))
        val value = awaitFragment<SimulateRetirementValueFragment>(simulator).requireView()
        val income = view<EditText>(value, "edt_simulate_value")
        income.text.clear()
        // With the field cleared, continue must stay disabled, so an empty income cannot move the
        // flow on.
        assertFalse("an empty income does not go on", view<View>(value, "continueButton").isEnabled)
        // "500000" is 5000.00 under the cents mask, shown as "R$ 5.000,00".
        type(income, "500000")
        assertEquals("R$ 5.000,00", income.text.toString())
        tap(view<View>(value, "continueButton"))
        tap(view<View>(awaitFragment<SimulateRetirementCurrentBalanceFragment>(simulator).requireView(), "continueButton"))
        val ageStep = awaitFragment<SimulateRetirementAgeFragment>(simulator).requireView()
        val age = view<EditText>(ageStep, "edt_simulate_retirement_age")
        age.text.clear()
        // "17" is below the participant's current age, so continue stays disabled.
        type(age, "17")
        assertFalse("an age below the current one does not go on", view<View>(ageStep, "continueButton").isEnabled)
        age.text.clear()
        type(age, "63")
        assertEquals("63 anos", age.text.toString())
        tap(view<View>(ageStep, "continueButton"))
        val result = awaitFragment<SimulateRetirementFragment>(simulator).requireView()
        assertEquals("63 anos", view<TextView>(result, "tv_simulate_retirement_age").text.toString())
        // The result texts are read only after the "Carregando" indicator is gone.
        waitFor("the loading to close") { !shows(simulator, "Carregando") }
        report("J65-simulate-retirement", simulator)
        // `shown` keeps only the digits and divides by 100, so "R$ 5.000,00" becomes "500000" and
        // then 5000.0; this only fits currency texts with two decimals.
        fun shown(name: String) = view<TextView>(result, name).text.toString().filter(Char::isDigit).toDouble() / 100
        assertTrue("a contribution", shown("tv_simulate_contribution") > 0)
        // The projected income must match the 5000.0 asked for, within 1.0, showing the
        // contribution was worked back from the income.
        assertEquals("the asked income, from that contribution", 5000.0, shown("tv_simulate_retirement"), 1.0)
        tap(view<View>(result, "btn_adjust_plan"))
        // Confirming the adjustment saves the new age, which the backend's plan must then report
        // as 63.
        click(simulator, "Confirmar")
        waitFor("the new age stored") { plan(ACTIVE)["idadeAposentadoria"].asInt == 63 }
        waitFor("the success") { shows(simulator, "Suas alterações foram salvas com sucesso.") }

        // A caller that starts the simulator with a result callback hears when it closes.
        var finished = 0
        // The coordinator starts the simulator with a callback; the activity it starts is caught
        // as an intent rather than launched.
        SimularAposentadoriaCoordinator(simulator, object : SimularAposentadoriaResultCallback {
            override fun onFinish() { finished++ }
        }).start()
        // The caught intent is driven through its lifecycle by hand: set up, finished, then
        // paused, stopped and destroyed.
        val again = Robolectric.buildActivity(SimulateRetirementMainActivity::class.java, awaitIntent { it.component?.className == SimulateRetirementMainActivity::class.java.name }).setup()
        again.get().finish()
        again.pause().stop().destroy()
        // Closing the simulator must call `onFinish` exactly once.
        assertEquals(1, finished)
    }

    /**
     * Simulates a withdrawal from the Services menu up to its result, on the partial or the total type ([edit] works
     * on the participant's account row); returns the result screen and the amount the accounts screen showed.
     */
    private fun rescue(services: ServicosMain, total: Boolean, edit: (Activity, View) -> Unit = { _, _ -> }): Pair<SimularResgateActivity, String> {
        // Each call opens a fresh withdrawal simulator from the same Services activity, so J66 can
        // run twice in a row.
        val rescue = service<SimularResgateActivity>(services, "Simular Resgate")
        tap(view<View>(awaitFragment<PlanRescueIntroFragment>(rescue).requireView(), "buttonContinue"))
        val info = awaitFragment<PlanRescueInfoFragment>(rescue).requireView()
        // Confirm stays off until the awareness switch is tapped.
        assertFalse(view<View>(info, "buttonConfirm").isEnabled)
        tap(view<View>(info, "switchAware"))
        tap(view<View>(info, "buttonConfirm"))
        val types = awaitFragment<PlanRescueSimulationTypesFragment>(rescue).requireView()
        // The partial type is the default, so only a total simulation taps the toggle.
        if (total) tap(view<View>(types, "toggleButtonTotal"))
        tap(view<View>(types, "continue_button"))
        // A further "Continuar" step sits between the type screen and the reasons list.
        click(rescue, "Continuar")
        val reasons = awaitFragment<PlanRescueReasonFragment>(rescue).requireView()
        // The reason row is found first and then its "Necessidade financeira" text view inside it
        // is tapped, so the tap lands on that row.
        tap(withText(row(view(reasons, "listReasons"), "Necessidade financeira"), "Necessidade financeira")!!)
        tap(view<View>(reasons, "btnContinue"))
        val accounts = awaitFragment<PlanRescueAccountsFragment>(rescue).requireView()
        // `edit` runs before the total is read, so any amount it sets is the one captured and then
        // simulated.
        edit(rescue, row(view(accounts, "recyclerView"), "Contribuição participante"))
        val amount = view<TextView>(accounts, "value_rescue_total").text.toString()
        tap(view<View>(accounts, "btn_simulate"))
        // The pair is the withdrawal activity and the total text shown on the accounts screen
        // before simulating.
        return rescue to amount
    }

    @Test
    fun `J66 simulate a partial withdrawal with an edited amount, then a total one`() {
        val services = services()
        val (partial, chosen) = rescue(services, total = false) { rescue, account ->
            tap(view<View>(account, "checkBox"))
            tap(view<View>(account, "edit_value"))
            val sheet = waitFor("the amount sheet") { windows(rescue).drop(1).lastOrNull() }
            val amount = view<EditText>(sheet, "edit_contribution")
            amount.text.clear()
            // "99999999" is 999999.99, above the account's redeemable amount, so the sheet's OK
            // button stays disabled.
            type(amount, "99999999")
            assertFalse("more than the account's redeemable amount", view<View>(sheet, "button_ok").isEnabled)
            amount.text.clear()
            // "1234567" is 12345.67, which the accounts screen then shows as "R$ 12.345,67".
            type(amount, "1234567")
            tap(view<View>(sheet, "button_ok"))
        }
        assertEquals("R$ 12.345,67", chosen)
        val result = awaitFragment<PlanRescueSimulationResultFragment>(partial).requireView()
        assertEquals(chosen, view<TextView>(result, "grossValueLabel").text.toString())
        // The simulation result names "Regressiva" as the tax regime.
        assertEquals("Regressiva", view<TextView>(result, "tvTributationValue").text.toString())
        report("J66-rescue-result", partial)
        tap(view<View>(result, "btnSendEmail"))
        // `sent` gives the request the backend received for the partial-withdrawal e-mail; its
        // "conteudo" holds the recipient and the gross total.
        val mail = waitFor("the e-mail sent") { sent("simulacao-resgate-parcial") }.getAsJsonObject("conteudo")
        assertEquals("ana.souza@example.com", mail["email"].asString)
        // The e-mailed gross total must equal the edited 12345.67 exactly.
        assertEquals(12345.67, mail["valorBrutoTotal"].asDouble, 0.0)
        waitFor("the success") { shows(partial, "E-mail enviado!") }

        // With no edit lambda the total run simulates the whole balance, so the result's gross
        // value must equal the total the accounts screen showed.
        val (total, balance) = rescue(services, total = true)
        val totalResult = awaitFragment<PlanRescueSimulationResultFragment>(total).requireView()
        assertEquals(balance, view<TextView>(totalResult, "grossValueLabel").text.toString())
    }

    @Test
    fun `J67 compare plans and ask to be contacted`() {
        val compare = fromServices<ComparePlansActivity>("Comparar Planos")
        tap(view<View>(awaitFragment<ComparePlansHomeFragment>(compare).requireView(), "buttonLetsGo"))
        val banks = awaitFragment<ComparePlansBankListFragment>(compare).requireView()
        // Continue stays off until a bank is chosen; tapping `bankSelected` opens the list to
        // choose from.
        assertFalse("no bank chosen yet", view<View>(banks, "btnContinue").isEnabled)
        tap(view<View>(banks, "bankSelected"))
        waitFor("the bank list") { shows(compare, "Itaú") }
        click(compare, "Itaú")
        tap(view<View>(banks, "btnContinue"))
        val modality = awaitFragment<ComparePlansModalityFragment>(compare).requireView()
        // Picking PGBL here is what the lead e-mail reports as "Modalidade do plano: PGBL".
        tap(view<View>(modality, "radio_pgbl"))
        tap(view<View>(modality, "btn_continue"))
        val balance = awaitFragment<ComparePlansBalanceFragment>(compare).requireView()
        assertFalse("no balance yet", view<View>(balance, "btnContinue").isEnabled)
        // "5000000" is 50000.00 under the cents mask, which the lead e-mail reports as "R$
        // 50.000,00".
        type(view(balance, "editBalance"), "5000000")
        tap(view<View>(balance, "btnContinue"))
        val contact = awaitFragment<ComparePlansContactFragment>(compare).requireView()
        tap(view<View>(contact, "buttonAfternoon"))
        tap(view<View>(contact, "buttonEmail"))
        // Sending needs both a contact period and the e-mail channel chosen, so the test waits for
        // the button to turn on.
        waitFor("the send button") { view<View>(contact, "buttonSendEmail").isEnabled }
        report("J67-compare-plans", compare)
        tap(view<View>(contact, "buttonSendEmail"))
        // The whole request is turned into text so each expected line can be found with
        // `contains`, whatever its place in the JSON.
        val text = waitFor("the lead e-mail") { sent("email-texto") }.toString()
        listOf("Nome do plano: Itaú", "Modalidade do plano: PGBL", "R$ 50.000,00", "Período para contato: Tarde",
            "E-mail: ana.souza@example.com", "Data de nascimento: 12/04/1985").forEach { assertTrue(it, text.contains(it)) }
        waitFor("the confirmation") { shows(compare, "Entendi") }
    }
}
