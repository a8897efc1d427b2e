/*
 * Tests the investments screens. InvestmentsViewModel builds a menu from the session user and
 * loads a chart for one profile. InvestProfileViewModel picks the date from which fact sheets are
 * asked and the file that is opened. ProfileAdapter marks the current plan, and the chart fragment
 * must start up. Two in-memory repositories record what was asked (graph profile id, fact sheet
 * dates, file id) and return fixed results. Main is swapped for an UnconfinedTestDispatcher before
 * each test and reset after, and the InvestmentsViewModel checks run right after construction, so
 * its load happens as it is built.
 */
package com.br.taltario.feature.investimentos

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import br.com.taltario.common.RecordingAnalytics
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.profitability.LaminaFile
import br.com.taltario.common.models.profitability.Laminas
import br.com.taltario.common.ok
import br.com.taltario.feature.coresession.entities.UserSituation
import com.br.taltario.feature.investimentos.data.models.InvestimentsInitalData
import com.br.taltario.feature.investimentos.data.models.InvestmentPoliticalData
import com.br.taltario.feature.investimentos.data.models.PerfisInvestimento
import com.br.taltario.feature.investimentos.data.repository.InvestProfileRepository
import com.br.taltario.feature.investimentos.data.repository.InvestmentsRepository
import com.br.taltario.feature.investimentos.domain.models.Graphs
import com.br.taltario.feature.investimentos.domain.models.InvestmentsGraph
import com.br.taltario.feature.investimentos.presentation.view.fragment.adapter.ProfileAdapter
import com.br.taltario.feature.investimentos.presentation.view.main.InvestmentChartFragment
import com.br.taltario.feature.investimentos.presentation.viewmodel.InvestProfileViewModel
import com.br.taltario.feature.investimentos.presentation.viewmodel.InvestmentsViewModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J37 (investments menu and balance chart) and J38 (fact sheets of a profile). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvestmentsRulesTest {

    /**
     * Returns the given initial data and graph, an empty graph by default. graphProfile keeps -1
     * only while no graph request has arrived, since a request may also pass null.
     */
    private class FakeInvestments(
        val initial: ResultWrapper<DefaultResponse<InvestimentsInitalData>>,
        val graph: ResultWrapper<DefaultResponse<InvestmentsGraph>> = ok(InvestmentsGraph(arrayListOf()))
    ) : InvestmentsRepository {
        var graphProfile: Int? = -1
        override suspend fun getInitialData() = initial
        override suspend fun getInvestmentPolitical(): ResultWrapper<DefaultResponse<InvestmentPoliticalData>> =
            ResultWrapper.GenericError("unused")
        override suspend fun getInvestmentsGraph(idProfile: Int?) = graph.also { graphProfile = idProfile }
    }

    /**
     * Records every initial date sent for fact sheets and the last file id asked for. Both calls
     * succeed with empty results.
     */
    private class FakeProfile : InvestProfileRepository {
        val laminaDates = mutableListOf<String>()
        var fileAsked: String? = null
        override suspend fun getLamina(idProfile: Int, initialDate: String): ResultWrapper<DefaultResponse<Laminas>> {
            laminaDates.add(initialDate)
            return ok(Laminas())
        }
        override suspend fun getFile(fileId: String?): ResultWrapper<DefaultResponse<LaminaFile>> {
            fileAsked = fileId
            return ok(LaminaFile())
        }
    }

    /**
     * Unconfined dispatching runs launched work before the call returns, which lets each test read
     * states straight after a call.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    /**
     * Restores the default Main so later tests do not inherit the test dispatcher.
     */
    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun menuIsFixedForGuestsAndFollowsTheSessionItemsOtherwise() {
        // The initial load fails here, so the repository adds nothing to the menu checks.
        val repo = FakeInvestments(ResultWrapper.GenericError("x"))
        // A guest gets three fixed items in this order, even though the session lists only
        // Perfil_Investimento.
        val guest = InvestmentsViewModel(repo, sessionWith(user("Perfil_Investimento", situation = UserSituation.GUEST)), RecordingAnalytics())
        assertEquals(
            listOf("Rentabilidade_Perfil", "Politica_Investimentos", "Composicao_Carteira"),
            guest.getInvestmentsMenu().map { it.first }
        )

        // For an active user, the session items keep their order and "Desconhecido" is dropped.
        val active = InvestmentsViewModel(
            repo, sessionWith(user("Composicao_Carteira", "Desconhecido", "Perfil_Investimento", situation = UserSituation.ACTIVE)),
            RecordingAnalytics()
        )
        assertEquals(listOf("Composicao_Carteira", "Perfil_Investimento"), active.getInvestmentsMenu().map { it.first })
        // With no session user, the menu is empty.
        assertTrue(InvestmentsViewModel(repo, sessionWith(null), RecordingAnalytics()).getInvestmentsMenu().isEmpty())
    }

    @Test
    fun chartIsAskedForTheCurrentProfileElseTheFirst() {
        // Profile 7 is current but listed second. The chart is still asked for 7, and its name
        // reaches the graph state.
        val current = PerfisInvestimento(id = 7, atual = true, nome = "Moderado")
        val repo = FakeInvestments(ok(InvestimentsInitalData(listOf(PerfisInvestimento(id = 3, atual = false), current))))
        val vm = InvestmentsViewModel(repo, sessionWith(null), RecordingAnalytics())
        assertEquals(7, repo.graphProfile)
        val state = vm.investmentsGraphViewState.value as ViewState.Success
        assertEquals("Moderado", state.data?.profileName)

        // With no profile marked current, the first in the list, id 3, is used.
        val noneCurrent = FakeInvestments(ok(InvestimentsInitalData(listOf(PerfisInvestimento(id = 3, atual = false)))))
        InvestmentsViewModel(noneCurrent, sessionWith(null), RecordingAnalytics())
        assertEquals(3, noneCurrent.graphProfile)

        // A failed initial load puts its message into the graph state.
        val failing = InvestmentsViewModel(FakeInvestments(ResultWrapper.GenericError("falhou")), sessionWith(null), RecordingAnalytics())
        assertEquals(ViewState.Error("falhou"), failing.investmentsGraphViewState.value)
    }

    @Test
    fun factSheetsBeforeOctoberAreAskedFromTheFirstDayOfThatMonthLastYear() {
        val repo = FakeProfile()
        val vm = InvestProfileViewModel(repo)
        // Read from the clock, so the expected date follows the year in which the test runs.
        val lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1

        // May, before October, becomes the first of May of last year: 2024-05-17 gives
        // "$lastYear-05-01". November passes through unchanged.
        vm.getLaminas("2024-05-17", 1)
        vm.getLaminas("2024-11-17", 1)
        assertEquals(listOf("$lastYear-05-01", "2024-11-17"), repo.laminaDates)
        assertTrue(vm.laminasState.value is ViewState.Success)

        // A date that cannot be parsed ends in NetworkError, and the call returns normally.
        vm.getLaminas("sem-data", 1)
        assertTrue(vm.laminasState.value is ViewState.NetworkError)
    }

    @Test
    fun factSheetFileIsTheNewestOne() {
        val repo = FakeProfile()
        val vm = InvestProfileViewModel(repo)
        // The dates are out of order. The newest, 2024-03-31, has id "b", so "b" is the file asked
        // for.
        fun lamina(date: String, id: String) = Laminas.Lamina(Laminas.File(fileId = id), date)
        vm.sortDayDates(Laminas().apply {
            laminas = listOf(lamina("2024-03-31", "b"), lamina("2024-01-31", "a"), lamina("2024-02-29", "c"))
        })
        assertEquals("b", repo.fileAsked)
    }

    @Test
    fun onlyTheCurrentProfileIsMarkedAsTheCurrentPlan() {
        // One holder is bound twice, so the second bind must hide the mark the first one showed.
        val holder = ProfileAdapter {}.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        holder.bind(PerfisInvestimento(id = 7, atual = true, nome = "Moderado"))
        assertEquals(View.VISIBLE, holder.binding.fixedActualPlanLayout.visibility)
        holder.bind(PerfisInvestimento(id = 3, atual = false, nome = "Conservador"))
        assertEquals(View.GONE, holder.binding.fixedActualPlanLayout.visibility)
    }

    @Test
    fun chartOfAPeriodWithoutMetersOpens() {
        // setup() drives the activity to resumed, so the fragment added with commitNow resumes too
        // if it starts without failing.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The empty meter list is the case under test.
        val chart = InvestmentChartFragment.newInstance(Graphs("12 meses", "2024-05", arrayListOf()), "Moderado")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, chart).commitNow()
        assertTrue(chart.isResumed)
    }
}
