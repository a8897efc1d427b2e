/*
 * Exercises plan review. ComparePlanReviewViewModel and ActualSalaryPlanReviewViewModel run
 * against a FakeRepository that returns swappable results and records every call, and
 * PlanReviewRepositoryImpl is checked against an inline PlanReviewAPI. Before each test the main
 * dispatcher becomes an UnconfinedTestDispatcher, so coroutines the view models launch finish
 * inside the calling method and LiveData can be asserted on the next line. The repository is
 * rebuilt in setUp, and its result fields must be set before compare() is called, because the view
 * model's state is read straight after it returns.
 */
package br.com.taltario.feature.revisarplano

import android.app.Application
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.contribution.UpdateContributionBody
import br.com.taltario.common.models.planReview.ProjectionResponse
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementBody
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementResponse
import br.com.taltario.common.ok
import br.com.taltario.feature.revisarplano.data.api.PlanReviewAPI
import br.com.taltario.feature.revisarplano.data.models.UpdateDeclaredIncome
import br.com.taltario.feature.revisarplano.data.repository.PlanReviewRepository
import br.com.taltario.feature.revisarplano.domain.repository.PlanReviewRepositoryImpl
import br.com.taltario.feature.revisarplano.presentation.viewmodel.ActualSalaryPlanReviewViewModel
import br.com.taltario.feature.revisarplano.presentation.viewmodel.ComparePlanReviewViewModel
import java.io.IOException
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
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

/** J64: guided plan review (declared income, employer match, compare Actual/Ideal, apply). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanReviewRulesTest {

    /**
     * One response gives two scenarios from the same 50000 balance: totalPrevidencia feeds the
     * Actual tab (300 a month, 2000 income) and ideal feeds the Ideal tab (900 a month).
     */
    private val projections = PlanDoubles.json<ProjectionResponse>(
        """{"projecoes":{"beneficio":{"idadeAposentadoria":65,"previdencia":{
        "totalPrevidencia":{"valorContribuicaoMensal":300,"valorRendaPrazoIndeterminado":2000,"valorSaldoAtual":50000,"valorSaldoFuturo":400000},
        "ideal":{"valorContribuicaoMensal":900,"valorRendaPrazoIndeterminado":5600,"valorSaldoAtual":50000,"valorSaldoFuturo":1200000}}}}}"""
    )
    /**
     * Values written with ".0" parse to BigDecimal with scale 1, which is why the expectations
     * below use "500.0" and "3000.0".
     */
    private val simulated = PlanDoubles.json<SimulateRetirementResponse>(
        """{"simulacao":{"beneficio":{"idadeAposentadoria":65,"previdencia":{
        "valoresProponente":{"valorContribuicaoMensal":500.0,"valorSaldoAtual":50000.0,"valorSaldoFuturo":600000.0},
        "totalPrevidencia":{"valorRendaPrazoIndeterminado":3000.0}}}}}"""
    )

    /**
     * The three results are vars so a test can switch an outcome between view-model builds; income
     * succeeds unless replaced.
     */
    private class FakeRepository(
        var projections: ResultWrapper<DefaultResponse<ProjectionResponse>>,
        var simulation: ResultWrapper<DefaultResponse<SimulateRetirementResponse>>,
        var income: ResultWrapper<DefaultResponse<CommonResponse>> = ok(CommonResponse(true))
    ) : PlanReviewRepository {
        // Income and contribution updates are logged as text in call order, with a null argument
        // printed as "null", so assertions can compare whole call sequences.
        val calls = mutableListOf<String>()
        val bodies = mutableListOf<SimulateRetirementBody>()
        override suspend fun updateDeclaredIncome(declaredIncome: BigDecimal?, retirementAge: Int?) =
            income.also { calls.add("income $declaredIncome age $retirementAge") }
        // Each simulation request body is kept so tests can inspect what the view model sent.
        override suspend fun requestSimulation(request: SimulateRetirementBody) = simulation.also { bodies.add(request) }
        override suspend fun updateContribution(contribution: BigDecimal) =
            ok(CommonResponse(true)).also { calls.add("contribution $contribution") }
        override suspend fun getProjections() = projections
    }

    /**
     * Rebuilt before each test, so logged calls and swapped results never reach the next test.
     */
    private lateinit var repository: FakeRepository

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        repository = FakeRepository(ok(projections), ok(simulated))
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * The default user has plan 1, age 40, income 4000 and an employer contribution of 200;
     * useEmployer decides whether that 200 goes into simulations.
     */
    private fun compare(useEmployer: Boolean = false, user: br.com.taltario.feature.coresession.entities.SessionUser = PlanDoubles.user()) =
        ComparePlanReviewViewModel(repository, PlanDoubles.session(user)).apply { setData(useEmployer) }

    @Test
    fun projectionsFillBothTabsStartOnIdealAndRateTheContributionAgainstIncome() {
        val vm = compare()
        assertEquals(BigDecimal("300"), vm.simulationActualInfo.value!!.monthContributionValue)
        assertEquals(BigDecimal("2000"), vm.simulationActualInfo.value!!.monthlyIncomeValue)
        assertEquals(BigDecimal("50000"), vm.simulationActualInfo.value!!.balanceValue)
        assertEquals(BigDecimal("900"), vm.simulationIdealInfo.value!!.monthContributionValue)
        // Ideal is the tab selected first.
        assertEquals("Ideal", vm.getIdealOrActualSelected())
        // 900 of an income of 4000 is 22.5%, rounded to 0.23 before scaling
        assertEquals(23, vm.percentageMonthCalculated.value)
        assertTrue(vm.isShowModalContributionBelow15Percentage())
        // 600 is 15% of the declared income of 4000.
        assertEquals(600.0, vm.getFifteenPercentageValueFromIncome(), 0.001)
        // The session age is 40, and the screen reports 41.
        assertEquals(41, vm.currentAge.value)
        // Precaver plan: minimum contribution R$ 30
        assertEquals(30f, vm.minContribution.value)
        // On the Ideal tab, with nothing edited, the button stays off.
        assertFalse(vm.buttonEnabled.value!!)

        vm.saveToggleSelectedIdealOrActual("Atual")
        // On the Actual tab, 300 of 4000 is 7.5%, rounded to 0.08 and shown as 8.
        assertEquals(8, vm.percentageMonthCalculated.value)
        assertFalse(vm.isShowModalContributionBelow15Percentage())
        assertTrue(vm.buttonEnabled.value!!)
    }

    @Test
    fun projectionFailuresReachTheScreen() {
        repository.projections = ResultWrapper.GenericError("Serviço indisponível")
        // A GenericError reaches the screen as ViewState.Error with the same message.
        assertEquals(ViewState.Error("Serviço indisponível"), compare().simulationViewState.value)
        val failure = IOException("offline")
        repository.projections = ResultWrapper.NetworkError(failure)
        // A NetworkError keeps the very exception instance it carried.
        assertEquals(ViewState.NetworkError(failure), compare().simulationViewState.value)
    }

    @Test
    fun simulationSendsTheEmployerContributionOnlyWhenChosen() {
        val vm = compare(useEmployer = true)
        vm.saveMonthContributionUpdated(BigDecimal("500"))
        val simulation = repository.bodies.last().simulation
        // The edited 500 goes out as the proponent's contribution, and the other fields carry the
        // default user's values, employer 200 included.
        assertEquals(BigDecimal("500"), simulation.benefit!!.pension!!.proponentValue!!.monthlyContributionValue)
        assertEquals(BigDecimal("50000"), simulation.benefit!!.pension!!.proponentValue!!.balanceValue)
        assertEquals(BigDecimal("200"), simulation.benefit!!.pension!!.employerValue!!.monthlyContributionValue)
        assertEquals(1, simulation.benefit!!.pension!!.planCode)
        assertEquals(65, simulation.benefit!!.ageToRetirement)
        assertEquals(BigDecimal("4000"), simulation.proponent!!.declaredIncomeValue)
        assertEquals("1985-05-10", simulation.proponent!!.birthDate)
        // The response is mapped into the new scenario shown on the sliders
        val result = vm.simulationNewInfo.value!!
        assertEquals(BigDecimal("500.0"), result.monthContributionValue)
        assertEquals(BigDecimal("3000.0"), result.monthlyIncomeValue)
        assertEquals(BigDecimal("600000.0"), result.projectedBalanceValue)

        // A view model built without the employer option sends no employer value at all.
        compare(useEmployer = false).saveMonthContributionUpdated(BigDecimal("500"))
        assertNull(repository.bodies.last().simulation.benefit!!.pension!!.employerValue)
    }

    @Test
    fun applyingSendsOnlyWhatChanged() {
        val vm = compare().apply { saveToggleSelectedIdealOrActual("Atual") }
        // With nothing changed, applying makes no repository call.
        vm.requestUpdateContribution("Erro")
        assertTrue(repository.calls.isEmpty())

        vm.saveMonthContributionUpdated(BigDecimal("500"))
        vm.requestUpdateContribution("Erro")
        // Only the contribution changed, so only the contribution update goes out.
        assertEquals(listOf("contribution 500"), repository.calls)
        assertEquals(ViewState.Success<Unit>(), vm.contributionSuccess.value)

        repository.calls.clear()
        val ageOnly = compare().apply { saveToggleSelectedIdealOrActual("Atual"); saveRetirementAgeUpdated(60) }
        ageOnly.requestUpdateContribution("Erro")
        // Only the age changed, so the declared-income call carries a null income and the new age.
        assertEquals(listOf("income null age 60"), repository.calls)

        // Both changed: both calls go out, and one failure ends in the generic error
        repository.calls.clear()
        repository.income = ResultWrapper.GenericError("falhou")
        // This view model stays on the Ideal tab, and both updates still go out, income first.
        val both = compare().apply { saveRetirementAgeUpdated(60); saveMonthContributionUpdated(BigDecimal("500")) }
        both.requestUpdateContribution("Erro")
        assertEquals(listOf("income null age 60", "contribution 500"), repository.calls)
        // The argument passed to requestUpdateContribution becomes the error message when a call
        // fails.
        assertEquals(ViewState.Error("Erro"), both.contributionSuccess.value)
    }

    @Test
    fun declaredIncomeStepUpdatesTheSessionAndDecidesTheEmployerStep() {
        val session = PlanDoubles.session(PlanDoubles.user())
        val vm = ActualSalaryPlanReviewViewModel(repository, session)
        assertEquals(BigDecimal("4000"), vm.currentSalary.value)
        // No income has been updated yet, so this is null.
        assertNull(vm.getIncomeUpdated())
        // The default pension has an employer contribution of 200, so the employer step is kept.
        assertFalse(vm.isOptionalExtraContributionChanges())

        // A successful update sends the income with no age and writes it into the session's
        // pension, which getIncomeUpdated then returns.
        vm.updateDeclaredIncomeRemote(BigDecimal("5200"))
        assertEquals(listOf("income 5200 age null"), repository.calls)
        assertEquals(ViewState.Success<Unit>(), vm.viewState.value)
        assertEquals(BigDecimal("5200"), session.pension!!.declaredIncome)
        assertEquals(BigDecimal("5200"), vm.getIncomeUpdated())

        repository.income = ResultWrapper.GenericError("Informe uma renda válida.")
        // A rejected update shows the server's message and leaves the session income at 5200.
        vm.updateDeclaredIncomeRemote(BigDecimal("1"))
        assertEquals(ViewState.Error("Informe uma renda válida."), vm.viewState.value)
        assertEquals(BigDecimal("5200"), session.pension!!.declaredIncome)

        // Without an employer contribution the employer step is skipped
        val noEmployer = PlanDoubles.session(PlanDoubles.user(pension = PlanDoubles.pension(employer = "0")))
        assertTrue(ActualSalaryPlanReviewViewModel(repository, noEmployer).isOptionalExtraContributionChanges())
    }

    @Test
    fun repositoryFillsMissingValuesFromTheSession() = runBlocking {
        // Collects what reaches the API, in call order, so it can be compared with the
        // repository's inputs.
        val sent = mutableListOf<Any>()
        val api = object : PlanReviewAPI {
            override suspend fun getProjections(cpf: String, codPlan: Int?, codeInstitute: Int?) =
                DefaultResponse<ProjectionResponse>().also { sent.add(listOf(cpf, codPlan, codeInstitute)) }
            // Simulation calls are not recorded here.
            override suspend fun postSimulationRetirement(request: SimulateRetirementBody) = DefaultResponse<SimulateRetirementResponse>()
            override suspend fun updateContribution(request: UpdateContributionBody) =
                DefaultResponse<CommonResponse>().also { sent.add(request) }
            override suspend fun updateDeclaredIncome(request: UpdateDeclaredIncome) =
                DefaultResponse<CommonResponse>().also { sent.add(request) }
        }
        val impl = PlanReviewRepositoryImpl(api, PlanDoubles.session(PlanDoubles.user()))
        // With both arguments null, the body takes the session's income 4000 and retirement age
        // 65, and the cpf, plan id 1, institute 55 and birth date also come from the session user.
        impl.updateDeclaredIncome(null, null)
        // Given values replace the session ones.
        impl.updateDeclaredIncome(BigDecimal("5000"), 62)
        impl.getProjections()
        assertEquals(UpdateDeclaredIncome("52998224725", 1, 55, "1985-05-10", BigDecimal("4000"), 65), sent[0])
        assertEquals(UpdateDeclaredIncome("52998224725", 1, 55, "1985-05-10", BigDecimal("5000"), 62), sent[1])
        // Projections are requested with the cpf, plan id and institute code of the session user.
        assertEquals(listOf("52998224725", 1, 55), sent[2])
    }
}
