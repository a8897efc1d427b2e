/*
 * Checks how UpdateContributionViewModel reads the current monthly contribution, simulates a new
 * one, sends the change and records analytics. FakeRepository returns fixed results and records
 * each simulated amount and each change request, so the tests can assert what the view model shows
 * and what it sent. An UnconfinedTestDispatcher is installed as main before each test and reset
 * after, so launched work finishes inside each call. JUnit builds a new instance of the test class
 * for every test method, so each test gets its own analytics recorder and the event indexes start
 * at zero.
 */
package br.com.taltario.feature.quantaalterarcontribuicao

import android.app.Application
import br.com.taltario.common.RecordingAnalytics
import br.com.taltario.common.models.AlterContributionRequest
import br.com.taltario.common.models.AlterContributionResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.ok
import br.com.taltario.common.sessionWith
import br.com.taltario.contribuicoes.plan
import br.com.taltario.contribuicoes.user
import br.com.taltario.feature.quantaalterarcontribuicao.data.repository.ChangeContributionRepository
import br.com.taltario.feature.quantaalterarcontribuicao.modal.InitialContributionInfo
import br.com.taltario.feature.quantaalterarcontribuicao.modal.SimulateResponse
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.viewmodel.UpdateContributionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J53: change the monthly contribution (current value, simulation, request, analytics). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangeContributionRulesTest {

    /**
     * The defaults give a successful load with no current value and an accepted change, so each
     * test overrides only the result it is about.
     */
    private class FakeRepository(
        val info: ResultWrapper<DefaultResponse<InitialContributionInfo>> = ok(InitialContributionInfo()),
        val altered: ResultWrapper<DefaultResponse<AlterContributionResponse>> = ok(AlterContributionResponse(true))
    ) : ChangeContributionRepository {
        val requests = mutableListOf<AlterContributionRequest>()
        val simulated = mutableListOf<Double>()
        override suspend fun getInitialContributionInfo() = info
        override suspend fun alterContribution(alterContributionRequest: AlterContributionRequest) =
            altered.also { requests.add(alterContributionRequest) }
        /**
         * The simulation answer is fixed whatever the amount, so only the amount that arrived
         * tells the test anything.
         */
        override suspend fun submitMonthlyContributionSimulation(monthlyContribution: Double) =
            ok(SimulateResponse(1500.0, 250000.0)).also { simulated.add(monthlyContribution) }
    }

    private val analytics = RecordingAnalytics()

    /**
     * The session user holds the plan with planId, and that id feeds the keys of the change
     * request.
     */
    private fun viewModel(repo: FakeRepository, planId: Int = 1) =
        UpdateContributionViewModel(repo, analytics, sessionWith(user(plan(planId))))

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun `current contribution is shown formatted, or empty when the plan has none`() {
        // 1234.5 must show as "R$ 1.234,50", with a dot between thousands and a comma before two
        // decimals.
        val vm = viewModel(FakeRepository(info = ok(InitialContributionInfo(contributionMonthActual = 1234.5))))
        vm.getInitialContributionInfo()
        assertEquals("R$ 1.234,50", vm.oldContributionValue)

        val none = viewModel(FakeRepository(info = ok(InitialContributionInfo())))
        none.getInitialContributionInfo()
        // With no current value the text is empty, not a formatted zero.
        assertEquals("", none.oldContributionValue)

        val failed = viewModel(FakeRepository(info = ResultWrapper.GenericError("erro")))
        failed.getInitialContributionInfo()
        assertEquals(ViewState.Error("erro"), failed.viewState.value)
    }

    @Test
    fun `simulation and change send the typed value as a plain number with the plan's keys`() {
        val repo = FakeRepository()
        val vm = viewModel(repo, planId = 3)
        // The typed text "R$ 1.234,56" must reach the repository as 1234.56. The symbol and the
        // thousands dot are dropped, and the comma is read as the decimal point.
        vm.postSimulation("R$ 1.234,56")
        assertEquals(listOf(1234.56), repo.simulated)
        assertEquals(SimulateResponse(1500.0, 250000.0), vm.simulation.value)

        vm.updateContribution("R$ 1.234,56")
        // For planId 3 the request carries "INS-3", the id 3 and the amount as the text "1234.56",
        // with a dot.
        assertEquals(listOf(AlterContributionRequest("INS-3", 3, "1234.56")), repo.requests)
        assertEquals(ViewState.Success(true), vm.viewStateContributionChanged.value)

        val refused = viewModel(FakeRepository(altered = ok(AlterContributionResponse(false))))
        refused.updateContribution("R$ 50,00")
        // A refused change is still a Success state, carrying false rather than an Error.
        assertEquals(ViewState.Success(false), refused.viewStateContributionChanged.value)
    }

    @Test
    fun `dashboard changes are tracked without values, others with old and new value`() {
        val vm = viewModel(FakeRepository())
        // With true as the first argument the event is recorded without custom properties. With
        // false, both the old and the new value are attached.
        vm.raiseMixPanelEvent(true, "R$ 100,00", "R$ 150,00")
        vm.raiseMixPanelEvent(false, "R$ 100,00", "R$ 150,00")
        vm.reductionMixPanelEvent(false, "R$ 100,00", "R$ 80,00")
        assertTrue(analytics.events[0]!!.customProperties.isEmpty())
        assertEquals(
            mapOf("newMonthlyContribution" to "R$ 150,00", "oldMonthlyContribution" to "R$ 100,00"),
            analytics.events[1]!!.customProperties
        )
        // The reduction event also carries the new value under the same key.
        assertEquals("R$ 80,00", analytics.events[2]!!.customProperties["newMonthlyContribution"])
        assertFalse(vm.getDashboardEventValue())
    }
}
