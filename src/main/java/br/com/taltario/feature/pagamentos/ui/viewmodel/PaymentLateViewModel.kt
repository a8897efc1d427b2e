/*
 * Backs the overdue-installments screen: it loads overdue parcels, creates a payment ticket (Pix
 * code and typeable line) for one installment, and submits cancellation of overdue quotas. Each
 * network action runs in viewModelScope, sets Loading on its own SingleLiveEvent state, then maps
 * the ResultWrapper branch to Success, Error or NetworkError. The plain MutableLiveData fields and
 * the two vars hold screen data that the UI fills or reads; checkParcels inspects whatever list is
 * stored in paymentList. The session supplies the default email and the plan check, and
 * CoreAnalytics logs screen views and successful cancellations.
 */
package br.com.taltario.feature.pagamentos.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.pagamentos.data.model.Parcela
import br.com.taltario.feature.pagamentos.data.model.PlanSuspensionOverdueQuotas
import br.com.taltario.feature.pagamentos.data.model.TicketResponse
import br.com.taltario.feature.pagamentos.data.repository.PagamentosRepository
import br.com.taltario.feature.pagamentos.ui.analytics.PagamentosAnalyticsEvent
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.showScreen
import kotlinx.coroutines.launch

class PaymentLateViewModel(
    private val repository: PagamentosRepository,
    private val coreSession: CoreSession,
    private val mixPanel: CoreAnalytics
) : BaseViewModelV2() {

    companion object {
        /**
         * Filter passed to getPagamentos so that only overdue installments come back, read from
         * the vencidas field on success.
         */
        const val TYPE_PAYMENT_LATE = "vencidas"
    }

    /**
     * Emits the overdue parcel list produced by loadPaymentData.
     */
    private val _competenceViewState = SingleLiveEvent<ViewState<List<Parcela>>>()
    val competenceViewState: LiveData<ViewState<List<Parcela>>> = _competenceViewState

    /**
     * Outcome of createPayment; its Success carries whether the ticket result was present.
     */
    private val _viewState = SingleLiveEvent<ViewState<Boolean>>()
    val viewState: LiveData<ViewState<Boolean>> = _viewState

    /**
     * Outcome of cancelPayments; Success always carries true.
     */
    private val _cancelViewState = SingleLiveEvent<ViewState<Boolean>>()
    val cancelViewState: LiveData<ViewState<Boolean>> = _cancelViewState

    var selectedParcel: Parcela? = null

    val paymentList = MutableLiveData<List<Parcela>>()

    val pixCode = MutableLiveData<String>()
    val barcode = MutableLiveData<String>()
    val emailSent = MutableLiveData<Boolean>()
    /**
     * Seeded once at construction from the session user's default email, and null when there is no
     * session user.
     */
    val email = MutableLiveData<String?>(coreSession.getSessionUser?.defaultEmail)

    /**
     * Holder for quotas the screen collects; cancelPayments takes its list as an argument and does
     * not read this field.
     */
    var cancelPaymentsList: MutableList<PlanSuspensionOverdueQuotas> = mutableListOf()

    fun loadPaymentData() {

        viewModelScope.launch {
            _competenceViewState.value = ViewState.Loading
            when (val response = repository.getPagamentos(TYPE_PAYMENT_LATE)) {
                is ResultWrapper.Success -> {
                    val responseResult = response.value.result
                    // A null result or a missing vencidas list becomes an empty list, so the UI
                    // gets Success with no items rather than an error.
                    _competenceViewState.value = ViewState.Success(responseResult?.vencidas.orEmpty())
                }
                is ResultWrapper.GenericError -> _competenceViewState.value = ViewState.Error(response.errorMessage)
                is ResultWrapper.NetworkError -> _competenceViewState.value = ViewState.NetworkError(response.throwable)
            }
        }
    }

    fun createPayment(id: String) {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            when (val response = repository.createTicketForExpiredPayment(id)) {
                is ResultWrapper.Success -> {
                    val ticket = response.value.result as TicketResponse
                    // postValue hands these updates to the main thread for later delivery, while
                    // the view state below is set directly and is seen first.
                    pixCode.postValue(ticket.copiaCola)
                    barcode.postValue(ticket.linhaDigitavel)
                    // The payload is true when the response carried a result.
                    _viewState.value = ViewState.Success(response.value.result != null)
                }
                is ResultWrapper.GenericError -> {
                    _viewState.value = ViewState.Error(response.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _viewState.value = ViewState.NetworkError(response.throwable)
                }
            }
        }
    }

    fun cancelPayments(listPayments: MutableList<PlanSuspensionOverdueQuotas>) {
        viewModelScope.launch {
            _cancelViewState.value = ViewState.Loading
            when (val response = repository.cancelPayments(listPayments)) {
                is ResultWrapper.Success -> {
                    mixPanel.register(PagamentosAnalyticsEvent.registrationCancelPaymentParcelEvent)
                    _cancelViewState.value = ViewState.Success(true)
                }
                is ResultWrapper.GenericError -> {
                    // A GenericError whose informationCode is 200 is handled like Success: the
                    // same analytics event is registered and Success(true) is emitted. Any other
                    // code becomes Error with the server message.
                    when (response.informationCode) {
                        200 -> {
                            mixPanel.register(PagamentosAnalyticsEvent.registrationCancelPaymentParcelEvent)
                            _cancelViewState.value = ViewState.Success(true)
                        }
                        else -> _cancelViewState.value = ViewState.Error(response.errorMessage)
                    }
                }
                is ResultWrapper.NetworkError -> {
                    _cancelViewState.value = ViewState.NetworkError(response.throwable)
                }
            }
        }
    }

    fun isPrevCoop(): Boolean {
        // Returns false when there is no session user or no selected plan.
        return coreSession.getSessionUser?.selectedPlan?.isPrevCoop() ?: false
    }

    // True only when every event of every parcel is a monthly contribution
    fun checkParcels(): Boolean {
        // A null or empty list skips the loops and yields true; the first event with another
        // description returns false right away.
        paymentList.value?.forEach {
            it.eventos.forEach { c ->
                if (c.descricaoEvento != "Contribuição Mensal") return false
            }
        }
        return true
    }

    fun mixPanelSendTitleScreen(screen: String) {
        // Every screen view is logged under the fixed group "QuantaPagamentos" with the given
        // screen name.
        mixPanel.register(showScreen("QuantaPagamentos", screen))
    }

}
