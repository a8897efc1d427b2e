/*
 * Covers retirement simulation. SimulateRetirementViewModel validates the entered age and builds
 * the first simulation. SimulateRetirementIncomeViewModel starts from a simulation result,
 * re-simulates as values are edited, and applies contribution and age changes. Both talk to an
 * inner FakeRepository that always returns the same simulated response and records request bodies
 * and updates in order. The main dispatcher is replaced before each test, so launched coroutines
 * finish before the assertions run.
 */
package br.com.taltario.feature.simularaposentadoria

import android.app.Application
import br.com.taltario.common.models.AlterContributionRequest
import br.com.taltario.common.models.AlterContributionResponse
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementBody
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementResponse
import br.com.taltario.common.ok
import br.com.taltario.feature.revisarplano.PlanDoubles
import br.com.taltario.feature.simularaposentadoria.data.repository.SimulateRetirementRepository
import br.com.taltario.feature.simularaposentadoria.presentation.viewmodel.SimulateRetirementIncomeViewModel
import br.com.taltario.feature.simularaposentadoria.presentation.viewmodel.SimulateRetirementViewModel
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J65: simulate retirement income, then apply the contribution or retirement age. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SimulateRetirementRulesTest {

    /**
     * The employer contribution of 200 and the 0.9 rate are what the income screen reads from this
     * result.
     */
    private val simulated = PlanDoubles.json<SimulateRetirementResponse>(
        """{"simulacao":{"valorTaxaRentabilidade":0.9,"beneficio":{"idadeAposentadoria":65,"previdencia":{
        "valoresProponente":{"valorContribuicaoMensal":500.0,"valorSaldoAtual":50000.0,"valorSaldoFuturo":600000.0},
        "valoresEmpregador":{"valorContribuicaoMensal":200.0},"totalPrevidencia":{"valorRendaPrazoIndeterminado":3000.0}}}}}"""
    )

    /**
     * Declared inner so its methods can return the outer simulated response; contributionChanged
     * sets the flag in the alter-contribution reply.
     */
    private inner class FakeRepository : SimulateRetirementRepository {
        val bodies = mutableListOf<SimulateRetirementBody>()
        // Ages and AlterContributionRequest objects land here in the order the view model sends
        // them.
        val updates = mutableListOf<Any>()
        var contributionChanged = true
        override suspend fun postSimulation(simulateRetirementBody: SimulateRetirementBody) =
            ok(simulated).also { bodies.add(simulateRetirementBody) }
        override suspend fun updateRetirementAge(birth: String, retirementAge: Int) =
            ok(CommonResponse(true)).also { updates.add(retirementAge) }
        override suspend fun alterContribution(alterContributionRequest: AlterContributionRequest) =
            ok(AlterContributionResponse(contributionChanged)).also { updates.add(alterContributionRequest) }
    }

    private val repository = FakeRepository()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun setupStepsValidateTheAgeAndBuildTheFirstSimulation() {
        val vm = SimulateRetirementViewModel(repository, PlanDoubles.session(PlanDoubles.user(age = 40)))
        vm.getInfoUser()
        // The session age is 40, and the screen reports 41.
        assertEquals(41, vm.currentAge.value)
        // Empty text, an age above the range and one below the current age of 41 all set errorAge,
        // while 41 and 99 pass; each case's input is the assertion message.
        for ((age, error) in listOf("" to true, "120 anos" to true, "40 anos" to true, "41 anos" to false, "99 anos" to false)) {
            vm.validateAge(age)
            assertEquals(age, error, vm.errorAge.value)
        }

        // Brazilian currency text parses to 3500.00 with scale 2, and it is sent as the desired
        // indefinite income.
        vm.salveValueState("R$ 3.500,00")
        vm.salveRetirementAgeState("62 anos")
        vm.simulateRetirementBody()
        // single() also checks that exactly one simulation was posted.
        val simulation = repository.bodies.single().simulation
        assertEquals(62, simulation.benefit!!.ageToRetirement)
        assertEquals(BigDecimal("3500.00"), simulation.benefit!!.pension!!.fullPension!!.indefiniteIncomeValue)
        // Balance, employer 200, cpf and income come from the default session user.
        assertEquals(BigDecimal("50000"), simulation.benefit!!.pension!!.proponentValue!!.balanceValue)
        assertEquals(BigDecimal("200"), simulation.benefit!!.pension!!.employerValue!!.monthlyContributionValue)
        assertEquals("52998224725", simulation.proponent!!.cpf)
        assertEquals(BigDecimal("4000"), simulation.proponent!!.declaredIncomeValue)
        assertEquals(ViewState.Success(simulated), vm.stateSimulate.value)
    }

    @Test
    fun incomeScreenStartsFromTheResultAndTracksChanges() {
        // Plan 3 raises the minimum contribution text to R$ 50,00, and an age of 16 is reported as
        // 18.
        val young = SimulateRetirementIncomeViewModel(repository, PlanDoubles.session(PlanDoubles.user(planId = 3, age = 16)))
        young.initViewModel()
        assertEquals(18, young.currentAge.value)
        assertEquals("R$ 50,00", young.textMinContribution.value)

        val vm = SimulateRetirementIncomeViewModel(repository, PlanDoubles.session(PlanDoubles.user()))
        vm.initViewModel()
        assertEquals("R$ 30,00", vm.textMinContribution.value)
        // The old contribution equals the result's 500.0, so the entry values count as unchanged
        // and the button stays off.
        vm.saveOldContribution(BigDecimal("500.0"))
        vm.setSimulateResponse(simulated)
        assertEquals(BigDecimal("3000.0"), vm.retirementIncome.value)
        assertEquals(BigDecimal("600000.0"), vm.retirementBalance.value)
        assertEquals("0.9%", vm.valueRate.value)
        assertFalse(vm.enableButton.value!!)

        // Changing only the age enables the button and counts as an age change, not an entry
        // change.
        vm.updateRetirementAge(62)
        assertTrue(vm.enableButton.value!!)
        assertTrue(vm.checkChangeRetirementAge())
        assertFalse(vm.checkChangeEntryValues())
    }

    @Test
    fun slidersSimulateWithTheEditedValueAndExtraContributions() {
        val vm = SimulateRetirementIncomeViewModel(repository, PlanDoubles.session(PlanDoubles.user())).apply {
            initViewModel(); setSimulateResponse(simulated)
        }
        // Ending an age edit simulates at once, reusing the result's 500.0 contribution and
        // sending no immediate contribution.
        vm.endEditRetirementAge(60)
        val byAge = repository.bodies.last().simulation.benefit!!
        assertEquals(60, byAge.ageToRetirement)
        assertEquals(BigDecimal("500.0"), byAge.pension!!.proponentValue!!.monthlyContributionValue)
        assertNull(byAge.pension!!.proponentValue!!.valueImmediateContribution)

        // The float 650 goes out as BigDecimal 650.0.
        vm.endEditMonthlyContributionValue(650f)
        assertEquals(BigDecimal("650.0"), repository.bodies.last().simulation.benefit!!.pension!!.proponentValue!!.monthlyContributionValue)

        // An other-plan balance or an extra contribution is simulated only on request; the sum
        // goes out as an immediate contribution
        repository.bodies.clear()
        vm.simulateBalanceOtherPlan = BigDecimal("50")
        // validateContribution returns the other-plan balance plus the extra contribution, 50 +
        // 100 = 150, and posts a simulation only when its argument is true.
        assertEquals(BigDecimal("50"), vm.validateContribution())
        vm.simulateContributionExtra = BigDecimal("100")
        assertEquals(BigDecimal("150"), vm.validateContribution())
        assertTrue(repository.bodies.isEmpty())
        assertEquals(BigDecimal("150"), vm.validateContribution(true))
        assertEquals(BigDecimal("150"), repository.bodies.single().simulation.benefit!!.pension!!.proponentValue!!.valueImmediateContribution)
    }

    @Test
    fun applyingSendsContributionAndAgeAndReportsTheOutcome() {
        val vm = SimulateRetirementIncomeViewModel(repository, PlanDoubles.session(PlanDoubles.user())).apply {
            initViewModel(); setSimulateResponse(simulated)
        }
        vm.updateContributionAndRetirementAge()
        // The request carries inscription INS-1, plan id 1 and the contribution as the text
        // "500.0"; the retirement age 65 follows it in the same list.
        assertEquals(listOf(AlterContributionRequest("INS-1", 1, "500.0"), 65), repository.updates)
        assertTrue(vm.updatedSuccess.value!!)

        repository.contributionChanged = false
        // With the reply's flag false, updateContribution reports failure.
        vm.updateContribution()
        assertFalse(vm.updatedSuccess.value!!)

        // A failed contribution update is not covered by the age update's success.
        vm.updateContributionAndRetirementAge()
        assertFalse(vm.updatedSuccess.value!!)
    }
}
