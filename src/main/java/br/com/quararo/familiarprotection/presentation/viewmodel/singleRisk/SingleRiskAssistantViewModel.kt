/*
 * Fetches the attendant names for a single-risk cover using the session user's cooperative and
 * service station codes, and publishes the outcome as a ViewState through
 * assistanceNameListViewState. getSimpleRiskAssistanceName runs in viewModelScope, emits Loading
 * first, then maps the repository result to Error, NetworkError or Success. On success the names
 * are also kept in assistanceNameList alongside the other LiveData fields.
 */
package br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.SimpleRiskAssistanceName.SimpleRiskName
import br.com.quararo.familiarprotection.data.repository.RiskCoverRepository
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.coresession.CoreSession
import kotlinx.coroutines.launch

class SingleRiskAssistantViewModel(
    private val riskCoverRepository: RiskCoverRepository,
    private val coreSession: CoreSession
): BaseViewModelV2() {

    private val _viewState = SingleLiveEvent<ViewState<List<SimpleRiskName>>>()
    val assistanceNameListViewState: LiveData<ViewState<List<SimpleRiskName>>> = _viewState

    /**
     * Replaced only on a successful load, so after an error it keeps its previous value, which
     * starts as an empty list.
     */
    var assistanceNameList: List<SimpleRiskName> = mutableListOf()
    val assistanceName = MutableLiveData<String>()
    val assistanceCpf = MutableLiveData<String>()
    val deathContribution = MutableLiveData<Double>()
    val disabilityContribution = MutableLiveData<Double>()

    fun getSimpleRiskAssistanceName() {
        viewModelScope.launch {
            try {
                _viewState.value = ViewState.Loading
                val assistanceList = mutableListOf<SimpleRiskName>()

                // Both codes are nullable; with no session user, null is passed for each and the
                // repository decides the outcome.
                when (val response = riskCoverRepository.getSimpleRiskAssistanceName(
                    coreSession.getSessionUser?.codCooperative,
                    coreSession.getSessionUser?.codServiceStation
                )) {
                    is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(response.errorMessage)
                    is ResultWrapper.NetworkError -> _viewState.value =
                        ViewState.NetworkError(response.throwable)
                    is ResultWrapper.Success -> {
                        // When riskCoverList is null, the list holds only the two fixed options
                        // below; for example, three names from the service give five entries.
                        response.value.result.riskCoverList?.let {
                            for (item in it) assistanceList.add(item)
                        }

                        // Fixed options appended after the names returned by the service
                        assistanceList.add(SimpleRiskName(null, "Não fui atendido"))
                        assistanceList.add(SimpleRiskName(null, "Quem me atendeu não consta na lista"))
                        assistanceNameList = assistanceList
                        _viewState.value = ViewState.Success(assistanceList)
                    }
                }

            } catch (throwable: Throwable) {
                // Any exception, including one thrown by the repository call, is shown as a
                // network error rather than a generic one.
                _viewState.value = ViewState.NetworkError(throwable)
            }
        }
    }
}
