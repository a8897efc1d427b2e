/*
 * Drives the payment-option step: it fetches the member's banking data and the payment options on
 * offer, and it builds the StepPaymentType the user fills in. saveObjectPayment must run first,
 * because it stores the cooperative id, company code, link flag and flow that both fetches read.
 * Each fetch emits Loading and then a result state on viewState, and it delivers its data through
 * paymentData or paymentOptions. paymentTypeObject copies the user's choices into one
 * StepPaymentType, which init seeds with the session name and CPF. postEventRdStation reports
 * separately through booleanViewState.
 */
package br.com.taltario.feature.formapagamento.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.rdstation.RdStationRequest
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.common.repository.remote.CommonRepository
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.formapagamento.data.models.AvailablePaymentOptions
import br.com.taltario.feature.formapagamento.data.models.BankingInformation
import br.com.taltario.feature.formapagamento.data.repository.PaymentOptionRepository
import br.com.taltario.feature.formapagamento.presentation.analytics.EscolherFormaPagamentoAnalyticsEvent

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import kotlinx.coroutines.launch

class PaymentOptionViewModel(
    private val paymentOptionRepository: PaymentOptionRepository,
    private val commonRepository: CommonRepository,
    private val coreSession: CoreSession,
    private val mixPanel: CoreAnalytics,
    ) : BaseViewModelV2() {

    /**
     * Both fetches write to this state, and their Success carries no value, so an observer cannot
     * tell from the state alone which request finished.
     */
    private val _viewState = SingleLiveEvent<ViewState<BankingInformation>>()
    val viewState: LiveData<ViewState<BankingInformation>> = _viewState

    /**
     * Written only by postEventRdStation, so the analytics call never disturbs the payment loading
     * state.
     */
    private val _booleanViewState = SingleLiveEvent<ViewState<Boolean>>()
    val booleanViewState: LiveData<ViewState<Boolean>> = _booleanViewState

    /**
     * Set with postValue, which delivers on a later main-thread pass, unlike the direct _viewState
     * assignment that follows it.
     */
    val paymentData = MutableLiveData<BankingInformation>()

    val paymentOptions = MutableLiveData<AvailablePaymentOptions>()

    /**
     * A single instance is kept for the view model's lifetime; paymentTypeObject mutates it and
     * returns it, so every caller holds the same object.
     */
    private var paymentType = StepStorage.StepPaymentType()

    /**
     * Starts from the session user's default email, which may be null.
     */
    val email = MutableLiveData<String?>(coreSession.getSessionUser?.defaultEmail)

    /**
     * These four fields are written only by saveObjectPayment and read by the fetches.
     */
    private val idCooperative = MutableLiveData<String>()
    private val companyCode = MutableLiveData<String>()
    private val radioLinkUser = MutableLiveData<Boolean>()
    private val flow = MutableLiveData<String>()

    /**
     * Runs after the property initializers above, so paymentType already exists here.
     */
    init {
        paymentType.accountHolderName = this.getName()
        paymentType.cpf = this.getCpf()
    }

    /**
     * Always returns a String, because toString on a missing name still yields text.
     */
    fun getName(): String {
        return coreSession.getSessionUser?.name.toString()
    }

    fun getCpf(): String {
        return coreSession.getSessionUser?.cpf.toString()
    }

    /**
     * Every call overwrites all the banking and choice fields, so an omitted optional argument
     * resets its field to null; the name and CPF set in init are left as they are.
     */
    fun paymentTypeObject(
        paymentDay: Int?,
        bankCode: Int? = null,
        bankAgencyNumber: Int? = null,
        bankAgencyDigit: Int? = null,
        bankAccountNumber: Int? = null,
        bankAccountDigit: Int? = null,
        bankAccountType: String? = null,
        email: String?,
        paymentOption: String?
    ): StepStorage.StepPaymentType {
        paymentType.apply {
            dueDay = paymentDay
            this.bankCode = bankCode
            this.agency = bankAgencyNumber
            this.agencyDigit = bankAgencyDigit
            this.accountNumber = bankAccountNumber
            this.accountDigit = bankAccountDigit
            this.accountType = bankAccountType
            this.email = email
            this.paymentType = paymentOption
        }

        return paymentType
    }

    /**
     * Must be called before callGetPaymentData or fetchPaymentOptions; otherwise the first does
     * nothing and the second sends no flow and no filters.
     */
    fun saveObjectPayment(stepPaymentType : StepStorage.StepPaymentType) {
        idCooperative.value = stepPaymentType.idCooperative
        companyCode.value = stepPaymentType.companyCode
        radioLinkUser.value = stepPaymentType.radioLinkUser
        flow.value = stepPaymentType.flow
    }

    fun callGetPaymentData() {
        // Without a cooperative id this returns silently, emitting no state at all.
        if (idCooperative.value != null) {
            fetchPaymentData()
        }
    }

    private fun fetchPaymentData() {
        _viewState.value = ViewState.Loading
        viewModelScope.launch {
            // The id is read again inside the coroutine rather than captured when the guard
            // passes.
            val result = paymentOptionRepository.getPaymentData(idCooperative.value.toString())

            when (result) {
                is ResultWrapper.Success -> {
                    paymentData.postValue(result.value.result)
                    _viewState.value = ViewState.Success()
                }
                is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(result.errorMessage)
                is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(result.throwable)
            }
        }
    }

    /**
     * Has no guard, unlike callGetPaymentData; it sends a request even when saveObjectPayment has
     * not run.
     */
    fun fetchPaymentOptions() {
        _viewState.value = ViewState.Loading
        viewModelScope.launch {
            var empresa: String? = null
            var cooperativa: String? = null
            var vinculo: String? = null

            // Example: flow "empresa", companyCode "123", radioLinkUser true gives empresa "123",
            // vinculo "Dependente", cooperativa null. Flow "cooperativa" sets only cooperativa.
            // Any other flow leaves all three null.
            if (flow.value == "empresa") {
                empresa = companyCode.value
                // Link type is only sent when a company code is set; anything but an explicit false counts as dependent
                vinculo = if (empresa != null) {
                    if (radioLinkUser.value == false) "Funcionário" else "Dependente"
                } else null

            } else if (flow.value == "cooperativa"){
                cooperativa = idCooperative.value
            }

            // The flow is passed through raw, even when neither branch above matched.
            val result = paymentOptionRepository.getAvailablePaymentOptions(
                flow.value,
                cooperativa,
                empresa,
                vinculo
            )

            when (result) {
                is ResultWrapper.Success -> {
                    paymentOptions.postValue(result.value.result)
                    _viewState.value = ViewState.Success()
                }
                is ResultWrapper.GenericError -> _viewState.value =
                    ViewState.Error(result.errorMessage)
                is ResultWrapper.NetworkError -> _viewState.value =
                    ViewState.NetworkError(result.throwable)
            }
        }
    }

    /**
     * Only registers the analytics feature; it changes no view state.
     */
    fun registerChoosePaymentMixPanelFeature() {
        mixPanel.register(EscolherFormaPagamentoAnalyticsEvent.initFeaturePaymentOption)
    }

    fun postEventRdStation() {
        _booleanViewState.value = ViewState.Loading
        viewModelScope.launch {
            val result = commonRepository.sendEventRdStation(
                RdStationRequest(
                    cpf = coreSession.getSessionUser?.cpf,
                    tags = listOf(RD_STATION_PAYMENT_OPTION)
                )
            )

            // A Success may carry null when the response has no result or no success flag.
            when (result) {
                is ResultWrapper.GenericError -> _booleanViewState.value =
                    ViewState.Error(result.errorMessage)
                is ResultWrapper.NetworkError -> _booleanViewState.value =
                    ViewState.NetworkError(result.throwable)
                is ResultWrapper.Success -> _booleanViewState.value =
                    ViewState.Success(result.value.result?.success)
            }
        }
    }

    companion object {
        /**
         * Every RD Station event sent from this screen carries this single tag.
         */
        const val RD_STATION_PAYMENT_OPTION = "lead-cooprev-forma-de-pagamento"
    }
}
