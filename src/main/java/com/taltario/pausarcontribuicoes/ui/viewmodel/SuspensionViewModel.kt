/*
 * Runs three plan-suspension actions through request, which launches a coroutine in viewModelScope
 * and maps the repository's ResultWrapper onto stateView before publishing the payload on that
 * action's own event. The quotas that getQuotasInOverdue stores in overdueQuotas are read back by
 * cancelQuotasInOverdue, so cancelling depends on an earlier successful lookup.
 */
package com.taltario.pausarcontribuicoes.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.pausarcontribuicoes.data.model.PlanSuspensionOverdueQuotas
import com.taltario.pausarcontribuicoes.data.repository.SuspensionPlanRepository
import com.taltario.pausarcontribuicoes.ui.analytics.PausarContribuicoesAnalyticsEvent
import kotlinx.coroutines.launch

/**
 * Suspends the plan, then looks up the overdue quotas, which the user may cancel. Each request
 * emits Loading on stateView, then one of Error, NetworkError or Success.
 */
class SuspensionViewModel(
    private val suspensionPlanRepository: SuspensionPlanRepository,
    private val coreAnalytics: CoreAnalytics
) : BaseViewModelV2() {

    /**
     * A single state stream serves all three requests, so an observer cannot tell which request a
     * given Loading or Error belongs to.
     */
    private val _stateView = SingleLiveEvent<ViewState<Unit>>()
    val stateView: LiveData<ViewState<Unit>> = _stateView
    val isPlanSuspended = SingleLiveEvent<Boolean>()
    val overdueQuotas = SingleLiveEvent<List<PlanSuspensionOverdueQuotas>>()
    val isCanceledQuotas = SingleLiveEvent<Boolean>()

    fun suspendPlan(months: Int) {
        request({ suspensionPlanRepository.suspendPlan(months) }) { isPlanSuspended.value = true }
    }

    /**
     * A missing list counts as no overdue quota.
     */
    fun getQuotasInOverdue() {
        request({ suspensionPlanRepository.getQuotasInOverdue() }) {
            overdueQuotas.value = it.result.overdueQuotas.orEmpty()
        }
    }

    /**
     * Cancels the quotas found by the last getQuotasInOverdue.
     */
    fun cancelQuotasInOverdue() {
        // If no lookup result is held, orEmpty sends an empty list to the repository.
        request({ suspensionPlanRepository.postCancelQuotasInOverdue(overdueQuotas.value.orEmpty()) }) {
            isCanceledQuotas.value = true
        }
    }

    fun mixPanelEvent(reason: String) {
        coreAnalytics.register(PausarContribuicoesAnalyticsEvent.registerSuspendPlan(reason))
    }

    private fun <T> request(call: suspend () -> ResultWrapper<T>, onSuccess: (T) -> Unit) {
        viewModelScope.launch {
            runCatching {
                _stateView.value = ViewState.Loading
                when (val result = call()) {
                    is ResultWrapper.GenericError -> _stateView.value = ViewState.Error(result.errorMessage)
                    is ResultWrapper.NetworkError -> _stateView.value = ViewState.NetworkError(result.throwable)
                    is ResultWrapper.Success -> {
                        // Success is posted before onSuccess runs, so stateView observers see
                        // success first and the data event right after.
                        _stateView.value = ViewState.Success()
                        onSuccess(result.value)
                    }
                }
            }.onFailure {
                // Any exception thrown by call or by onSuccess ends up here and is shown as a
                // NetworkError that carries it.
                _stateView.value = ViewState.NetworkError(it)
            }
        }
    }
}
