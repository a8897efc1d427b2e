/*
 * Backs the payments landing screen by making one unfiltered getPagamentos call to learn whether
 * due and overdue installments exist. loadPaymentData sets Loading on lateViewState; on success it
 * emits Success and sets hasDuePayments and hasLatePayments from the aVencer and vencidas lists
 * being non-empty. Errors map to Error or NetworkError. mixPanelSendTitleScreen logs screen views.
 */
package br.com.taltario.feature.pagamentos.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.pagamentos.data.repository.PagamentosRepository
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.showScreen
import kotlinx.coroutines.launch

class PaymentMainViewModel(
    private val repository: PagamentosRepository,
    private val mixPanel: CoreAnalytics
    ): BaseViewModelV2() {

    /**
     * Success carries true when the response had a result and false when it was null.
     */
    private val _lateViewState = SingleLiveEvent<ViewState<Boolean>>()
    val lateViewState: LiveData<ViewState<Boolean>> = _lateViewState

    val hasLatePayments = MutableLiveData<Boolean>()
    val hasDuePayments = MutableLiveData<Boolean>()


    fun loadPaymentData() {
        viewModelScope.launch {
            // Any Throwable raised inside, including by the repository call, is caught below and
            // reported as NetworkError.
            try {
                _lateViewState.value = ViewState.Loading
                when (val response = repository.getPagamentos()) {
                    is ResultWrapper.Success -> {
                        val responseResult = response.value.result
                        if (responseResult != null){
                            // Always true in this branch because responseResult was checked for
                            // null.
                            _lateViewState.value = ViewState.Success(response.value.result != null)

                            hasDuePayments.value = responseResult.aVencer.isNotEmpty()
                            hasLatePayments.value = responseResult.vencidas.isNotEmpty()
                        } else {
                            // A null result still counts as Success but with false, and both flags
                            // are cleared so stale values from an earlier load do not remain.
                            _lateViewState.value = ViewState.Success(false)
                            hasDuePayments.value = false
                            hasLatePayments.value = false
                        }
                    }
                    is ResultWrapper.GenericError -> _lateViewState.value = ViewState.Error(response.errorMessage)
                    is ResultWrapper.NetworkError -> _lateViewState.value = ViewState.NetworkError(response.throwable)
                }
            } catch (e: Throwable) {
                // The exception is passed on as NetworkError whatever its actual type.
                _lateViewState.value = ViewState.NetworkError(e)
            }
        }
    }

    fun mixPanelSendTitleScreen(screen: String) {
        // Logged under the same fixed group as the overdue screen.
        mixPanel.register(showScreen("QuantaPagamentos", screen))
    }

}
