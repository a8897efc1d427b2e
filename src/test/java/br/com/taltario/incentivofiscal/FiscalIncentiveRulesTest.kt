/*
 * Tests the tax-incentive flow: the ideal extra contribution, this year's savings summary, boleto
 * generation and the request bodies the repository builds from the session. The view-model tests
 * use FakeRepository, which has canned results and a log of query arguments. The last test runs
 * FiscalIncentiveRepositoryImpl against FakeApi to inspect the outgoing bodies. Dispatchers.Main
 * is replaced by an UnconfinedTestDispatcher before each test and restored afterwards, so
 * view-model coroutines on the main dispatcher run eagerly and results can be asserted right after
 * each call.
 */
package br.com.taltario.incentivofiscal

import android.app.Application
import br.com.taltario.common.RecordingAnalytics
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.UpdateUserDataRequest
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.incentive.IncentiveRequest
import br.com.taltario.common.ok
import br.com.taltario.common.sessionWith
import br.com.taltario.contribuicoes.plan
import br.com.taltario.contribuicoes.user
import br.com.taltario.feature.coresession.entities.PensionLocalData
import br.com.taltario.incentivofiscal.data.api.FiscalIncentiveApi
import br.com.taltario.incentivofiscal.data.models.Arquivo
import br.com.taltario.incentivofiscal.data.models.BoletoAporteResponse
import br.com.taltario.incentivofiscal.data.models.FiscalIncentiveSavings
import br.com.taltario.incentivofiscal.data.models.IncentiveValueResponse
import br.com.taltario.incentivofiscal.data.models.IncentivoFiscal
import br.com.taltario.incentivofiscal.data.models.Savings
import br.com.taltario.incentivofiscal.data.repository.FiscalIncentiveRepository
import br.com.taltario.incentivofiscal.domain.repository.FiscalIncentiveRepositoryImpl
import br.com.taltario.incentivofiscal.presentation.viewmodel.main.NewMyPlanIncentiveViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** J73: pay less income tax (ideal PGBL extra contribution, yearly savings, boleto). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FiscalIncentiveRulesTest {

    /**
     * Constructor parameters let each test choose the boleto answer and an empty or filled savings
     * list. The last field of the default savings, 2475.0, is the savedValue the summary test
     * expects.
     */
    private class FakeRepository(
        val ticket: BoletoAporteResponse = BoletoAporteResponse(true, null),
        val savings: List<Savings> = listOf(Savings(120000.0, 9000.0, 1200.0, 3000.0, 2475.0))
    ) : FiscalIncentiveRepository {
        /**
         * Logs annualIncome and year in call order; the first test expects a null income followed
         * by the current year.
         */
        val asked = mutableListOf<Any?>()
        override suspend fun getContribution(annualIncome: String?) =
            ok(IncentivoFiscal(IncentiveValueResponse(valueRequiredAmount = 4400.0))).also { asked.add(annualIncome) }
        override suspend fun getEconomy(year: String) = ok(FiscalIncentiveSavings(savings)).also { asked.add(year) }
        /**
         * Ignores the value and the due date and returns the configured ticket.
         */
        override suspend fun buildTicket(value: Double, dueDate: String) = ok(ticket)
        override suspend fun updateDeclaredIncome(income: Double) = ok(CommonResponse(true))
    }

    /** Records what the repository hands to the API. */
    private class FakeApi : FiscalIncentiveApi {
        /**
         * Collects request bodies in call order; the read endpoints return empty responses and
         * record nothing.
         */
        val bodies = mutableListOf<Any>()
        override suspend fun getFiscalSummary(cpf: String?, year: String) = DefaultResponse<FiscalIncentiveSavings>()
        override suspend fun getValueIncentive(cpf: String?, rendaAnual: String?) = DefaultResponse<IncentivoFiscal>()
        override suspend fun updateUserData(updateUserDataRequest: UpdateUserDataRequest) =
            DefaultResponse<CommonResponse>().also { bodies.add(updateUserDataRequest) }
        override suspend fun buildTicket(incentiveRequest: IncentiveRequest) =
            DefaultResponse<BoletoAporteResponse>().also { bodies.add(incentiveRequest) }
    }

    /**
     * Replaces Main before each test; tearDown resets it so the test dispatcher does not carry
     * over into other test classes.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun `ideal contribution is asked without an income and the yearly savings for this year`() {
        val repo = FakeRepository()
        val vm = NewMyPlanIncentiveViewModel(repo, RecordingAnalytics())
        // The initial fetch passes no income, and the required amount 4400.0 is read back from the
        // nested response.
        vm.fetchInitialContribution()
        assertEquals(4400.0, vm.result.value?.incentiveValueResponse?.valueRequiredAmount!!, 0.0)
        vm.fetchFiscalSummary()
        assertEquals(2475.0, vm.savingResponse.value!!.savedValue, 0.0)
        // The summary request uses the current calendar year as a string.
        assertEquals(listOf(null, Calendar.getInstance().get(Calendar.YEAR).toString()), repo.asked)

        // An empty savings list ends in ViewState.Error rather than in a zero summary.
        val empty = NewMyPlanIncentiveViewModel(FakeRepository(savings = emptyList()), RecordingAnalytics())
        empty.fetchFiscalSummary()
        assertTrue(empty.viewState.value is ViewState.Error)
    }

    @Test
    fun `a boleto counts as generated when flagged or when its file came back`() {
        // A true flag with no file counts as generated.
        val flagged = NewMyPlanIncentiveViewModel(FakeRepository(BoletoAporteResponse(true, null)), RecordingAnalytics())
        flagged.buildTicket(4400.0, "2025-08-20")
        assertEquals(true, flagged.ticketGenerated.value)

        // A null flag counts as generated when a file came back.
        val withFile = NewMyPlanIncentiveViewModel(FakeRepository(BoletoAporteResponse(null, Arquivo("1", "https://x", "b.pdf"))), RecordingAnalytics())
        withFile.buildTicket(4400.0, "2025-08-20")
        assertEquals(true, withFile.ticketGenerated.value)

        // A false flag with no file leaves ticketGenerated null, not false, and sets the fixed
        // error message.
        val refused = NewMyPlanIncentiveViewModel(FakeRepository(BoletoAporteResponse(false, null)), RecordingAnalytics())
        refused.buildTicket(4400.0, "2025-08-20")
        assertNull(refused.ticketGenerated.value)
        assertEquals(ViewState.Error("Não foi possível gerar o boleto. Tente novamente"), refused.viewState.value)
    }

    @Test
    fun `requests carry the session's plan, accession and a yyyy-MM-dd due date`() = runTest {
        val api = FakeApi()
        // The session has plan 1 and a retirement age of 65 in its pension data; the update body
        // is expected to carry both.
        val session = sessionWith(user(plan(1)).apply { pension = PensionLocalData(retirementAge = 65) })
        val repo = FiscalIncentiveRepositoryImpl(api, session)
        // The due date goes in as dd/MM/yyyy and is expected as yyyy-MM-dd, together with the
        // session's CPF and the value 701 that this session yields.
        repo.buildTicket(4400.0, "20/08/2025")
        repo.updateDeclaredIncome(8000.0)
        assertEquals(IncentiveRequest(4400.0, "2025-08-20", "52998224725", 701), api.bodies[0])
        // The update body combines the CPF, plan code 1, institute 55, a yyyy-MM-dd birth date,
        // the declared income and the pension retirement age.
        val update = api.bodies[1] as UpdateUserDataRequest
        assertEquals(
            listOf("52998224725", 1, 55, "1980-05-10", 8000.0, 65),
            listOf(update.cpf, update.codePlan, update.codeInstitute, update.birth, update.declaredIncome, update.retirementAge)
        )
    }
}
