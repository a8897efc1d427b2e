/*
 * Loads a user's plan contribution and suspension dates, and reactivates a suspended plan,
 * publishing results through LiveData fields that the screen observes. Each public call sets the
 * shared stateView to Loading, then to Error, NetworkError or Success depending on the
 * repository's ResultWrapper. The data fields are filled only on Success. When the plan has no
 * contribution types, getContribution calls getSuspensions, so stateView goes through Loading and
 * Success a second time. reactivatePlan records an analytics event before it signals success
 * through isPlanReactivate.
 */
package com.taltario.pausarcontribuicoes.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.pausarcontribuicoes.data.repository.SuspensionPlanRepository
import com.taltario.pausarcontribuicoes.ui.analytics.PausarContribuicoesAnalyticsEvent
import kotlinx.coroutines.launch

class MenuSuspensionViewModel(
    private val repository: SuspensionPlanRepository,
    private val mixPanel: CoreAnalytics
) : BaseViewModelV2() {

    /**
     * This one state stream is shared by all three calls, so overlapping requests overwrite each
     * other's Loading, Error and Success values.
     */
    private val _stateView = SingleLiveEvent<ViewState<Unit>>()
    val stateView: LiveData<ViewState<Unit>> = _stateView
    val errorMessage = SingleLiveEvent<String>()
    val dateAccession = SingleLiveEvent<String>()
    val valueContribution = SingleLiveEvent<String>()
    val suspensionStartDate = SingleLiveEvent<String>()
    val suspensionEndDate = SingleLiveEvent<String>()
    val isPlanReactivate = SingleLiveEvent<Boolean>()

    fun getContribution() {
        viewModelScope.launch {
            // runCatching wraps the suspend call itself, so an exception thrown by the repository
            // is caught and reported as NetworkError by onFailure below.
            runCatching {
                _stateView.value = ViewState.Loading
                when (val result = repository.getMyPlanContribution()) {
                    is ResultWrapper.GenericError -> {
                        _stateView.value = ViewState.Error(result.errorMessage)
                    }
                    is ResultWrapper.NetworkError -> {
                        _stateView.value = ViewState.NetworkError(result.throwable)
                    }
                    is ResultWrapper.Success -> {
                        // Success is emitted before the data fields are set, so observers of
                        // stateView may react before dateAccession or valueContribution change.
                        _stateView.value = ViewState.Success()
                        val myPlanContribution = result.value.result
                        dateAccession.value = myPlanContribution.dateAccession
                        // A null list and an empty list take the same else branch.
                        if (myPlanContribution.listTypeContributions.isNullOrEmpty().not()) {
                            myPlanContribution.listTypeContributions?.forEach {
                                // Only entries whose typeTributation equals "Participante" set
                                // valueContribution, and null entries are skipped. For example,
                                // with [Empresa, Participante], the value comes from the second
                                // entry. If several entries match, the last one wins.
                                if (it?.typeTributation == "Participante") {
                                    valueContribution.value =
                                        it.valueContribution.formatForBrazilianCurrency()
                                }
                            }
                        } else {
                            // A plan with no contribution types never sets valueContribution. The
                            // screen gets suspension dates instead.
                            getSuspensions()
                        }
                    }
                }
            }.onFailure {
                _stateView.value = ViewState.NetworkError(it)
            }
        }
    }

    fun getSuspensions() {
        // In this method runCatching surrounds only the launch call. onFailure sees errors raised
        // while starting the coroutine, and an exception thrown inside the coroutine body does not
        // reach it.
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
                        _stateView.value = ViewState.Success()
                        // Only the first suspension's dates are published. An empty list still
                        // yields Success but leaves both date fields unchanged.
                        if (result.value.result.isEmpty().not()) {
                            suspensionStartDate.value = result.value.result.first().suspensionStartDate
                            suspensionEndDate.value = result.value.result.first().suspensionEndDate
                        }
                    }
                }
            }
        }.onFailure {
            _stateView.value = ViewState.NetworkError(it)
        }
    }

    /**
     * Like getSuspensions, runCatching here covers only launching the coroutine, not the
     * repository call inside it.
     */
    fun reactivatePlan() {
        runCatching {
            viewModelScope.launch {
                _stateView.value = ViewState.Loading
                when (val result = repository.reactivatePlan()) {
                    is ResultWrapper.GenericError -> {
                        _stateView.value = ViewState.Error(result.errorMessage)
                    }
                    is ResultWrapper.NetworkError -> {
                        _stateView.value = ViewState.NetworkError(result.throwable)
                    }
                    is ResultWrapper.Success -> {
                        _stateView.value = ViewState.Success()
                        // The analytics event is registered only after a successful reactivation,
                        // and before isPlanReactivate is set to true.
                        mixPanel.register(PausarContribuicoesAnalyticsEvent.registerActivePlan)
                        isPlanReactivate.value = true
                    }
                }
            }
        }.onFailure {
            _stateView.value = ViewState.NetworkError(it)
        }
    }
}
