/*
 * Sends retirement-age and contribution updates through the repository and reports each one's
 * progress through its own LiveData. Each update runs in viewModelScope, publishing Loading first
 * and then exactly one of Error, NetworkError or Success, depending on which ResultWrapper case
 * the repository returns. Analytics events are registered only on the Success path, through the
 * same sendAnalytics mapping that callers can also use directly. The two updates share no state
 * beyond the analytics client, so they can run in any order or overlap.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.aposentadoria.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.analytics.InicioAnalyticsEvent
import br.com.taltario.feature.inicio.data.repository.AposentadoriaRepository

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class AposentadoriaSecaoViewModel(
    private val repository: AposentadoriaRepository,
    private val coreAnalytics: CoreAnalytics,
    private val coreSession: CoreSession
) : BaseViewModelV2() {

    companion object {
        const val CHANGE_RETIREMENT_AGE = "CHANGE_RETIREMENT_AGE"
        const val CHANGE_CONTRIBUTION_IDEAL = "CHANGE_CONTRIBUTION_IDEAL"
        const val CALL_GUIDED_REVIEW = "CALL_GUIDED_REVIEW"
        const val CHANGE_CONTRIBUTION = "CHANGE_CONTRIBUTION"
    }

    /**
     * Because viewModelScope launches on the main dispatcher, setting value here is legal, and
     * observers receive Loading before the result of the suspended repository call.
     */
    private val _retirementAgeLiveData = SingleLiveEvent<ViewState<CommonResponse>>()
    val retirementAgeLiveData: LiveData<ViewState<CommonResponse>> = _retirementAgeLiveData

    private val _contributionLiveData = SingleLiveEvent<ViewState<Boolean>>()
    val contributionLiveData: LiveData<ViewState<Boolean>> = _contributionLiveData

    /**
     * Re-exposes the session's hide-values flow unchanged, so every collector follows the same
     * session-wide setting.
     */
    val hideValuesState: Flow<Boolean> = coreSession.hideValues

    fun updateRetirementAge(birthDate: String?, retirementAge: Int) {
        viewModelScope.launch {
            _retirementAgeLiveData.value = ViewState.Loading
            // A null birthDate is sent as an empty string rather than skipped, so the request is
            // made either way.
            when (val result =
                repository.updateRetirementAge(birthDate.orEmpty(), retirementAge)) {
                is ResultWrapper.GenericError -> {
                    _retirementAgeLiveData.value = ViewState.Error(result.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _retirementAgeLiveData.value = ViewState.NetworkError(result.throwable)
                }
                is ResultWrapper.Success -> {
                    // The event is registered before the Success state is posted, and never on
                    // either error path.
                    sendAnalytics(CHANGE_RETIREMENT_AGE)
                    _retirementAgeLiveData.value = ViewState.Success(result.value.result)
                }
            }
        }
    }

    fun alterContribution(contribution: String) {
        viewModelScope.launch {
            _contributionLiveData.value = ViewState.Loading
            when (val result = repository.updateContribution(contribution)) {
                is ResultWrapper.GenericError -> {
                    _contributionLiveData.value = ViewState.Error(result.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _contributionLiveData.value = ViewState.NetworkError(result.throwable)
                }
                is ResultWrapper.Success -> {
                    sendAnalytics(CHANGE_CONTRIBUTION_IDEAL)
                    // Unlike the retirement-age result, only the isUpdated flag is forwarded, so
                    // observers learn whether the change took effect but get no other response
                    // data.
                    _contributionLiveData.value = ViewState.Success(result.value.result.isUpdated)
                }
            }
        }
    }

    /**
     * Maps an event key to its analytics event. Any string that is not one of the four constants
     * is silently ignored. Within this class only the first two keys are sent, so the other two
     * are reached only through outside callers.
     */
    fun sendAnalytics(event: String) {
        when (event) {
            CHANGE_RETIREMENT_AGE -> {
                coreAnalytics.register(InicioAnalyticsEvent.registerUpdateAgeTheScreenHome)
            }
            CHANGE_CONTRIBUTION_IDEAL -> {
                coreAnalytics.register(
                    InicioAnalyticsEvent.registerMonthlyContributionToTheScreenInit
                )
            }
            CALL_GUIDED_REVIEW -> {
                coreAnalytics.register(InicioAnalyticsEvent.registerGuidedReviewToTheScreenHome)
            }
            CHANGE_CONTRIBUTION -> {
                coreAnalytics.register(InicioAnalyticsEvent.registerChangeContributionToTheHome)
            }
        }
    }
}
