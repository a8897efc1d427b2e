/*
 * Covers the change of investment profile. PlanMigrationInvestmentProfilesViewModel rates the risk
 * of a chosen profile against the session's current volatility. PlanMigrationMainViewModel loads
 * the request history and the profile, and cancels a request. The in-memory repository returns
 * whatever its mutable fields hold at call time and records the last cancel request, while calls
 * the tests do not reach answer with errors. Main is swapped for an UnconfinedTestDispatcher
 * around each test, and a successful history load is posted to the main looper, which the tests
 * idle before reading the result.
 */
package com.taltario.adequarperfilinvestimento

import android.app.Application
import android.os.Looper
import br.com.taltario.common.RecordingAnalytics
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ProfilePlanReviewHistoryResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.profitability.LaminaFile
import br.com.taltario.common.models.profitability.Laminas
import br.com.taltario.common.ok
import br.com.taltario.feature.coresession.entities.SessionUser
import com.google.gson.Gson
import com.br.taltario.feature.investimentos.sessionWith
import com.taltario.adequarperfilinvestimento.data.repository.AdequarPerfilRepository
import com.taltario.adequarperfilinvestimento.model.CancelMigrationRequest
import com.taltario.adequarperfilinvestimento.model.Document
import com.taltario.adequarperfilinvestimento.model.InvestmentProfile
import com.taltario.adequarperfilinvestimento.model.InvestmentProfileResponse
import com.taltario.adequarperfilinvestimento.model.MigrationInvestmentProfile
import com.taltario.adequarperfilinvestimento.model.PlanMigrationSuccessResponse
import com.taltario.adequarperfilinvestimento.model.ProfilesInvestorResponse
import com.taltario.adequarperfilinvestimento.ui.viewmodels.PlanMigrationInvestmentProfilesViewModel
import com.taltario.adequarperfilinvestimento.ui.viewmodels.PlanMigrationInvestmentProfilesViewModel.Companion.GREATER_RISK
import com.taltario.adequarperfilinvestimento.ui.viewmodels.PlanMigrationInvestmentProfilesViewModel.Companion.LOWER_MINOR
import com.taltario.adequarperfilinvestimento.ui.viewmodels.PlanMigrationInvestmentProfilesViewModel.Companion.SAME_RISK
import com.taltario.adequarperfilinvestimento.ui.viewmodels.PlanMigrationMainViewModel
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J56: change of investment profile (risk of the chosen profile, request history, cancelling). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanMigrationRulesTest {

    /**
     * history, profile and cancel are read on every call, so a test can change an answer between
     * two calls on the same view model.
     */
    private class FakeRepository : AdequarPerfilRepository {
        var history: ResultWrapper<DefaultResponse<List<ProfilePlanReviewHistoryResponse>>> = ok(emptyList())
        var profile: ResultWrapper<DefaultResponse<InvestmentProfileResponse>> = ok(InvestmentProfileResponse())
        var cancel: ResultWrapper<DefaultResponse<CommonResponse>> = ResultWrapper.GenericError("x")
        var cancelled: CancelMigrationRequest? = null
        override suspend fun getDocument(codeDocument: Int): ResultWrapper<DefaultResponse<Document>> = ResultWrapper.GenericError("unused")
        override suspend fun getInvestmentProfile() = profile
        override suspend fun getLamina(idProfile: Int, initialDate: String): ResultWrapper<DefaultResponse<Laminas>> = ResultWrapper.GenericError("unused")
        override suspend fun getFile(fileId: String): ResultWrapper<DefaultResponse<LaminaFile>> = ResultWrapper.GenericError("unused")
        override suspend fun historyProfileChanges(startDate: String?, endDate: String?, status: String?) = history
        override suspend fun getListProfiles(): ResultWrapper<DefaultResponse<ProfilesInvestorResponse>> = ResultWrapper.GenericError("unused")
        override suspend fun modifySolicitationProfileChange(profile: Int): ResultWrapper<DefaultResponse<PlanMigrationSuccessResponse>> =
            ResultWrapper.GenericError("unused")
        /**
         * The request is recorded before cancel is returned, so the id can be checked even when
         * cancelling fails.
         */
        override suspend fun deleteSolicitationProfileChange(cancelMigrationRequest: CancelMigrationRequest) =
            cancel.also { cancelled = cancelMigrationRequest }
    }

    private val repo = FakeRepository()
    private val analytics = RecordingAnalytics()

    /**
     * Only the situation and the request date are set, using the JSON keys the response type maps.
     */
    private fun request(situation: String, date: String) = Gson().fromJson(
        """{"Situacao":"$situation","DataSolicitacao":"$date"}""", ProfilePlanReviewHistoryResponse::class.java
    )

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun riskOfTheChosenProfileComparesItsVolatilityWithTheCurrentOne() {
        // Each case gets its own view model whose session user has only the current volatility
        // set.
        fun assess(current: String?, chosen: String) = PlanMigrationInvestmentProfilesViewModel(
            repo, sessionWith(SessionUser(plans = null, selectedPlan = null, bannerLogin = null, perfilActualVolatility = current))
        ).assessRisk(chosen)

        // The asserts order the values Baixa < Média < Alta. A higher chosen value is
        // GREATER_RISK, a lower one LOWER_MINOR, and an equal one SAME_RISK.
        assertEquals(GREATER_RISK, assess("Baixa", "Média"))
        assertEquals(GREATER_RISK, assess("Média", "Alta"))
        assertEquals(LOWER_MINOR, assess("Alta", "Baixa"))
        assertEquals(LOWER_MINOR, assess("Média", "Baixa"))
        assertEquals(SAME_RISK, assess("Alta", "Alta"))
        // A missing current volatility, or no session user at all, gives SAME_RISK in these cases.
        assertEquals(SAME_RISK, assess(null, "Alta"))
        assertEquals(SAME_RISK, PlanMigrationInvestmentProfilesViewModel(repo, sessionWith(null)).assessRisk("Baixa"))
    }

    @Test
    fun historyKeepsAtMostThreeEffectiveChangesThenLoadsTheProfile() {
        // Four of the six rows are Efetivado. Keeping three means the 2024-01-10 one must go.
        repo.history = ok(
            listOf(
                request("Efetivado", "2024-01-10T00:00:00"), request("Cancelado", "2024-01-11T00:00:00"), request("Efetivado", "2024-02-10T00:00:00"),
                request("Efetivado", "2024-03-10T00:00:00"), request("Em andamento", "2024-03-12T00:00:00"), request("Efetivado", "2024-04-10T00:00:00")
            )
        )
        // After the history, the profile load supplies the current profile and the migration flag.
        val current = InvestmentProfile(id = 2, name = "Moderado", volatility = "Média")
        repo.profile = ok(InvestmentProfileResponse(current, MigrationInvestmentProfile(canMigration = true)))
        val vm = PlanMigrationMainViewModel(repo, analytics)
        vm.getHistorySolicitation()
        // The history is posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        val history = vm.planHistory.value!!
        assertEquals(3, history.size)
        assertTrue(history.all { it.situacao == "Efetivado" })
        assertEquals(current, vm.profile.value)
        assertEquals(true, vm.migration.value?.canMigration)

        // This error is checked without idling the looper, unlike the success path above.
        repo.history = ResultWrapper.GenericError("sem histórico")
        vm.getHistorySolicitation()
        assertEquals(ViewState.Error("sem histórico"), vm.mainViewState.value)
    }

    @Test
    fun historyShowsTheNewestChangesFirstWhateverTheServerOrder() {
        // Here the dates arrive newest first and the three newest keep that order. The previous
        // test, with rows sent oldest first, shows the oldest being dropped.
        val dates = listOf("2024-04-10T00:00:00", "2024-03-10T00:00:00", "2024-02-10T00:00:00", "2024-01-10T00:00:00")
        repo.history = ok(dates.map { request("Efetivado", it) })
        val vm = PlanMigrationMainViewModel(repo, analytics)
        vm.getHistorySolicitation()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(dates.take(3), vm.planHistory.value!!.map { it.dataSolicitacao })
    }

    @Test
    fun cancellingSendsTheRequestIdAndIsRecordedOnlyOnSuccess() {
        val vm = PlanMigrationMainViewModel(repo, analytics)
        // The default cancel answer fails. The id 41 is still sent, the error reaches the state,
        // and no event is logged.
        vm.cancelRequest(41)
        assertEquals(41, repo.cancelled?.idSolicitacao)
        assertEquals(ViewState.Error("x"), vm.cancelSolicitationProfileChange.value)
        assertTrue(analytics.events.isEmpty())

        // Success becomes ViewState.Success(true) and logs exactly one event.
        repo.cancel = ok(CommonResponse(true))
        vm.cancelRequest(41)
        assertEquals(ViewState.Success(true), vm.cancelSolicitationProfileChange.value)
        assertEquals(1, analytics.events.size)
    }
}
