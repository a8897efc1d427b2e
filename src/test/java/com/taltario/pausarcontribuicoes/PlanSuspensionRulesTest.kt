/*
 * Checks the suspension and menu view models against a configurable fake repository, and the
 * repository implementation against a fake API. The fake's contribution, suspension result and
 * overdue list are set per test, and changed mid-test where a test needs another reply; it records
 * the months sent to suspendPlan and the list sent for cancellation. The view model tests read
 * state straight after each call with no test dispatcher installed, while the repository test runs
 * its suspend calls inside runBlocking. Each view model gets its own RecordingAnalytics, so
 * events.single() counts only that view model's events.
 */
package com.taltario.pausarcontribuicoes

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ListTypeContribution
import br.com.taltario.common.models.MyPlanContribution
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.ok
import br.com.taltario.feature.pagamentos.RecordingAnalytics
import br.com.taltario.feature.pagamentos.sessionOf
import br.com.taltario.feature.pagamentos.userWithPlan
import com.taltario.pausarcontribuicoes.data.api.SuspensionPlanApi
import com.taltario.pausarcontribuicoes.data.model.PlanReactivationRequest
import com.taltario.pausarcontribuicoes.data.model.PlanSuspensionOverdueQuotas
import com.taltario.pausarcontribuicoes.data.model.PlanSuspensionOverdueQuotasRequest
import com.taltario.pausarcontribuicoes.data.model.PlanSuspensionOverdueQuotasResponse
import com.taltario.pausarcontribuicoes.data.model.PlanSuspensionRequest
import com.taltario.pausarcontribuicoes.data.model.SuspendedPlanResponse
import com.taltario.pausarcontribuicoes.data.repository.SuspensionPlanRepository
import com.taltario.pausarcontribuicoes.data.repository.SuspensionPlanRepositoryImpl
import com.taltario.pausarcontribuicoes.ui.viewmodel.MenuSuspensionViewModel
import com.taltario.pausarcontribuicoes.ui.viewmodel.SuspensionViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

/** J62/J63: suspend the plan, cancel overdue quotas, reactivate. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlanSuspensionRulesTest {

    /**
     * The one overdue quota the first test expects back from the lookup and then in the cancel
     * request.
     */
    private val quota = PlanSuspensionOverdueQuotas("2025-09", "10/09/2025", 80.0, "D1", "Contribuição Mensal", "AT-9")

    /**
     * calls records only suspendPlan, as months:N, and the list passed to
     * postCancelQuotasInOverdue; the other methods only answer.
     */
    private class FakeRepository : SuspensionPlanRepository {
        // Null until a test sets it; getMyPlanContribution wraps whatever it holds at call time.
        var contribution: MyPlanContribution? = null
        var suspend: ResultWrapper<DefaultResponse<CommonResponse>> = ok(CommonResponse(true))
        // Null by default, which the second test relies on to show that a missing list becomes an
        // empty one.
        var quotas: List<PlanSuspensionOverdueQuotas>? = null
        val calls = mutableListOf<Any?>()
        override suspend fun getMyPlanContribution() = ok(contribution)
        // Two suspensions: the first carries start and end dates, the second none; the menu's
        // fallback reads the first.
        override suspend fun getSuspensions() =
            ok(listOf(SuspendedPlanResponse(suspensionStartDate = "01/11/2025", suspensionEndDate = "31/01/2026"), SuspendedPlanResponse()))
        override suspend fun suspendPlan(months: Int?) = suspend.also { calls += "months:$months" }
        override suspend fun reactivatePlan() = ok(CommonResponse(true))
        override suspend fun getQuotasInOverdue() = ok(PlanSuspensionOverdueQuotasResponse(quotas))
        override suspend fun postCancelQuotasInOverdue(quotas: List<PlanSuspensionOverdueQuotas>?) =
            ok(CommonResponse(true)).also { calls += quotas }
    }

    @Test
    fun suspendingThenFindingOverdueQuotasThenCancellingThem() {
        val repo = FakeRepository().apply { quotas = listOf(quota) }
        val analytics = RecordingAnalytics()
        val vm = SuspensionViewModel(repo, analytics)

        // The months pass straight to the repository: 3 arrives as months:3, the only recorded
        // call so far.
        vm.suspendPlan(3)
        assertEquals("months:3", repo.calls.single())
        assertEquals(true, vm.isPlanSuspended.value)

        // The reason becomes the event's only custom property, under Motivo.
        vm.mixPanelEvent("Crise financeira")
        assertEquals("82", analytics.events.single().id)
        assertEquals(mapOf("Motivo" to "Crise financeira"), analytics.events.single().customProperties)

        // The lookup runs before cancelQuotasInOverdue, which takes no argument yet sends the same
        // list the lookup returned.
        vm.getQuotasInOverdue()
        assertEquals(listOf(quota), vm.overdueQuotas.value)
        vm.cancelQuotasInOverdue()
        assertEquals(listOf(quota), repo.calls.last())
        assertEquals(true, vm.isCanceledQuotas.value)
    }

    @Test
    fun noOverdueListMeansEmptyAndAFailedSuspensionStopsTheFlow() {
        // Only the suspension fails here; quotas stays null.
        val repo = FakeRepository().apply { suspend = ResultWrapper.GenericError("Plano já suspenso") }
        val vm = SuspensionViewModel(repo, RecordingAnalytics())

        vm.getQuotasInOverdue()
        // A null overdue list from the repository shows up as an empty list, not null.
        assertEquals(emptyList<PlanSuspensionOverdueQuotas>(), vm.overdueQuotas.value)

        vm.suspendPlan(1)
        assertEquals(ViewState.Error("Plano já suspenso"), vm.stateView.value)
        // On failure the message goes to stateView and isPlanSuspended is never set.
        assertNull(vm.isPlanSuspended.value)
    }

    @Test
    fun menuShowsTheParticipantShareOrFallsBackToTheSuspensionDates() {
        val repo = FakeRepository().apply {
            // Two contribution types; only the Participante value, 1234.5, is shown, formatted in
            // reais with a dot for thousands and a comma for cents.
            contribution = MyPlanContribution(
                listOf(ListTypeContribution("Empresa", 50.0), ListTypeContribution("Participante", 1234.5)), BigDecimal.ZERO, null, "2020-01-10"
            )
        }
        val analytics = RecordingAnalytics()
        val vm = MenuSuspensionViewModel(repo, analytics)
        vm.getContribution()
        assertEquals("R$ 1.234,50", vm.valueContribution.value)
        assertEquals("2020-01-10", vm.dateAccession.value)
        // With a participant share found, the suspension dates stay null.
        assertNull(vm.suspensionStartDate.value)

        // An empty contribution list makes the menu fall back to the suspension dates, taken from
        // the first suspension returned.
        repo.contribution = MyPlanContribution(emptyList(), BigDecimal.ZERO, null, "2020-01-10")
        vm.getContribution()
        assertEquals("01/11/2025", vm.suspensionStartDate.value)
        assertEquals("31/01/2026", vm.suspensionEndDate.value)

        vm.reactivatePlan()
        assertEquals(true, vm.isPlanReactivate.value)
        // single() shows the two getContribution calls registered no event and reactivation
        // registered exactly one.
        assertEquals("13", analytics.events.single().id)
    }

    @Test
    fun overdueLookupSendsTheEmployerCnpjOnlyForTheCorporatePlan() = runBlocking {
        val sent = mutableListOf<String?>()
        val api = object : SuspensionPlanApi {
            // Calls this test does not expect throw through error(), so reaching one fails the
            // test.
            override suspend fun myPlanContribution(cpf: String?, codePlan: Int?, codeInstitute: Int?): DefaultResponse<MyPlanContribution> = error("unused")
            // Records the CNPJ argument, null included, in call order.
            override suspend fun getQuotasInOverdue(cpf: String?, codPlan: Int?, codeInstitute: Int?, cnpjEmployer: String?) =
                DefaultResponse<PlanSuspensionOverdueQuotasResponse>().apply { result = PlanSuspensionOverdueQuotasResponse(); sent += cnpjEmployer }
            override suspend fun getSuspensions(numberInscription: String?, codPlan: Int?, codeInstitute: Int?): DefaultResponse<List<SuspendedPlanResponse>> = error("unused")
            override suspend fun cancelQuotasInOverdue(planSuspensionOverdueQuotasRequest: PlanSuspensionOverdueQuotasRequest?): DefaultResponse<CommonResponse> = error("unused")
            override suspend fun reactivatePlan(planReactivationRequest: PlanReactivationRequest): DefaultResponse<CommonResponse> = error("unused")
            // Records the request's inscription number and months joined by a slash.
            override suspend fun suspendPlan(planSuspensionRequest: PlanSuspensionRequest) =
                DefaultResponse<CommonResponse>().apply { result = CommonResponse(true); sent += "${planSuspensionRequest.numberInscription}/${planSuspensionRequest.months}" }
        }
        // The plan-4 session sends a CNPJ and the plan-1 session sends null; suspendPlan(2) then
        // adds the session's inscription with 2 months, so sent holds three entries in this order.
        SuspensionPlanRepositoryImpl(api, sessionOf(userWithPlan(planId = 4))).getQuotasInOverdue()
        SuspensionPlanRepositoryImpl(api, sessionOf(userWithPlan(planId = 1))).getQuotasInOverdue()
        SuspensionPlanRepositoryImpl(api, sessionOf(userWithPlan(planId = 1))).suspendPlan(2)
        assertEquals(listOf("12345678000199", null, "INS-1/2"), sent)
    }
}
