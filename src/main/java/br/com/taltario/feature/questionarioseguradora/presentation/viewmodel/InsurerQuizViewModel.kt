/*
 * Loads the insurer quiz through the repository and publishes loading, error or success states for
 * the screen to observe. Successful results are also appended to questions. The screen's answers
 * go into a private list, but AnswersUseCase does the actual recording, lookup, removal and
 * conversion. Expected order: getQuiz first, then answerQuestion and removeAnswersByIndex as the
 * user moves through it, and finally sendAnswersToAPI, whose converted list arrives through
 * answersApi. Continue-button enablement is computed separately by ContinueButtonUseCase and
 * pushed into isEnable.
 */
package br.com.taltario.feature.questionarioseguradora.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.dps.Answer
import br.com.taltario.common.models.dps.AnswerAPI
import br.com.taltario.feature.questionarioseguradora.data.models.InsurerQuizResponse
import br.com.taltario.feature.questionarioseguradora.data.repository.InsurerQuizRepository
import br.com.taltario.feature.questionarioseguradora.domain.useCase.AnswersUseCase
import br.com.taltario.feature.questionarioseguradora.domain.useCase.ContinueButtonUseCase
import br.com.taltario.feature.questionarioseguradora.domain.useCase.ProgressUseCase

import kotlinx.coroutines.launch

class InsurerQuizViewModel(
    private val insurerQuizRepository: InsurerQuizRepository
) : BaseViewModelV2() {

    /**
     * Only this class writes states, and observers see them through the read-only viewState.
     */
    private val _viewState =
        SingleLiveEvent<ViewState<List<InsurerQuizResponse.Elements>>>()
    val viewState: LiveData<ViewState<List<InsurerQuizResponse.Elements>>>
        get() = _viewState

    val progressUseCase = ProgressUseCase()
    private val continueButtonUseCase = ContinueButtonUseCase()
    private val answerUseCase = AnswersUseCase()

    /**
     * getQuiz appends to this list rather than replacing it, so it holds every element from each
     * successful load.
     */
    val questions = mutableListOf<InsurerQuizResponse.Elements>()
    /**
     * This list is never changed directly here; it is passed to AnswersUseCase, which reads or
     * modifies it on each call.
     */
    private val answers = mutableListOf<Answer>()
    /**
     * Filled only by sendAnswersToAPI through postValue, so observers get the converted list on
     * the main thread.
     */
    val answersApi = MutableLiveData<List<AnswerAPI>>()
    /**
     * Starts false, so the continue button stays disabled until one of the getContinueButton
     * methods reports otherwise.
     */
    val isEnable = MutableLiveData(false)


    fun getQuiz() {
        viewModelScope.launch {
            try {
                // Loading is emitted before the suspending repository call, so the screen switches
                // to loading before any result arrives.
                _viewState.value = ViewState.Loading

                val insurerQuizResponse = insurerQuizRepository.getQuiz()

                when (insurerQuizResponse) {
                    is ResultWrapper.GenericError -> {
                        _viewState.value = ViewState.Error(insurerQuizResponse.errorMessage)
                    }
                    is ResultWrapper.NetworkError -> {
                        _viewState.value = ViewState.NetworkError(insurerQuizResponse.throwable)
                    }
                    is ResultWrapper.Success -> {
                        questions.addAll(insurerQuizResponse.value)
                        _viewState.value = ViewState.Success(insurerQuizResponse.value)
                    }
                }
            } catch (ex: Throwable) {
                // Any exception thrown during the load is reported as a network error, like a
                // NetworkError result.
                _viewState.value = ViewState.NetworkError(ex)
            }
        }
    }

    fun getContinueButtonForRadio(isMandatory: Boolean, elementsSize: Int) {
        // For radio questions, enablement depends only on whether the question is mandatory and on
        // the size value the caller passes.
        isEnable.value = continueButtonUseCase.setButtonRadioCase(isMandatory, elementsSize)
    }

    fun getContinueButtonForInput(isMandatory: Boolean, text: String) {
        isEnable.value = continueButtonUseCase.setButtonEditCase(isMandatory, text)
    }

    fun findElementById(
        value: String?,
        elements: List<InsurerQuizResponse.Elements>?
    ): InsurerQuizResponse.Elements? {
        return answerUseCase.findElementById(value, elements)
    }

    fun answerQuestion(
        index: Int,
        questionId: Int,
        answer: String,
        indexContainer: Int? = null
    ) {
        // The view model's own list is passed in, so answers recorded here are the ones later read
        // by getAnswerForQuestion and sent by sendAnswersToAPI.
        answerUseCase.answerQuestion(
            answers,
            index,
            questionId,
            answer,
            indexContainer
        )
    }

    fun removeAnswersByIndex(index: Int) {
        answerUseCase.removeAnswersByIndex(answers, index)
    }

    fun getAnswerForQuestion(questionId: Int): Answer? {
        return answerUseCase.getAnswerForQuestion(answers, questionId)
    }

    fun sendAnswersToAPI() {
        // The converted list is built from whatever answers hold at call time.
        answersApi.postValue(answerUseCase.sendAnswersToAPI(answers))
    }

}
