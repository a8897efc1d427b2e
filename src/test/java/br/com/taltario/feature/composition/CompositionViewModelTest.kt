/*
 * Checks CompositionViewModel, which loads as soon as it is constructed. It fetches the initial
 * profiles, asks for the profile's composition over that profile's data period, and publishes the
 * latest measurement. FakeRepository serves fixed answers and records every composition query, and
 * one instance backs both the view model and CompositionDetailsUseCaseImpl. With the main
 * dispatcher replaced by an unconfined test dispatcher, loading is over by the time the
 * constructor returns, so state can be asserted at once. A failure at either call becomes an error
 * view state.
 */
package br.com.taltario.feature.composition

import android.app.Application
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.ok
import br.com.taltario.feature.composition.data.models.Composition
import br.com.taltario.feature.composition.data.models.Compositions
import br.com.taltario.feature.composition.data.models.InitialComposicaoCarteira
import br.com.taltario.feature.composition.data.models.PercentComposition
import br.com.taltario.feature.composition.data.models.Perfil
import br.com.taltario.feature.composition.data.models.PeriodoData
import br.com.taltario.feature.composition.data.repository.CompositionRepository
import br.com.taltario.feature.composition.presentation.usecase.CompositionDetailsUseCaseImpl
import br.com.taltario.feature.composition.presentation.viewmodel.CompositionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

/** J40: the portfolio composition of the plan's profile for its data period or a chosen month. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompositionViewModelTest {

    private class FakeRepository(
        val initial: ResultWrapper<DefaultResponse<InitialComposicaoCarteira>>,
        val composition: ResultWrapper<DefaultResponse<Composition>>
    ) : CompositionRepository {
        /**
         * Each getComposition call, recorded as profile id, start and end, in call order.
         */
        val asked = mutableListOf<Triple<Int, String, String>>()
        override suspend fun getInitialData() = initial
        override suspend fun getComposition(idProfile: Int, initialDate: String, finalDate: String) =
            composition.also { asked.add(Triple(idProfile, initialDate, finalDate)) }
    }

    /**
     * A single profile, id 4, whose data period runs from 2023-01 to 2024-06.
     */
    private val initial = ok(
        InitialComposicaoCarteira(listOf(Perfil(id = 4, nome = "Conservador", periodoDados = PeriodoData("2023-01", "2024-06"))))
    )
    private val fixedIncome = PercentComposition("Renda fixa", 70.0, "1891E9")
    private val stocks = PercentComposition("Ações", 30.0, "BA1D98")

    private fun viewModel(repo: FakeRepository) = CompositionViewModel(repo, CompositionDetailsUseCaseImpl(repo))

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun latestMeasurementIsShownForTheProfileDataPeriod() {
        val repo = FakeRepository(
            initial,
            ok(Composition(listOf(Compositions(listOf(fixedIncome), "2024-05-31"), Compositions(listOf(stocks), "2024-06-28"))))
        )
        val vm = viewModel(repo)
        // Construction alone made exactly one query, for profile 4 over its whole data period.
        assertEquals(Triple(4, "2023-01", "2024-06"), repo.asked.single())
        // Of the two measurements only the later one, 2024-06-28, is shown, and its date is kept
        // for display.
        assertEquals(listOf(stocks), vm.compositions.value)
        assertEquals("2024-06-28", vm.measurementDate)

        vm.dateComposition.value = "2024-03"
        // A chosen month is sent as both the start and the end of the period.
        vm.getComposition()
        assertEquals(Triple(4, "2024-03", "2024-03"), repo.asked.last())

        // The profile, period included, can travel in an intent or bundle as Serializable.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(Perfil(id = 4, periodoDados = PeriodoData("2023-01", "2024-06")))
    }

    @Test
    fun singleMeasurementHasNoDateAndEmptyAnswerIsStillSuccess() {
        val single = viewModel(FakeRepository(initial, ok(Composition(listOf(Compositions(listOf(fixedIncome, stocks), "2024-06-28"))))))
        assertEquals(listOf(fixedIncome, stocks), single.compositions.value)
        // With only one measurement, all of its items are shown and measurementDate stays null.
        assertNull(single.measurementDate)

        val empty = viewModel(FakeRepository(initial, ok(Composition(emptyList()))))
        // An empty measurement list is still Success, with an empty composition list.
        val state = empty.compositionViewState.value as ViewState.Success
        assertEquals(emptyList<PercentComposition>(), state.data?.compositions)
    }

    @Test
    fun failuresBecomeErrorStates() {
        val noInitial = viewModel(FakeRepository(ok(null), ok(Composition())))
        // With null as the initial data, the state is an Error with no message.
        assertEquals(ViewState.Error(), noInitial.compositionViewState.value)

        val failing = viewModel(FakeRepository(initial, ResultWrapper.GenericError("indisponível")))
        assertEquals(ViewState.Error("indisponível"), failing.compositionViewState.value)

        val offline = IllegalStateException("offline")
        val network = viewModel(FakeRepository(ResultWrapper.NetworkError(offline), ok(Composition())))
        // A network failure keeps the same exception in the NetworkError state.
        assertEquals(ViewState.NetworkError(offline), network.compositionViewState.value)
    }
}
