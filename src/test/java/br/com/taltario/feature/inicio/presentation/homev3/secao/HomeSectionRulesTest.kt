/*
 * Exercises rules of single home-section view models and of the referral view model, each built
 * directly with a hand-written repository or with the session from sessionWith. All tests share
 * the one RecordingAnalytics field of the test instance, so event counts show which calls reached
 * analytics. State is read right after each call, with no waiting.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao

import android.app.Application
import br.com.taltario.common.models.AlterContributionResponse
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.dashboard.InvestmentProfile
import br.com.taltario.common.models.enum_.PlanSituation
import br.com.taltario.common.models.preaccession.DegreesKinshipResponse
import br.com.taltario.feature.inicio.RecordingAnalytics
import br.com.taltario.feature.inicio.data.model.IndicarFamiliarResponse
import br.com.taltario.feature.inicio.data.repository.AposentadoriaRepository
import br.com.taltario.feature.inicio.data.repository.IndicarFamiliarRepository
import br.com.taltario.feature.inicio.presentation.homev3.secao.aposentadoria.viewmodel.AposentadoriaSecaoViewModel
import br.com.taltario.feature.inicio.presentation.homev3.secao.compartilhe.viewmodel.IndicarFamiliarViewModel
import br.com.taltario.feature.inicio.presentation.homev3.secao.facaAcontecer.viewmodel.FacaAcontecerViewModel
import br.com.taltario.feature.inicio.presentation.homev3.secao.protecaoFamiliar.model.SecaoProtecaoFamiliarData
import br.com.taltario.feature.inicio.presentation.homev3.secao.protecaoFamiliar.viewmodel.SecaoProtecaoFamiliarViewModel
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAtivo.model.SecaoAtivoData
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAtivo.viewmodel.SaldoAtivoViewModel
import br.com.taltario.feature.inicio.sessionWith
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of the home sections: J21 retirement card, J26 referral, J27 future goals, family protection, balance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeSectionRulesTest {

    private val analytics = RecordingAnalytics()

    /**
     * Wraps any value as the result of a DefaultResponse inside Success, so each repository method
     * can answer with its own response type.
     */
    private fun <T> ok(value: T) = ResultWrapper.Success(DefaultResponse<T>().apply { result = value })

    @Test
    fun retirementCardChangesAgeAndContribution() {
        // Records each request as "birth:age" to show what the view model passed on.
        val requests = mutableListOf<String>()
        val repository = object : AposentadoriaRepository {
            override suspend fun updateRetirementAge(birth: String, retirementAge: Int): ResultWrapper<DefaultResponse<CommonResponse>> {
                requests.add("$birth:$retirementAge")
                // Ages above 99 fail with GenericError("Idade inválida"), and 99 or below succeed.
                return if (retirementAge > 99) ResultWrapper.GenericError("Idade inválida") else ok(CommonResponse(true))
            }
            override suspend fun updateContribution(contribution: String) = ok(AlterContributionResponse(isUpdated = true))
        }
        val vm = AposentadoriaSecaoViewModel(repository, analytics, sessionWith())

        // A null birth date still reaches the repository: the first recorded request is ":62",
        // with nothing before the colon.
        vm.updateRetirementAge(null, 62)
        assertEquals(ViewState.Success(CommonResponse(true)), vm.retirementAgeLiveData.value)
        // One event "92" is tracked for the successful change; the failed change to 120 adds none,
        // so the count stays 1.
        assertEquals(listOf("92"), analytics.events.map { it.id })
        vm.updateRetirementAge("12/04/1985", 120)
        assertEquals(ViewState.Error("Idade inválida"), vm.retirementAgeLiveData.value)
        assertEquals(listOf(":62", "12/04/1985:120"), requests)
        assertEquals(1, analytics.events.size)

        // The repository ignores the formatted string and reports isUpdated true, which the view
        // model exposes as Success(true).
        vm.alterContribution("R$ 1.200,00")
        assertEquals(ViewState.Success(true), vm.contributionLiveData.value)
    }

    /**
     * Age 18 is offered and 17 is refused; CONTRIBUTION_ACTIVE and LINKED are offered, while 999
     * as the situation is refused even at age 40.
     */
    @Test
    fun familyProtectionOfferedOnlyToContributingAdults() {
        val vm = SecaoProtecaoFamiliarViewModel(sessionWith(), analytics)
        // The same view model is reused, and each call replaces the section data before asking, so
        // results do not carry over between calls.
        fun offered(age: Int, situation: Int): Boolean {
            vm.setSectionData(SecaoProtecaoFamiliarData(age = age, idPlanSituation = situation))
            return vm.isToShowCoverRisk()
        }
        assertTrue(offered(18, PlanSituation.CONTRIBUTION_ACTIVE.idPlanSituation))
        assertTrue(offered(40, PlanSituation.LINKED.idPlanSituation))
        assertFalse(offered(17, PlanSituation.CONTRIBUTION_ACTIVE.idPlanSituation))
        assertFalse(offered(40, 999))
    }

    /**
     * Besides publishing the balance and profitability, setting the data writes the investment
     * profile into the session user.
     */
    @Test
    fun activeBalanceShowsProfitabilityAndKeepsTheProfile() {
        val session = sessionWith()
        val vm = SaldoAtivoViewModel(session, analytics)
        vm.getSectionData(
            SecaoAtivoData(
                investmentProfile = InvestmentProfile(2, "Moderado", "#1E88E5", "Moderado"),
                balance = BigDecimal("150000.00"), lastMonth = "06/2024", profitabilityLastMonth = "0.85"
            )
        )
        assertEquals(BigDecimal("150000.00"), vm.currentBalance.value)
        assertEquals("0.85", vm.profitabilityLastMonth.value)
        assertEquals("Moderado", session.getSessionUser?.investmentProfile?.name)
        assertEquals("Ativo", vm.typeSituation.value)

        // Null data turns profitability into "-" but leaves the balance from the previous call in
        // place.
        vm.getSectionData(null)
        assertEquals("-", vm.profitabilityLastMonth.value)
        assertEquals(BigDecimal("150000.00"), vm.currentBalance.value)
    }

    /**
     * Only the second list, which adds a CPF to the first, makes hasUserInFutureList true, so a
     * non-empty list alone is not enough; the session user's CPF must be in it.
     */
    @Test
    fun futureGoalsPollIsAskedOncePerCpf() {
        val session = sessionWith()
        val vm = FacaAcontecerViewModel(session, analytics)
        assertFalse(vm.hasUserInFutureList())
        vm.updateFutureGoals(mutableListOf("11144477735"))
        assertFalse(vm.hasUserInFutureList())
        vm.updateFutureGoals(mutableListOf("11144477735", "52998224725"))
        assertTrue(vm.hasUserInFutureList())
    }

    @Test
    fun referralSharesTheServerMessageAndTracksTheInviteCode() {
        val sent = mutableListOf<Pair<String, Int>>()
        val repository = object : IndicarFamiliarRepository {
            override suspend fun listKinship(): ResultWrapper<DefaultResponse<DegreesKinshipResponse>> =
                ResultWrapper.NetworkError(java.io.IOException("offline"))
            override suspend fun sendIndication(name: String, idKinshipDegree: Int): ResultWrapper<DefaultResponse<IndicarFamiliarResponse>> {
                sent.add(name to idKinshipDegree)
                return ok(IndicarFamiliarResponse("Olá! Use o Código do Convite: 48213 para aderir."))
            }
        }
        val vm = IndicarFamiliarViewModel(repository, analytics)
        // No call is made before this check, so the kinship list is requested when the view model
        // is constructed.
        assertTrue(vm.kinshipStateView.value is ViewState.NetworkError)

        vm.sendIndication("Pedro Souza", 3)
        assertEquals(listOf("Pedro Souza" to 3), sent)
        assertEquals(ViewState.Success("Olá! Use o Código do Convite: 48213 para aderir."), vm.indicateStateView.value)
        // The code is cut from the server message: the text "48213" after "Código do Convite: "
        // becomes the "Código" property of event "ini-4".
        assertEquals(mapOf("Código" to "48213"), analytics.events.single { it.id == "ini-4" }.customProperties)
    }
}
