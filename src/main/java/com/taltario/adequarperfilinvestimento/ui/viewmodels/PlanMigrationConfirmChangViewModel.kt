/*
 * Sends a request to change the investment profile and exposes its progress as observable view
 * state, and separately records a feeling survey event to analytics. modifyCurrentProfile sets
 * Loading at once, then in viewModelScope maps the repository's ResultWrapper to Error, Success or
 * NetworkError. The coroutine is cancelled when the ViewModel is cleared.
 */
package com.taltario.adequarperfilinvestimento.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import com.taltario.adequarperfilinvestimento.data.repository.AdequarPerfilRepository
import com.taltario.adequarperfilinvestimento.model.PlanMigrationSuccessResponse
import com.taltario.adequarperfilinvestimento.ui.analytics.AdequarPerfilInvestimentoAnalyticsEvent
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlinx.coroutines.launch

class PlanMigrationConfirmChangViewModel(
    private val migrationRepository: AdequarPerfilRepository,
    private val mixPanelService: CoreAnalytics
): ViewModel() {

    private val _state = MutableLiveData<ViewState<PlanMigrationSuccessResponse>>()
    val state: LiveData<ViewState<PlanMigrationSuccessResponse>> = _state

    fun modifyCurrentProfile(profile: Int?) {
        // Loading is set before the launch so observers see progress before the suspending call
        // starts.
        _state.value = ViewState.Loading
        viewModelScope.launch {
            try {
                // A null profile is sent as 0.
                val response = migrationRepository.modifySolicitationProfileChange(profile ?: 0)
                when (response) {
                    is ResultWrapper.GenericError -> _state.value = ViewState.Error(response.errorMessage)
                    is ResultWrapper.Success -> _state.value = ViewState.Success(response.value.result)
                    is ResultWrapper.NetworkError -> _state.value = ViewState.NetworkError(response.throwable)
                }
            } catch (throwable: Throwable) {
                // Any exception thrown by the call is reported as NetworkError, not only network
                // failures.
                _state.value = ViewState.NetworkError(throwable)
            }
        }
    }

    fun mixPanelFeelingEvent(function: String, feeling: String, opinion: String?) {
        mixPanelService.register(
            AdequarPerfilInvestimentoAnalyticsEvent.sendFeeling(function, feeling, opinion.orEmpty())
        )
    }
}
