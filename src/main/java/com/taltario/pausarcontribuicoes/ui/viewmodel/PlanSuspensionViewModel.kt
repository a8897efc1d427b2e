/*
 * Fetches the plan's suspension list and exposes it through stateView. The stream goes through
 * Loading, then carries either the full list inside Success or an Error or NetworkError built from
 * the repository's ResultWrapper.
 */
package com.taltario.pausarcontribuicoes.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import com.taltario.pausarcontribuicoes.data.model.SuspendedPlanResponse
import com.taltario.pausarcontribuicoes.data.repository.SuspensionPlanRepository
import kotlinx.coroutines.launch

class PlanSuspensionViewModel(
    private val repository: SuspensionPlanRepository
) : BaseViewModelV2() {
    /**
     * Unlike the menu view model, this state carries the suspension list itself, so observers read
     * the data from Success.
     */
    private val _stateView = SingleLiveEvent<ViewState<List<SuspendedPlanResponse>>>()
    val stateView: LiveData<ViewState<List<SuspendedPlanResponse>>> = _stateView

    fun getSuspensions() {
        // runCatching surrounds only the launch call, so exceptions thrown by the repository call
        // inside the coroutine are not turned into NetworkError here.
        runCatching {
            viewModelScope.launch {
                _stateView.value = ViewState.Loading
                when (val result = repository.getSuspensions()) {
                    is ResultWrapper.GenericError -> {
                        _stateView.value = ViewState.Error(result.errorMessage)
                    }
                    is ResultWrapper.NetworkError -> {
                        _stateView.value = ViewState.NetworkError(result.throwable)
                    }
                    is ResultWrapper.Success -> {
                        // The whole list is passed on unfiltered. An empty list still arrives as
                        // Success.
                        _stateView.value = ViewState.Success(result.value.result)
                    }
                }
            }
        }.onFailure {
            _stateView.value = ViewState.NetworkError(it)
        }
    }
}
