/*
 * Submits a family member's indication code together with the session user's cpf, then maps each
 * repository outcome to its own view state on a single-event LiveData. It also holds the chosen
 * step model privately so legalAge can read its birthdate. A separate method registers an
 * analytics event that carries the code. saveChooseModel must run before legalAge, or the check
 * receives a null birthdate.
 */
package br.com.taltario.escolhervinculo.presentation.viewmodel.bondindicate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.choosebond.IndicateFamiliarNumberResponse
import br.com.taltario.common.models.steps.StepStorage.StepChooseBond
import br.com.taltario.escolhervinculo.analytics.EscolherVinculoAnalyticsEvent
import br.com.taltario.escolhervinculo.data.models.IndicateFamiliarNumberRequest
import br.com.taltario.escolhervinculo.data.repository.ChooseBondRepository
import br.com.taltario.escolhervinculo.domain.usecase.LegalAgeUseCase
import br.com.taltario.feature.coresession.CoreSession
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlinx.coroutines.launch

class BondIndicateViewModel(
    private val repository: ChooseBondRepository,
    private val legalAgeUseCase: LegalAgeUseCase,
    private val coreSession: CoreSession,
    private val coreAnalytics: CoreAnalytics,
) : BaseViewModelV2() {

    private val _viewState = SingleLiveEvent<ViewState<IndicateFamiliarNumberResponse>>()
    val viewState: LiveData<ViewState<IndicateFamiliarNumberResponse>> get() = _viewState

    /**
     * This field is private with no public LiveData, so other code can only write it through
     * saveChooseModel and read it indirectly through legalAge.
     */
    private val _stepModel = MutableLiveData<StepChooseBond>()

    fun postIndicationNumber(code: String?) {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            // Both values pass into the request as they are: code may be null, and cpf is null
            // when there is no session user.
            val payload = IndicateFamiliarNumberRequest(
                code,
                coreSession.getSessionUser?.cpf
            )
            // Unlike ChooseBondMenuViewModel, errors are surfaced here: GenericError carries its
            // message and NetworkError carries its throwable, while Success unwraps the response's
            // result.
            when (val result = repository.postIndicationNumber(payload)) {
                is ResultWrapper.GenericError ->
                    _viewState.value = ViewState.Error(result.errorMessage)
                is ResultWrapper.NetworkError ->
                    _viewState.value = ViewState.NetworkError(result.throwable)
                is ResultWrapper.Success ->
                    _viewState.value = ViewState.Success(result.value.result)
            }
        }
    }

    fun saveChooseModel(stepModel: StepChooseBond) {
        this._stepModel.value = stepModel
    }

    fun legalAge(): Boolean {
        return legalAgeUseCase.legalAge(_stepModel.value?.birthdate)
    }

    /**
     * The code entered by the user is placed in the analytics event itself.
     */
    fun sendCodeFamilyMember(code: String) {
        coreAnalytics.register(EscolherVinculoAnalyticsEvent.sendCodeFamilyMember(code))
    }
}
