/*
 * Tests ContributionsMenuViewModel with a FakeRepository that returns one fixed answer and counts
 * its calls, and a RecordingAnalytics that keeps every event. The session comes from
 * sessionWith(user(...)), so the user's situation and menu keys decide what the view model does.
 * setUp swaps Dispatchers.Main for an unconfined test dispatcher and tearDown restores it, so work
 * the view model launches on Main is finished by the next line. The cases cover the menu labels,
 * which users fetch contributions, how a success splits into separate amounts formatted as
 * Brazilian reais, error states and the gift-answer event.
 */
package br.com.taltario.contribuicoes

import android.app.Application
import br.com.taltario.common.RecordingAnalytics
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.ok
import br.com.taltario.common.sessionWith
import br.com.taltario.contribuicoes.data.model.Coberturas
import br.com.taltario.contribuicoes.data.model.ContributionResponse
import br.com.taltario.contribuicoes.data.model.Contribuicoes
import br.com.taltario.contribuicoes.data.repository.ContributionsMenuRepository
import br.com.taltario.contribuicoes.presentation.viewmodel.ContributionsMenuViewModel
import br.com.taltario.feature.coresession.entities.UserSituation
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
import java.math.BigDecimal

/** J32/J33: the contributions tab (menu, amounts, coverages) and the "gift someone" answer. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContributionsRulesTest {

    /**
     * The same answer comes back on every call; calls counts how many times the view model asked.
     */
    private class FakeRepository(val answer: ResultWrapper<DefaultResponse<ContributionResponse>>) : ContributionsMenuRepository {
        var calls = 0
        override suspend fun getContributions() = answer.also { calls++ }
    }

    /**
     * One recorder per test instance, shared by every view model a test builds, so events from
     * several view models add up in one list.
     */
    private val analytics = RecordingAnalytics()

    /**
     * menu defaults to null; user() also puts plan 1 in the session unless told otherwise.
     */
    private fun viewModel(repo: FakeRepository, situation: UserSituation?, menu: List<String>? = null) =
        ContributionsMenuViewModel(repo, analytics, sessionWith(user(situation = situation, menu = menu)))

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun `menu follows the session's keys, drops unknown ones and is empty for guests`() {
        // "Nao_Existe" has no label, so it is dropped; the rest keep their session order, each
        // paired with its display label.
        val menu = listOf("Pagamentos", "Nao_Existe", "Alterar_Contribuicao", "Presentear_Alguem")
        val repo = FakeRepository(ok(ContributionResponse()))
        assertEquals(
            listOf(
                "Pagamentos" to "Pagamentos",
                "Alterar_Contribuicao" to "Alterar Contribuição",
                "Presentear_Alguem" to "Presentear Alguém"
            ),
            viewModel(repo, UserSituation.ACTIVE, menu).getContributionsMenu()
        )
        // A guest gets an empty menu even with the very same keys.
        assertTrue(viewModel(repo, UserSituation.GUEST, menu).getContributionsMenu().isEmpty())
    }

    @Test
    fun `only active and retired users fetch contributions, every user is tracked`() {
        val repo = FakeRepository(ok(ContributionResponse()))
        // The guest triggers no fetch (0 calls); retired and active fetch once each, 2 in total,
        // yet all three register event "911".
        viewModel(repo, UserSituation.GUEST).checkUserSituation()
        assertEquals(0, repo.calls)
        viewModel(repo, UserSituation.RETIRED).checkUserSituation()
        viewModel(repo, UserSituation.ACTIVE).checkUserSituation()
        assertEquals(2, repo.calls)
        assertEquals(listOf("911", "911", "911"), analytics.events.map { it?.id })
    }

    @Test
    fun `success splits participant from employer and disability from death coverage`() {
        // Participant and employer amounts are told apart, and so are the disability and death
        // coverages; each keeps its own monthly value and capital.
        val response = ContributionResponse(
            contribuicoes = listOf(
                Contribuicoes("Participante", BigDecimal("350.5")),
                Contribuicoes("Empresa", BigDecimal("1200"))
            ),
            coberturas = listOf(
                Coberturas(BigDecimal("100000"), BigDecimal("45.9"), "Invalidez Total e Permanente"),
                Coberturas(BigDecimal("200000"), BigDecimal("60"), "Morte")
            ),
            podeContratarProtecaoFamiliar = null
        )
        val vm = viewModel(FakeRepository(ok(response)), UserSituation.ACTIVE)
        vm.getContributions()

        assertTrue(vm.viewStateContribution.value is ViewState.Success)
        // Amounts use dot thousands and comma decimals: 350.5 becomes "R$ 350,50" and 1200 becomes
        // "R$ 1.200,00".
        assertEquals("R$ 350,50", vm.contributionParticipant.value)
        assertEquals("R$ 1.200,00", vm.contributionEmployer.value)
        assertEquals("R$ 45,90", vm.contributionDisability.value)
        assertEquals("R$ 100.000,00", vm.contributionDisabilityCapital.value)
        assertEquals("Morte", vm.nameDeath)
        assertEquals("R$ 60,00", vm.contributionDeath.value)
        assertEquals("R$ 200.000,00", vm.contributionDeathCapital.value)
        // podeContratarProtecaoFamiliar = null ends as false, not null.
        assertFalse(vm.isFamiliarProtectionEnable.value!!)
    }

    @Test
    fun `errors become error states and leave the amounts empty`() {
        // The GenericError message passes into ViewState.Error as is, and no amount is filled.
        val generic = viewModel(FakeRepository(ResultWrapper.GenericError("indisponível")), UserSituation.ACTIVE)
        generic.getContributions()
        assertEquals(ViewState.Error("indisponível"), generic.viewStateContribution.value)
        assertNull(generic.contributionParticipant.value)

        // The same IOException instance must reach ViewState.NetworkError, since the check
        // compares the two states with equals.
        val failure = java.io.IOException("offline")
        val network = viewModel(FakeRepository(ResultWrapper.NetworkError(failure)), UserSituation.ACTIVE)
        network.getContributions()
        assertEquals(ViewState.NetworkError(failure), network.viewStateContribution.value)
    }

    @Test
    fun `gift answer is recorded as the chosen option, none as empty`() {
        val vm = viewModel(FakeRepository(ok(ContributionResponse())), UserSituation.ACTIVE)
        // Event "102" both times; a null answer is stored as "" under "Opção".
        vm.callGiftMixPanelEvent("Sim")
        vm.callGiftMixPanelEvent(null)
        assertEquals(listOf("102", "102"), analytics.events.map { it?.id })
        assertEquals(listOf("Sim", ""), analytics.events.map { it?.customProperties?.get("Opção") })
    }
}
