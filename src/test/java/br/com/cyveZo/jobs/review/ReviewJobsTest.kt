package br.com.cyveZo.jobs.review

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.cyveZo.jobs.JobSupport.click
import br.com.cyveZo.jobs.JobSupport.passCodeGate
import br.com.cyveZo.jobs.JobSupport.report
import br.com.cyveZo.jobs.JobSupport.service
import br.com.cyveZo.jobs.JobSupport.services
import br.com.cyveZo.jobs.JobSupport.shows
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
import org.robolectric.RobolectricTestRunner

/** Plan review and simulations, reached from the Services tab's menu (issue 24, J64-J67). */
@RunWith(RobolectricTestRunner::class)
class ReviewJobsTest : JobTest() {

    private inline fun <reified A : Activity> fromServices(item: String): A = service(services(), item)

    /** The row of [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String): View =
        waitFor("the row $text") { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { withText(it, text) != null } }

    /** Types [digits] key by key at the cursor, as the keyboard does. */
    private fun type(field: EditText, digits: String) = digits.forEach { field.text.insert(field.selectionEnd, it.toString()) }

    @Test
    fun `J64 guided plan review`() {
        val review = fromServices<PlanReviewActivity>("Revisar Plano")
        view<View>(awaitFragment<HomePlanReviewFragment>(review).requireView(), "button_lets_go").performClick()
        val salary = awaitFragment<ActualSalaryPlanReviewFragment>(review).requireView()
        val field = view<EditText>(salary, "edt_value_update_income")
        val next = view<View>(salary, "continueButton")
        field.text.clear()
        type(field, "100000")
        assertEquals("R$ 1.000,00", field.text.toString())
        assertTrue(view<TextView>(salary, "error").isShown)
        assertFalse(next.isEnabled)
        field.text.clear()
        type(field, "920000")
        assertEquals("R$ 9.200,00", field.text.toString())
        assertFalse(view<TextView>(salary, "error").isShown)
        assertTrue(next.isEnabled)
        next.performClick()
        waitFor("the income stored") { backend.participant(ACTIVE)["rendaDeclarada"].asDouble == 9200.0 }

        val employer = awaitFragment<ExtraContributionEmployeePlanReviewFragment>(review).requireView()
        withText(employer, "Não")!!.performClick()
        withText(employer, "Sim")!!.performClick()
        view<View>(employer, "continueButton").performClick()

        val compare = awaitFragment<ComparePlanReviewFragment>(review).requireView()
        val contribution = view<TextView>(compare, "tv_month_contribution_big")
        waitFor("the projections") { contribution.text.isNotEmpty() }
        assertEquals(1, texts(compare).count { it.startsWith("Este valor representa") })
        report("J64-plan-review", review)
        contribution.performClick()
        val sheet = waitFor("the value sheet") { windows(review).drop(1).lastOrNull() }
        val value = view<EditText>(sheet, "editValue")
        value.text.clear()
        type(value, "80000")
        view<View>(sheet, "buttonOk").performClick()
        waitFor("the new simulation") { contribution.text.toString() == "R$ 800,00" }
        view<View>(compare, "updateContribution").performClick()
        assertTrue(shows(review, "de R$ 600,00 para R$ 800,00"))
        click(review, "Sim")
        passCodeGate(review)
        waitFor("the success") { shows(review, "Entendi") }
        click(review, "Entendi")
        awaitFragment<TipPriPlanReviewFragment>(review)
        assertEquals(800.0, plan(ACTIVE)["contribuicaoMensal"].asDouble, 0.0)
    }

    @Test
    fun `J65 simulate retirement and apply a new age`() {
        val simulator = fromServices<SimulateRetirementMainActivity>("Simular Aposentadoria")
        view<View>(awaitFragment<SimulateRetirementHomeFragment>(simulator).requireView(), "btn_simulate_start").performClick()
        val value = awaitFragment<SimulateRetirementValueFragment>(simulator).requireView()
        val income = view<EditText>(value, "edt_simulate_value")
        income.text.clear()
        assertFalse("an empty income does not go on", view<View>(value, "continueButton").isEnabled)
        type(income, "500000")
        assertEquals("R$ 5.000,00", income.text.toString())
        view<View>(value, "continueButton").performClick()
        view<View>(awaitFragment<SimulateRetirementCurrentBalanceFragment>(simulator).requireView(), "continueButton").performClick()
        val ageStep = awaitFragment<SimulateRetirementAgeFragment>(simulator).requireView()
        val age = view<EditText>(ageStep, "edt_simulate_retirement_age")
        age.text.clear()
        type(age, "17")
        assertFalse("an age below the current one does not go on", view<View>(ageStep, "continueButton").isEnabled)
        age.text.clear()
        type(age, "63")
        assertEquals("63 anos", age.text.toString())
        view<View>(ageStep, "continueButton").performClick()
        val result = awaitFragment<SimulateRetirementFragment>(simulator).requireView()
        assertEquals("63 anos", view<TextView>(result, "tv_simulate_retirement_age").text.toString())
        waitFor("the loading to close") { !shows(simulator, "Carregando") }
        report("J65-simulate-retirement", simulator)
        fun shown(name: String) = view<TextView>(result, name).text.toString().filter(Char::isDigit).toDouble() / 100
        assertTrue("a contribution", shown("tv_simulate_contribution") > 0)
        assertEquals("the asked income, from that contribution", 5000.0, shown("tv_simulate_retirement"), 1.0)
        view<View>(result, "btn_adjust_plan").performClick()
        click(simulator, "Confirmar")
        waitFor("the new age stored") { plan(ACTIVE)["idadeAposentadoria"].asInt == 63 }
        waitFor("the success") { shows(simulator, "Suas alterações foram salvas com sucesso.") }
    }

    /**
     * Simulates a withdrawal from the Services menu up to its result, on the partial or the total type ([edit] works
     * on the participant's account row); returns the result screen and the amount the accounts screen showed.
     */
    private fun rescue(services: ServicosMain, total: Boolean, edit: (Activity, View) -> Unit = { _, _ -> }): Pair<SimularResgateActivity, String> {
        val rescue = service<SimularResgateActivity>(services, "Simular Resgate")
        view<View>(awaitFragment<PlanRescueIntroFragment>(rescue).requireView(), "buttonContinue").performClick()
        val info = awaitFragment<PlanRescueInfoFragment>(rescue).requireView()
        assertFalse(view<View>(info, "buttonConfirm").isEnabled)
        view<View>(info, "switchAware").performClick()
        view<View>(info, "buttonConfirm").performClick()
        val types = awaitFragment<PlanRescueSimulationTypesFragment>(rescue).requireView()
        if (total) view<View>(types, "toggleButtonTotal").performClick()
        view<View>(types, "continue_button").performClick()
        click(rescue, "Continuar")
        val reasons = awaitFragment<PlanRescueReasonFragment>(rescue).requireView()
        withText(row(view(reasons, "listReasons"), "Necessidade financeira"), "Necessidade financeira")!!.performClick()
        view<View>(reasons, "btnContinue").performClick()
        val accounts = awaitFragment<PlanRescueAccountsFragment>(rescue).requireView()
        edit(rescue, row(view(accounts, "recyclerView"), "Contribuição participante"))
        val amount = view<TextView>(accounts, "value_rescue_total").text.toString()
        view<View>(accounts, "btn_simulate").performClick()
        return rescue to amount
    }

    @Test
    fun `J66 simulate a partial withdrawal with an edited amount, then a total one`() {
        val services = services()
        val (partial, chosen) = rescue(services, total = false) { rescue, account ->
            view<View>(account, "checkBox").performClick()
            view<View>(account, "edit_value").performClick()
            val sheet = waitFor("the amount sheet") { windows(rescue).drop(1).lastOrNull() }
            val amount = view<EditText>(sheet, "edit_contribution")
            amount.text.clear()
            type(amount, "99999999")
            assertFalse("more than the account's redeemable amount", view<View>(sheet, "button_ok").isEnabled)
            amount.text.clear()
            type(amount, "1234567")
            view<View>(sheet, "button_ok").performClick()
        }
        assertEquals("R$ 12.345,67", chosen)
        val result = awaitFragment<PlanRescueSimulationResultFragment>(partial).requireView()
        assertEquals(chosen, view<TextView>(result, "grossValueLabel").text.toString())
        assertEquals("Regressiva", view<TextView>(result, "tvTributationValue").text.toString())
        report("J66-rescue-result", partial)
        view<View>(result, "btnSendEmail").performClick()
        val mail = waitFor("the e-mail sent") { sent("simulacao-resgate-parcial") }.getAsJsonObject("conteudo")
        assertEquals("ana.souza@example.com", mail["email"].asString)
        assertEquals(12345.67, mail["valorBrutoTotal"].asDouble, 0.0)
        waitFor("the success") { shows(partial, "E-mail enviado!") }

        val (total, balance) = rescue(services, total = true)
        val totalResult = awaitFragment<PlanRescueSimulationResultFragment>(total).requireView()
        assertEquals(balance, view<TextView>(totalResult, "grossValueLabel").text.toString())
    }

    @Test
    fun `J67 compare plans and ask to be contacted`() {
        val compare = fromServices<ComparePlansActivity>("Comparar Planos")
        view<View>(awaitFragment<ComparePlansHomeFragment>(compare).requireView(), "buttonLetsGo").performClick()
        val banks = awaitFragment<ComparePlansBankListFragment>(compare).requireView()
        assertFalse("no bank chosen yet", view<View>(banks, "btnContinue").isEnabled)
        view<View>(banks, "bankSelected").performClick()
        waitFor("the bank list") { shows(compare, "Itaú") }
        click(compare, "Itaú")
        view<View>(banks, "btnContinue").performClick()
        val modality = awaitFragment<ComparePlansModalityFragment>(compare).requireView()
        view<View>(modality, "radio_pgbl").performClick()
        view<View>(modality, "btn_continue").performClick()
        val balance = awaitFragment<ComparePlansBalanceFragment>(compare).requireView()
        assertFalse("no balance yet", view<View>(balance, "btnContinue").isEnabled)
        type(view(balance, "editBalance"), "5000000")
        view<View>(balance, "btnContinue").performClick()
        val contact = awaitFragment<ComparePlansContactFragment>(compare).requireView()
        view<View>(contact, "buttonAfternoon").performClick()
        view<View>(contact, "buttonEmail").performClick()
        waitFor("the send button") { view<View>(contact, "buttonSendEmail").isEnabled }
        report("J67-compare-plans", compare)
        view<View>(contact, "buttonSendEmail").performClick()
        val text = waitFor("the lead e-mail") { sent("email-texto") }.toString()
        listOf("Nome do plano: Itaú", "Modalidade do plano: PGBL", "R$ 50.000,00", "Período para contato: Tarde",
            "E-mail: ana.souza@example.com", "Data de nascimento: 12/04/1985").forEach { assertTrue(it, text.contains(it)) }
        waitFor("the confirmation") { shows(compare, "Entendi") }
    }
}
