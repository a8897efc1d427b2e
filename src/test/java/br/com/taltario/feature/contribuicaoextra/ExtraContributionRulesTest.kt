/*
 * Checks the extra-contribution view models against a FakeRepository that answers every call with
 * success and records what is sent. GeneratedExtraContributionViewModel covers one-off payments,
 * where plan id 3 goes to account debit and plan id 1 to a boleto, plus the debit due date and the
 * value parsing; ScheduleExtraContributionViewModel covers sending and deleting programmed
 * contributions and the first-visit tips. Both get a ContributionExtraUseCaseImpl over the same
 * fake, so the minimum value also comes from it, and every test runs with Main swapped for an
 * unconfined dispatcher.
 */
package br.com.taltario.feature.contribuicaoextra

import android.app.Application
import br.com.taltario.common.RecordingAnalytics
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.bank.BankDetails
import br.com.taltario.common.models.incentive.IncentiveRequest
import br.com.taltario.common.ok
import br.com.taltario.common.sessionWith
import br.com.taltario.contribuicoes.plan
import br.com.taltario.contribuicoes.user
import br.com.taltario.feature.contribuicaoextra.data.models.IncentiveRequestDebit
import br.com.taltario.feature.contribuicaoextra.data.models.ProgrammedAporteRequest
import br.com.taltario.feature.contribuicaoextra.data.models.ProgrammedAporteResponse
import br.com.taltario.feature.contribuicaoextra.data.repository.ExtraContributionRepository
import br.com.taltario.feature.contribuicaoextra.domain.usecase.ContributionExtraUseCaseImpl
import br.com.taltario.feature.contribuicaoextra.presentation.viewmodel.GeneratedExtraContributionViewModel
import br.com.taltario.feature.contribuicaoextra.presentation.viewmodel.ScheduleExtraContributionViewModel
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
import java.util.SimpleTimeZone
import java.util.TimeZone

/** J54/J55: one-off extra contribution by boleto or debit, and programmed extra contributions. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtraContributionRulesTest {

    /**
     * bank is what getBankDetails answers, so a test can pass an error to cover a failed lookup.
     */
    private class FakeRepository(
        val bank: ResultWrapper<DefaultResponse<BankDetails>> = ok(BankDetails("001", "1234", "56789-0")),
        val schedules: List<ProgrammedAporteResponse> = emptyList()
    ) : ExtraContributionRepository {
        /**
         * Every request, and for deletion the bare id, is appended in call order, so tests read it
         * with single() or last().
         */
        val sent = mutableListOf<Any>()
        /**
         * Shows whether building a view model looked up the bank account.
         */
        var bankCalls = 0
        override suspend fun buildTicket(incentiveRequest: IncentiveRequest) =
            ok(CommonResponse(true)).also { sent.add(incentiveRequest) }
        override suspend fun buildTicketDebit(request: IncentiveRequestDebit) =
            ok(CommonResponse(true)).also { sent.add(request) }
        override suspend fun sendScheduleContributionExtra(request: ProgrammedAporteRequest) =
            ok(CommonResponse(true)).also { sent.add(request) }
        override suspend fun getProgrammedExtraContribution() = ok(schedules)
        override suspend fun getContributionMinimum() = 30.0
        override suspend fun deleteScheduleExtraContribution(id: Long) =
            ok(CommonResponse(true)).also { sent.add(id) }
        override suspend fun getBankDetails() = bank.also { bankCalls++ }
    }

    private val analytics = RecordingAnalytics()

    private fun generated(repo: FakeRepository, planId: Int) =
        GeneratedExtraContributionViewModel(repo, analytics, sessionWith(user(plan(planId))), ContributionExtraUseCaseImpl(repo))

    /**
     * A test can pass its own session to inspect what the view model writes back to it.
     */
    private fun schedule(repo: FakeRepository, planId: Int = 3, session: br.com.taltario.feature.coresession.CoreSession = sessionWith(user(plan(planId)))) =
        ScheduleExtraContributionViewModel(repo, analytics, session, ContributionExtraUseCaseImpl(repo))

    /**
     * Main is swapped before each test so coroutines launched by the view models run immediately;
     * tearDown restores it.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun `only PrevCoop plans look up the bank account for debit`() {
        val prevCoopRepo = FakeRepository()
        val prevCoop = generated(prevCoopRepo, planId = 3)
        // Building the view model alone triggers one bank lookup for plan id 3 and loads the
        // fake's minimum of 30.0.
        assertEquals(1, prevCoopRepo.bankCalls)
        assertEquals(true, prevCoop.haveAccountBank.value)
        assertEquals("001", prevCoop.bankDetails.value?.bank)
        assertEquals(30.0, prevCoop.valueMinimum.value!!, 0.0)

        val otherRepo = FakeRepository()
        val other = generated(otherRepo, planId = 1)
        assertEquals(0, otherRepo.bankCalls)
        assertEquals(false, other.haveAccountBank.value)
        assertNull(other.bankDetails.value)

        // When the lookup fails, the account is flagged missing and the error message becomes the
        // screen state.
        val failed = generated(FakeRepository(bank = ResultWrapper.GenericError("sem conta")), planId = 3)
        assertEquals(false, failed.haveAccountBank.value)
        assertEquals(ViewState.Error("sem conta"), failed.stateView.value)
    }

    @Test
    fun `debit goes out for PrevCoop plans, a boleto otherwise with the plan's accession`() {
        val repo = FakeRepository()
        val prevCoop = generated(repo, planId = 3)
        // The currency text is parsed from Brazilian format, so "R$ 1.500,00" arrives as 1500.0.
        prevCoop.generatedIncentive("R$ 1.500,00", "20/08/2025", GeneratedExtraContributionViewModel.DEBIT_IN_ACCOUNT)
        val debit = repo.sent.single() as IncentiveRequestDebit
        assertEquals(1500.0, debit.valueAmount, 0.0)
        assertEquals(listOf("52998224725", 3, 55), listOf(debit.cpf, debit.codePlan, debit.codeInstitute))
        assertEquals(true, prevCoop.successDebit.value)

        val ticketRepo = FakeRepository()
        val precaver = generated(ticketRepo, planId = 1)
        // Debit is asked for plan id 1, yet the fake receives a plain IncentiveRequest, with the
        // value parsed to 150.5 and the due date turned from day/month/year into year-month-day.
        precaver.generatedIncentive("R$ 150,50", "20/08/2025", GeneratedExtraContributionViewModel.DEBIT_IN_ACCOUNT)
        assertEquals(IncentiveRequest(150.5, "2025-08-20", "52998224725", 701), ticketRepo.sent.single())
        assertEquals(true, precaver.successTicket.value)
        assertEquals("186", analytics.events.last()?.id)
    }

    @Test
    fun `after the evening cutoff the debit due date shown is the one sent`() {
        val zone = TimeZone.getDefault()
        // A zone whose local time is now about 22:00, past the 20:31 cutoff.
        val day = 24 * 3_600_000L
        // Gives the offset in [-12h, 12h) that makes local time 22:00: at 10:00 UTC, 22h-10h is
        // 12h, plus 36h is 48h, mod 24h is 0, minus 12h is -12h, so local time is 22:00 the day
        // before; at 23:00 UTC it yields -1h. Kotlin's % keeps a negative dividend's sign, so the
        // added day and a half makes the sum positive before the second %.
        val offset = ((22 * 3_600_000L - System.currentTimeMillis() % day) % day + day + day / 2) % day - day / 2
        // The default zone is process-wide, so it is restored in finally for the tests that
        // follow.
        TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "late"))
        try {
            val repo = FakeRepository()
            val vm = generated(repo, planId = 3)
            vm.getDueDate(GeneratedExtraContributionViewModel.DEBIT_IN_ACCOUNT)
            vm.generatedIncentive("R$ 100,00", vm.date.value!!, GeneratedExtraContributionViewModel.DEBIT_IN_ACCOUNT)
            val sent = (repo.sent.single() as IncentiveRequestDebit).dateDue
            // Rebuilds the sent year-month-day string as day/month/year to compare it with the
            // date the screen showed.
            assertEquals(vm.date.value, sent.substring(8, 10) + "/" + sent.substring(5, 7) + "/" + sent.substring(0, 4))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun `value handed to the screen is zero when empty`() {
        val vm = generated(FakeRepository(), planId = 1)
        // An empty input is expected to become 0.0 rather than fail; a dot-decimal string is read
        // as is.
        vm.checkSentExtraContribution("")
        assertEquals(0.0, vm.value.value!!, 0.0)
        vm.checkSentExtraContribution("250.5")
        assertEquals(250.5, vm.value.value!!, 0.0)
    }

    @Test
    fun `a schedule carries the session's plan keys and the chosen period`() {
        val repo = FakeRepository()
        val vm = schedule(repo)
        // Arguments are value, start month, end month, due day and payment method; cpf, plan code
        // and institute code are expected to come from the session's plan.
        vm.sendScheduleContributionExtra(200.0, "2025-09", "2026-09", 15, "BOLETO")
        val request = repo.sent.single() as ProgrammedAporteRequest
        assertEquals(
            listOf("52998224725", 3, 55, "2025-09", "2026-09", 15, 200.0, "BOLETO"),
            listOf(request.cpf, request.codePlan, request.codeInstitute, request.aporteStart, request.aporteEnd,
                request.expirationDay, request.aporteValue, request.paymentMethod)
        )
        assertEquals(true, vm.scheduleSuccess.value)

        // Deleting forwards the bare id, which the fake records as the last sent item.
        vm.deleteScheduleExtraContribution(42L)
        assertEquals(42L, repo.sent.last())
        assertEquals(true, vm.deleteSuccess.value)
    }

    @Test
    fun `tips show on the first visit only`() {
        val session = sessionWith(user(plan(3)))
        // The session is shared with the test so the first-access flag written by showTipTaps can
        // be checked.
        val vm = schedule(FakeRepository(), session = session)
        vm.showTipTaps()
        assertTrue(vm.showTipTaps.value!!)
        assertEquals(true, session.didFirstAccessScheduleExtraContribution)
        // With the flag now set, a second call hides the tips.
        vm.showTipTaps()
        assertFalse(vm.showTipTaps.value!!)
    }
}
