/*
 * Checks how EducationalReminderViewModel loads a questionnaire and sends one chosen option. The
 * repository is an object over two test fields: questions sets what getQuestions returns, and sent
 * collects every response passed to it. An UnconfinedTestDispatcher is installed as main before
 * each test and reset after, so launched work runs inside each call.
 */
package br.com.taltario.feature.quantaquestionarios

import android.app.Application
import android.os.Looper
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.quantaquestionarios.data.model.EducationalReminderQuestions
import br.com.taltario.feature.quantaquestionarios.data.model.EducationalReminderResponse
import br.com.taltario.feature.quantaquestionarios.data.repository.EducationalReminderRepository
import br.com.taltario.feature.quantaquestionarios.presentation.viewmodel.EducationalReminderViewModel
import br.com.taltario.servicos.response
import br.com.taltario.servicos.sessionWith
import br.com.taltario.servicos.user
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J77: loading an educational questionnaire and sending the chosen option. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EducationalReminderRulesTest {

    private val sent = mutableListOf<EducationalReminderResponse>()
    /**
     * This starts as a failure, so the first load in a test reports "não encontrado".
     */
    private var questions: ResultWrapper<DefaultResponse<EducationalReminderQuestions>> = ResultWrapper.GenericError("não encontrado")
    private val repository = object : EducationalReminderRepository {
        override suspend fun getQuestions(questionId: String) = questions
        override suspend fun sendEducationalReminderResponse(response: EducationalReminderResponse): ResultWrapper<DefaultResponse<CommonResponse>> {
            sent.add(response)
            return ResultWrapper.Success(response(CommonResponse(true)))
        }
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun questionnaireLoadsOrReportsTheError() {
        val viewModel = EducationalReminderViewModel(repository, sessionWith(user()))
        viewModel.getQuestionario("7")
        assertEquals(ViewState.Error("não encontrado"), viewModel.questionaryData.value)

        // Only "7" and "Renda" are set, among empty fields. The test compares the whole object, so
        // the view model must expose it unchanged.
        val questionario = EducationalReminderQuestions.Questionario("", "7", "Renda", "", "", "", emptyList())
        questions = ResultWrapper.Success(response(EducationalReminderQuestions().apply { this.questionario = questionario }))
        viewModel.getQuestionario("7")
        assertTrue(viewModel.questionaryData.value is ViewState.Success)
        // A successful load also exposes the questionnaire itself through questionary.
        assertEquals(questionario, viewModel.questionary.value)
    }

    @Test
    fun answerIdentifiesTheParticipantAndPlan() {
        val viewModel = EducationalReminderViewModel(repository, sessionWith(user(planId = 4)))
        // While idQuestionario is unset, sending does nothing.
        viewModel.sendEducationalReminderResponse(2)
        assertTrue(sent.isEmpty())

        viewModel.idQuestionario = "7"
        viewModel.sendEducationalReminderResponse(2)
        // Drains the main looper before sent and finishActivity are read.
        shadowOf(Looper.getMainLooper()).idle()
        val answer = sent.single()
        // The respondent id ends in "#4", the planId given to user().
        assertEquals(EducationalReminderResponse.Respondente("52998224725#4", "Ana"), answer.respondant)
        assertEquals("7", answer.idQuestions)
        // The chosen option 2 is the only Resposta inside a single Respostas.
        assertEquals(listOf(EducationalReminderResponse.Respostas(6, listOf(EducationalReminderResponse.Resposta(2)))), answer.answers)
        assertEquals(true, viewModel.finishActivity.value)
        // A view model that has sent nothing leaves finishActivity null.
        assertNull(EducationalReminderViewModel(repository, sessionWith(user())).finishActivity.value)
    }
}
