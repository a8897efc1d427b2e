/*
 * Checks PpeViewModel against an inline PpeRepository. The loaded answer fills the view state and
 * becomes the value to save, and a chosen answer replaces it. Each save outcome drives
 * viewStatePPESaved and decides whether an analytics event is recorded. An
 * UnconfinedTestDispatcher stands in as main, so launched coroutines run inside each call and the
 * assertions can follow directly. resetMain in finally restores the dispatcher even when an
 * assertion fails.
 */
package br.com.taltario.feature.ppe

import android.app.Application
import br.com.taltario.common.RecordingAnalytics
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.ppe.data.repository.PpeRepository
import br.com.taltario.feature.ppe.domain.models.PpeResponse
import br.com.taltario.feature.ppe.presentation.viewmodel.PpeSavedViewState
import br.com.taltario.feature.ppe.presentation.viewmodel.PpeViewModel
import br.com.taltario.feature.ppe.presentation.viewmodel.PpeViewState
import br.com.taltario.servicos.response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J71: reading and saving the politically-exposed-person answer. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PpeRulesTest {

    @Test
    fun savedAnswerIsWhatWasLoadedOrChosen() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        try {
            val saved = mutableListOf<String?>()
            // A var, so the same fake can answer success first and then an error without building
            // a new view model.
            var saveResult: ResultWrapper<DefaultResponse<Any>> = ResultWrapper.Success(response(Any()))
            val analytics = RecordingAnalytics()
            val viewModel = PpeViewModel(object : PpeRepository {
                override suspend fun getPPE() = ResultWrapper.Success(response(PpeResponse("Não")))
                override suspend fun savePPE(isPPE: String?): ResultWrapper<DefaultResponse<Any>> {
                    // Records every value passed to savePPE, null included, so the test sees
                    // exactly what was sent.
                    saved.add(isPPE)
                    return saveResult
                }
            }, analytics)

            viewModel.getPPE()
            assertEquals(PpeViewState.Success("Não"), viewModel.getPPEViewState.value)
            assertEquals("Não", viewModel.getPPEValue())

            // updatePpe replaces the loaded "Não", so the save below must send "Sim".
            viewModel.updatePpe("Sim")
            viewModel.savePPE()
            assertEquals(listOf<String?>("Sim"), saved)
            assertEquals(PpeSavedViewState.Success, viewModel.viewStatePPESaved.value)
            // The successful save records exactly one event, with id "61".
            assertEquals("61", analytics.events.single()!!.id)

            saveResult = ResultWrapper.GenericError("recusado")
            viewModel.savePPE()
            assertEquals(PpeSavedViewState.Error("recusado"), viewModel.viewStatePPESaved.value)
            // The failed save leaves the count at one, so an error records no event.
            assertEquals(1, analytics.events.size)

            // With nothing loaded and nothing chosen, no answer is sent rather than the text "null".
            val unanswered = PpeViewModel(object : PpeRepository {
                // The load fails here, so this view model holds no loaded answer when it saves.
                override suspend fun getPPE(): ResultWrapper<DefaultResponse<PpeResponse>> = ResultWrapper.GenericError("fora")
                // Adds to the same saved list as the first fake, so saved.last() reads this view
                // model's call.
                override suspend fun savePPE(isPPE: String?): ResultWrapper<DefaultResponse<Any>> = saveResult.also { saved.add(isPPE) }
            }, analytics)
            unanswered.getPPE()
            unanswered.savePPE()
            assertEquals(null, saved.last())
        } finally {
            Dispatchers.resetMain()
        }
    }
}
