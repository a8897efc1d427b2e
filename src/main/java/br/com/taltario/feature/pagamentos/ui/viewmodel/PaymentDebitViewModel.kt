/*
 * Backs a debit screen. On creation it loads the session user's CPF and name and fetches bank
 * details, and createDebit requests a debit for one installment id. Each repository call first
 * sets Loading, then maps the ResultWrapper to Error, NetworkError or Success and sets that on a
 * SingleLiveEvent exposed as read-only LiveData. mixPanelSendTitleScreen registers a screen view
 * with the analytics client.
 */
package br.com.taltario.feature.pagamentos.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.bank.BankDetails
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.pagamentos.data.repository.PagamentosRepository
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.showScreen
import kotlinx.coroutines.launch

class PaymentDebitViewModel(
    private val repository: PagamentosRepository,
    private val coreSession: CoreSession,
    private val mixPanel: CoreAnalytics
) : BaseViewModelV2() {

    private val _bankViewState = SingleLiveEvent<ViewState<BankDetails?>>()
    val bankViewState: LiveData<ViewState<BankDetails?>> get() = _bankViewState

    private val _debitViewState = SingleLiveEvent<ViewState<Boolean?>>()
    val debitViewState: LiveData<ViewState<Boolean?>> get() = _debitViewState

    val cpf = MutableLiveData<String?>()
    val name = MutableLiveData<String?>()

    val debitCreated = MutableLiveData<Boolean>()

    init {
        loadData()
    }

    fun loadData() {
        viewModelScope.launch {
            // If there is no session user, both fields are posted as null.
            cpf.postValue(coreSession.getSessionUser?.cpf)
            name.postValue(coreSession.getSessionUser?.name)
            // Loading is set before the suspending repository call, so observers can show progress
            // until one of the three result branches replaces it.
            _bankViewState.value = ViewState.Loading
            when (val result = repository.bankData()) {
                is ResultWrapper.GenericError -> {
                    _bankViewState.value = ViewState.Error(result.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _bankViewState.value = ViewState.NetworkError(result.throwable)
                }
                is ResultWrapper.Success -> {
                    _bankViewState.value = ViewState.Success(result.value.result)
                }
            }
        }
    }

    fun createDebit(parcelId: String) {
        viewModelScope.launch {
            _debitViewState.value = ViewState.Loading
            when (val result = repository.createDebitForExpiredPayment(parcelId)) {
                is ResultWrapper.GenericError -> {
                    _debitViewState.value = ViewState.Error(result.errorMessage)
                }

                is ResultWrapper.NetworkError -> {
                    _debitViewState.value = ViewState.NetworkError(result.throwable)
                }

                is ResultWrapper.Success -> {
                    // Success carries true only when the response result is non-null, so a
                    // successful call with a null result reports Success(false).
                    _debitViewState.value = ViewState.Success(result.value.result != null)
                }
            }
        }
    }

    fun mixPanelSendTitleScreen(screen: String) {
        // Passes the fixed "QuantaPagamentos" label and the given screen to showScreen and
        // registers the result with the analytics client.
        mixPanel.register(showScreen("QuantaPagamentos", screen))
    }
}
