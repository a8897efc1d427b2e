/*
 * Loads a questionnaire through the repository and later submits one chosen option for it,
 * reporting both calls' progress through the single questionaryData state stream. getQuestionario
 * publishes the loaded questionnaire into questionary. sendEducationalReminderResponse builds the
 * respondent from the session user and needs idQuestionario to be set beforehand, otherwise it
 * does nothing. On a successful send, finishActivity is raised so the screen can close.
 */
package br.com.taltario.feature.quantaquestionarios.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.quantaquestionarios.data.model.EducationalReminderQuestions
import br.com.taltario.feature.quantaquestionarios.data.model.EducationalReminderResponse
import br.com.taltario.feature.quantaquestionarios.data.repository.EducationalReminderRepository
import kotlinx.coroutines.launch

class EducationalReminderViewModel(
	private val repository: EducationalReminderRepository,
	private val coreSession: CoreSession
) : BaseViewModelV2() {

	var idQuestionario: String? = null
	var message: String? = null

	/**
	 * Shared by load and send, so observers cannot tell which call a state belongs to. Loading is
	 * emitted only by the load; the send reuses the same Error, NetworkError and Success states.
	 */
	private val _questionaryData = SingleLiveEvent<ViewState<Boolean>>()
	val questionaryData: LiveData<ViewState<Boolean>> get() = _questionaryData

	val questionary = MutableLiveData<EducationalReminderQuestions.Questionario>()

	var questionsIndex: MutableLiveData<Int> = MutableLiveData(0)

	var toolbarColor: MutableLiveData<Int> = MutableLiveData()

	var selectedAnswer: MutableLiveData<Int> = MutableLiveData()

	val finishActivity = MutableLiveData<Boolean>()

	fun getQuestionario(idQuestionario: String) {
		viewModelScope.launch {
			_questionaryData.value = ViewState.Loading

			try {
				when (val response = repository.getQuestions(idQuestionario)) {
					is ResultWrapper.GenericError -> {
						_questionaryData.value = ViewState.Error(response.errorMessage)
					}

					is ResultWrapper.NetworkError -> {
						_questionaryData.value = ViewState.NetworkError(response.throwable)
					}

					is ResultWrapper.Success -> {
						_questionaryData.value = ViewState.Success()
						val data = response.value

						// The result is cast here. If it is another type, the exception reaches
						// the catch below and is reported as NetworkError, after Success was
						// already emitted.
						questionary.value = (data.result as EducationalReminderQuestions).questionario
					}
				}
			} catch (t: Throwable) {
				// Any throwable from the call or the cast, not only network faults, is surfaced as
				// NetworkError.
				_questionaryData.value = ViewState.NetworkError(t)
			}
		}
	}

	fun sendEducationalReminderResponse(selectedOption: Int) {
		val cpf = coreSession.getSessionUser?.cpf
		val planId = coreSession.getSessionUser?.selectedPlan?.id
		// String templates print null, so with no session user the id becomes "null#null".
		val idRespondente = "$cpf#$planId"
		val nameRespondente = coreSession.getSessionUser?.name ?: ""

		val respondente = EducationalReminderResponse.Respondente(
			idRespondente,
			nameRespondente
		)

		val resposta = EducationalReminderResponse.Resposta(selectedOption)

		val respostas = arrayListOf(
			EducationalReminderResponse.Respostas(
				6,
				listOf(resposta)
			)
		)

		// With idQuestionario unset, no request is made and no state is emitted.
		idQuestionario?.let { id ->
			val response = EducationalReminderResponse(respondente, id, respostas)

			viewModelScope.launch {
				try {
					when (val result = repository.sendEducationalReminderResponse(response)) {
						is ResultWrapper.GenericError -> {
							_questionaryData.value = ViewState.Error(result.errorMessage)
						}
						is ResultWrapper.NetworkError -> {
							_questionaryData.value = ViewState.NetworkError(result.throwable)
						}
						is ResultWrapper.Success -> {
							_questionaryData.value = ViewState.Success()
							// postValue hands the value to the main thread asynchronously, so it
							// arrives after the Success state set just above.
							finishActivity.postValue(true)
						}
					}
				} catch (t: Throwable) {
					_questionaryData.value = ViewState.NetworkError(t)
				}
			}
		}
	}
}
