/*
 * Tests ProfitabilityViewModel: choosing the current investment profile from the period list,
 * showing only the first portfolio composition, and opening the newest fact sheet. FakeRepository
 * serves mutable canned results and logs the profile ids given to getComposition and getLamina, as
 * well as the file id requested. Dispatchers.Main is swapped for an unconfined dispatcher around
 * each test, so calls complete before the assertions that follow them.
 */
package br.com.taltario.rentabilidade

import android.app.Application
import br.com.taltario.common.RecordingAnalytics
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.profitability.LaminaFile
import br.com.taltario.common.models.profitability.Laminas
import br.com.taltario.common.ok
import br.com.taltario.rentabilidade.data.models.Composition
import br.com.taltario.rentabilidade.data.models.Compositions
import br.com.taltario.rentabilidade.data.models.InvestmentProfileProfitability
import br.com.taltario.rentabilidade.data.models.PercentComposition
import br.com.taltario.rentabilidade.data.models.PeriodSelectionProfitabilityV2
import br.com.taltario.rentabilidade.data.models.ProfitabilityPeriodResponseV2
import br.com.taltario.rentabilidade.data.models.ProfitabilityResponse
import br.com.taltario.rentabilidade.data.models.QuarterlyReportResponse
import br.com.taltario.rentabilidade.data.repository.ProfitabilityRepository
import br.com.taltario.rentabilidade.presentation.viewmodel.ProfitabilityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J41: profitability of a profile, its portfolio and its newest fact sheet. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfitabilityViewModelTest {

    private class FakeRepository : ProfitabilityRepository {
        /**
         * Starts as an error until a test supplies a profile list.
         */
        var period: ResultWrapper<DefaultResponse<ProfitabilityPeriodResponseV2>> = ResultWrapper.GenericError("x")
        var composition: ResultWrapper<DefaultResponse<Composition>> = ok(Composition())
        var laminas: ResultWrapper<DefaultResponse<Laminas>> = ok(Laminas())
        val profilesAsked = mutableListOf<Int>()
        var fileAsked: String? = null
        override suspend fun getProfitabilityPeriodV2() = period
        override suspend fun getInvestments(profile: Int, period: String): ResultWrapper<DefaultResponse<ProfitabilityResponse>> =
            ResultWrapper.GenericError("unused")
        /**
         * Records every profile id, so profilesAsked shows which profile each later request used.
         */
        override suspend fun getComposition(idProfile: Int, initialDate: String, finalDate: String) =
            composition.also { profilesAsked.add(idProfile) }
        override suspend fun getIdReport(initialDate: String, finalDate: String): ResultWrapper<DefaultResponse<QuarterlyReportResponse>> =
            ResultWrapper.GenericError("unused")
        override suspend fun getLamina(idProfile: Int, initialDate: String) = laminas.also { profilesAsked.add(idProfile) }
        /**
         * The URL is built from the requested id, so the test can check that the view model
         * exposes exactly that file's URL.
         */
        override suspend fun getFile(fileId: String?): ResultWrapper<DefaultResponse<LaminaFile>> {
            fileAsked = fileId
            return ok(LaminaFile().apply { file = LaminaFile.File(fileId, "Lâmina", "https://arquivos/$fileId.pdf") })
        }
    }

    private val repo = FakeRepository()
    private val vm by lazy { ProfitabilityViewModel(repo, RecordingAnalytics()) }
    /**
     * Only the current flag and the id vary; every profile shares the same name pattern and
     * period.
     */
    private fun profile(id: Int, current: Boolean) =
        InvestmentProfileProfitability(current, "Perfil $id", id, null, PeriodSelectionProfitabilityV2("2023-01", "2024-06"))

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun currentProfileIsKeptAndUsedForLaterRequests() {
        // Called before any period is loaded, so the expected first id, 1, is the one used before
        // a profile is known.
        vm.getComposition()
        repo.period = ok(ProfitabilityPeriodResponseV2(listOf(profile(2, false), profile(5, true))))
        // Of profile 2 (not current) and profile 5 (current), the view model keeps 5, and the next
        // composition request uses it.
        vm.getProfitabilityPeriod()
        assertEquals(5, vm.investmentProfile.value?.id)
        vm.getComposition()
        // Before a profile is known the first profile id is used.
        assertEquals(listOf(1, 5), repo.profilesAsked)

        // A period error reaches viewState with its message unchanged.
        repo.period = ResultWrapper.GenericError("fora do ar")
        vm.getProfitabilityPeriod()
        assertEquals(ViewState.Error("fora do ar"), vm.viewState.value)
    }

    @Test
    fun onlyTheFirstCompositionEntryIsShown() {
        val first = listOf(PercentComposition("Renda fixa", 80.0))
        // Only the list from the first entry reaches `compositions`; the second entry is ignored
        // even though its date is later.
        repo.composition = ok(Composition(listOf(Compositions(first, "2024-05-31"), Compositions(emptyList(), "2024-06-28"))))
        vm.getComposition()
        assertEquals(first, vm.compositions.value)

        // A null composition list yields an empty list, not null.
        repo.composition = ok(Composition(null))
        vm.getComposition()
        assertEquals(emptyList<PercentComposition>(), vm.compositions.value)
    }

    @Test
    fun newestFactSheetIsOpenedAndNoneRaisesTheError() {
        fun lamina(date: String, id: String) = Laminas.Lamina(Laminas.File(fileId = id), date)
        repo.laminas = ok(Laminas().apply {
            // The fact sheets arrive out of date order. They are expected sorted ascending by
            // measurementDate, and the last one ("jun") is the one opened.
            laminas = listOf(lamina("2024-06-28", "jun"), lamina("2024-04-30", "abr"), lamina("2024-05-31", "mai"))
        })
        vm.getLaminas("2024-04-01")
        assertEquals(false, vm.errorLaminas.value)
        assertEquals(listOf("2024-04-30", "2024-05-31", "2024-06-28"), vm.daysLaminas.value?.map { it.measurementDate })
        assertEquals("jun", repo.fileAsked)
        assertEquals("https://arquivos/jun.pdf", vm.file.value)

        // An empty Laminas response sets errorLaminas to true.
        repo.laminas = ok(Laminas())
        vm.getLaminas("2024-04-01")
        assertEquals(true, vm.errorLaminas.value)
    }
}
