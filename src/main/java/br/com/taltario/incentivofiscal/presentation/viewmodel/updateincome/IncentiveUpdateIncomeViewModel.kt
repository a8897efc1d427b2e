/*
 * Sends a new declared income to the repository inside viewModelScope and publishes the outcome
 * through two LiveData streams. updateDeclaredIncome first emits Loading, then maps each
 * ResultWrapper case onto a ViewState, and only a success also sets incomeUpdated. The two
 * analytics methods each register one fixed event and do not depend on the update.
 */
package br.com.taltario.incentivofiscal.presentation.viewmodel.updateincome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.incentivofiscal.data.repository.FiscalIncentiveRepository
import br.com.taltario.incentivofiscal.presentation.mixpanel.IncentivoFiscalAnalyticsEvent
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlinx.coroutines.launch

class IncentiveUpdateIncomeViewModel(
    val repository: FiscalIncentiveRepository,
    val mixPanel: CoreAnalytics
) : BaseViewModelV2() {

    private val _viewState = SingleLiveEvent<ViewState<Unit>>()
    val viewState: LiveData<ViewState<Unit>> = _viewState

    /**
     * This is only ever set to true and never reset here, so once an update succeeds the value
     * stays true for later observers.
     */
    private val _incomeUpdated = MutableLiveData<Boolean>()
    val incomeUpdated: LiveData<Boolean> = _incomeUpdated

    fun updateDeclaredIncome(income: Double) {
        viewModelScope.launch {
            try {
                _viewState.value = ViewState.Loading

                // The when covers GenericError, NetworkError and Success; both error cases leave
                // incomeUpdated untouched.
                when (val result = repository.updateDeclaredIncome(income)) {
                    is ResultWrapper.GenericError -> {
                        _viewState.value = ViewState.Error(result.errorMessage)
                    }

                    is ResultWrapper.NetworkError -> {
                        _viewState.value = ViewState.NetworkError(result.throwable)
                    }

                    is ResultWrapper.Success -> {
                        _viewState.value = ViewState.Success()
                        _incomeUpdated.value = true
                    }
                }
            } catch (e: Throwable) {
                // Anything thrown inside the block becomes a generic Error state, and its message
                // may be null.
                _viewState.value = ViewState.Error(e.message)
            }
        }
    }

    fun callMixPanelUpdateIncome() {
        mixPanel.register(IncentivoFiscalAnalyticsEvent.registerUpdateNow)
    }

    fun callMixPanelIncomeIsUpdated() {
        mixPanel.register(IncentivoFiscalAnalyticsEvent.registerMonthlyIncomeIsUpdated)
    }
}
