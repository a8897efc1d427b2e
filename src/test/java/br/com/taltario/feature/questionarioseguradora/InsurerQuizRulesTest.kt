/*
 * Checks the insurer questionnaire logic in plain units. InsurerQuizMapper flattens a parsed
 * response into its question list. AnswersUseCase keeps a mutable answer list with one entry per
 * question. ContinueButtonUseCase and ProgressUseCase turn screen state into a button flag and a
 * progress fraction. Each test builds its own use case and list, so the tests share no state.
 */
package br.com.taltario.feature.questionarioseguradora

import android.app.Application
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.dps.Answer
import br.com.taltario.common.models.dps.AnswerAPI
import br.com.taltario.feature.questionarioseguradora.data.models.InsurerQuizResponse
import br.com.taltario.feature.questionarioseguradora.domain.useCase.AnswersUseCase
import br.com.taltario.feature.questionarioseguradora.domain.useCase.ContinueButtonUseCase
import br.com.taltario.feature.questionarioseguradora.domain.useCase.ProgressUseCase
import br.com.taltario.feature.questionarioseguradora.mapper.InsurerQuizMapper
import br.com.taltario.servicos.response
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J78 insurer health questionnaire: mapping, answers, continue button, progress. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InsurerQuizRulesTest {

    /**
     * Builds a required element whose description is "q" followed by the id; the arguments are
     * positional, so their order must match the Elements constructor.
     */
    private fun element(id: Int, type: String, value: String? = null, children: List<InsurerQuizResponse.Elements>? = null) =
        InsurerQuizResponse.Elements(id, "q$id", type, true, value, null, null, children)

    @Test
    fun questionsAreTheSubgroupOfTheFirstGroup() {
        // The questions sit two levels down, under a group and then a subgroup; the expected ids 3
        // and 4 show that neither the group nor the subgroup appears in the mapped list.
        val json = """{"questionario":{"id":40,"descricao":"DPS","elementos":[{"id":1,"descricao":"g","tipo":"group","obrigatorio":true,
            "elementos":[{"id":2,"descricao":"s","tipo":"subgroup","obrigatorio":true,"elementos":[
            {"id":3,"descricao":"a","tipo":"radio","obrigatorio":true},{"id":4,"descricao":"b","tipo":"input","obrigatorio":false}]}]}]}}"""
        val quiz = Gson().fromJson(json, InsurerQuizResponse::class.java)
        val mapped = InsurerQuizMapper.convertResponseElementsQuiz(ResultWrapper.Success(response(quiz)))
        assertEquals(listOf(3, 4), (mapped as ResultWrapper.Success).value.map { it.id })
        // A successful response with a null body maps to an empty list instead of failing.
        assertTrue((InsurerQuizMapper.convertResponseElementsQuiz(ResultWrapper.Success(response(null))) as ResultWrapper.Success).value.isEmpty())
        // An error result comes through unchanged, message included.
        assertEquals(ResultWrapper.GenericError("falhou"), InsurerQuizMapper.convertResponseElementsQuiz(ResultWrapper.GenericError("falhou")))
    }

    @Test
    fun answersKeepOnePerQuestion() {
        val useCase = AnswersUseCase()
        val answers = mutableListOf<Answer>()
        useCase.answerQuestion(answers, 0, 10, "S")
        useCase.answerQuestion(answers, 1, 11, "80", 2)
        // Answering question 10 again replaces its value in place: the stored answer keeps index 0
        // even though index 5 was passed.
        useCase.answerQuestion(answers, 5, 10, "N")
        assertEquals(Answer(0, 10, "N"), useCase.getAnswerForQuestion(answers, 10))
        // Only question id and value go to the API, in the list's order.
        assertEquals(listOf(AnswerAPI(10, "N"), AnswerAPI(11, "80")), useCase.sendAnswersToAPI(answers))
        useCase.removeAnswersByIndex(answers, 1)
        assertEquals(listOf(10), answers.map { it.questionId })
        // The lookup matches the string against each element's value, not its numeric id.
        assertEquals("b", useCase.findElementById("b", listOf(element(1, "radio", "a"), element(2, "radio", "b")))?.value)
    }

    @Test
    fun continueButtonAndProgress() {
        val button = ContinueButtonUseCase()
        // A required text field needs non-empty text, while an optional one always enables the
        // button.
        assertFalse(button.setButtonEditCase(true, ""))
        assertTrue(button.setButtonEditCase(true, "x"))
        assertTrue(button.setButtonEditCase(false, ""))
        assertFalse(button.setButtonRadioCase(true, 2))
        assertTrue(button.setButtonRadioCase(true, 0))
        assertTrue(button.setButtonRadioCase(false, 2))

        val progress = ProgressUseCase()
        assertEquals(-1f, progress.progress)
        progress.setProgress(2, 4)
        // The expected 0.75 is (2 + 1) / 4, not 2 / 4; before any call the value is -1.
        assertEquals(0.75f, progress.progress)
    }
}
