/*
 * Drives a payments-due screen: it fetches upcoming installments from PagamentosRepository,
 * requests a payment slip for one of them, and emails it to the session user's default address.
 * Each operation runs in viewModelScope and maps the repository's ResultWrapper outcome
 * (GenericError, NetworkError, Success) onto a ViewState. That state is posted to the operation's
 * own private SingleLiveEvent, which the view observes through a read-only LiveData. Slip creation
 * also publishes the copiaCola code and the linhaDigitavel line through two separate LiveData
 * fields. CoreSession supplies the user's email and selected plan, and CoreAnalytics records
 * screen views.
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
import br.com.taltario.feature.pagamentos.data.repository.PagamentosRepository
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.showScreen
import kotlinx.coroutines.launch

class PaymentDueViewModel(
    private val repository: PagamentosRepository,
    private val coreSession: CoreSession,
    private val mixPanel: CoreAnalytics
) : BaseViewModelV2() {

    /**
     * Carries the installment-list state produced by both load methods.
     */
    private val _competenceViewState =
        SingleLiveEvent<ViewState<List<Parcela>>>()

    val competenceViewState: LiveData<ViewState<List<Parcela>>> = _competenceViewState

    /**
     * Carries the outcome of createPayment; on success its Boolean says whether the returned
     * result was non-null.
     */
    private val _viewState: SingleLiveEvent<ViewState<Boolean>> =
        SingleLiveEvent()

    val viewState: LiveData<ViewState<Boolean>> = _viewState

    /**
     * Carries the outcome of sendEmail, using the same Boolean convention as _viewState.
     */
    private val _emailViewState =
        SingleLiveEvent<ViewState<Boolean>>()

    val emailViewState: LiveData<ViewState<Boolean>> = _emailViewState

    /**
     * Both fields are filled by createPayment on success through postValue, so the update is
     * queued to the main thread rather than applied at once.
     */
    val pixCode = MutableLiveData<String>()
    val barcode = MutableLiveData<String>()

    fun loadPaymentData() {
        viewModelScope.launch {
            when (val result = repository.getPagamentos(TYPE_PAYMENT_DUE)) {
                is ResultWrapper.GenericError -> {
                    _competenceViewState.value = ViewState.Error(result.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _competenceViewState.value = ViewState.NetworkError(result.throwable)
                }
                is ResultWrapper.Success -> {
                    // Only the aVencer list of the result is exposed; a null result gives an empty list.
                    _competenceViewState.value =
                        ViewState.Success(result.value.result?.aVencer.orEmpty())
                }
            }
        }
    }

    /**
     * Makes the same fetch as loadPaymentData, but emits Loading synchronously before the
     * coroutine starts so observers can show a loader; loadPaymentData emits only the final state.
     */
    fun loadPaymentDataWithLoader() {
        _competenceViewState.value = ViewState.Loading
        viewModelScope.launch {
            when (val result = repository.getPagamentos(TYPE_PAYMENT_DUE)) {
                is ResultWrapper.GenericError -> {
                    _competenceViewState.value = ViewState.Error(result.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _competenceViewState.value = ViewState.NetworkError(result.throwable)
                }
                is ResultWrapper.Success -> {
                    _competenceViewState.value =
                        ViewState.Success(result.value.result?.aVencer.orEmpty())
                }
            }
        }
    }

    fun createPayment(
        id: String,
        expirationDate: String?
    ) {

        viewModelScope.launch {
            // Here Loading is set inside the coroutine, after launch, unlike in
            // loadPaymentDataWithLoader.
            _viewState.value = ViewState.Loading
            val result =
                repository.createTicketForNotExpiredPayment(
                    id,
                    expirationDate
                )
            when (result) {
                is ResultWrapper.GenericError -> {
                    _viewState.value = ViewState.Error(result.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _viewState.value = ViewState.NetworkError(result.throwable)
                }
                is ResultWrapper.Success -> {
                    pixCode.postValue(result.value.result.copiaCola)
                    barcode.postValue(result.value.result.linhaDigitavel)

                    _viewState.value = ViewState.Success(result.value.result != null)
                }
            }
        }
    }

    fun sendEmail(
        id: String
    ) {
        viewModelScope.launch {
            // The email is read from the session at call time; with no session user it is null and
            // is still passed on to the repository.
            val email = coreSession.getSessionUser?.defaultEmail

            _emailViewState.value = ViewState.Loading

            // The id must parse as a Long, otherwise toLong throws NumberFormatException inside
            // the coroutine.
            when (val result = repository.sendNotExpiredPaymentEmail(
                id.toLong(),
                email
            )) {
                is ResultWrapper.GenericError -> {
                    _emailViewState.value = ViewState.Error(result.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _emailViewState.value = ViewState.NetworkError(result.throwable)
                }
                is ResultWrapper.Success -> {
                    _emailViewState.value = ViewState.Success(result.value.result != null)
                }
            }
        }
    }

    /**
     * Returns true only when the selected plan id is 4 and both texts contain their keyword,
     * ignoring case. For example, plan 4 with "DESCONTO EM FOLHA" and "contribuição mensal" gives
     * true, while plan 3 gives false whatever the texts.
     */
    fun checkDiscountAndCooprev(
        paymentMethod: String,
        eventDescription: String
    ): Boolean {
        return coreSession.getSessionUser?.selectedPlan?.id == 4 &&
                paymentMethod.contains("Desconto", ignoreCase = true) &&
                eventDescription.contains("Contribuição", ignoreCase = true)
    }

    fun mixPanelSendTitleScreen(
        screen: String
    ) {
        // Registers a screen event built by showScreen from the fixed group name and the given
        // screen.
        mixPanel.register(
            showScreen(
                "QuantaPagamentos",
                screen
            )
        )
    }

    /**
     * Seeded once at construction from the session's default email, or null without a session
     * user; the session is not re-read afterwards.
     */
    val emailSelected = MutableLiveData<String>(coreSession.getSessionUser?.defaultEmail)

    companion object {
        // The query type that both load methods pass to getPagamentos.
        const val TYPE_PAYMENT_DUE = "avencer"
    }
}
