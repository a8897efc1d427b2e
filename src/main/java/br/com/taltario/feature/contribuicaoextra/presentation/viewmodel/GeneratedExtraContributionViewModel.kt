/*
 * Drives a screen that generates an extra contribution payment, either as an account debit or as a
 * ticket. On creation it checks the session's selected plan: for a PrevCoop plan it fetches bank
 * details and sets haveAccountBank from the outcome, and for any other plan it sets
 * haveAccountBank to false; it also loads the minimum contribution amount. generatedIncentive
 * parses the typed amount and sends it to the debit request or the ticket request. Each request
 * reports Loading, then Success or an error, through stateView, sets its own success flag, and
 * logs an analytics event only on success.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.extensions.extractDate
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.bank.BankDetails
import br.com.taltario.common.models.incentive.IncentiveRequest
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.contribuicaoextra.analytics.ContribuicaoExtraAnalyticsEvent
import br.com.taltario.feature.contribuicaoextra.data.models.IncentiveRequestDebit
import br.com.taltario.feature.contribuicaoextra.data.repository.ExtraContributionRepository
import br.com.taltario.feature.contribuicaoextra.domain.usecase.ContributionExtraUseCase
import br.com.taltario.feature.coresession.CoreSession

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import kotlinx.coroutines.launch

class GeneratedExtraContributionViewModel(
    private val repository: ExtraContributionRepository,
    private val mixPanel: CoreAnalytics,
    private val coreSession: CoreSession,
    private val useCase: ContributionExtraUseCase
) : BaseViewModelV2() {

    /**
     * One event stream is shared by the bank lookup and both payment requests, so its last value
     * comes from whichever call finished most recently.
     */
    private val _stateView = SingleLiveEvent<ViewState<Unit>>()
    val stateView: LiveData<ViewState<Unit>> = _stateView

    private val _bankDetails = MutableLiveData<BankDetails>()
    private val _date = MutableLiveData<String>()
    private val _successTicket = MutableLiveData<Boolean>()
    private val _successDebit = MutableLiveData<Boolean>()
    private val _haveAccountBank = MutableLiveData<Boolean>()
    private val _value = MutableLiveData<Double>()
    private val _valueMinimum = MutableLiveData<Double>()

    val valueMinimum: LiveData<Double> = _valueMinimum

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below the LiveData
     * fields it writes to; moved above them, checkCodePlan would find them still null.
     */
    init {
        checkCodePlan()
        loadValueMinimum()
    }

    val bankDetails: LiveData<BankDetails>
        get() = _bankDetails

    val date: LiveData<String>
        get() = _date

    val successTicket: LiveData<Boolean>
        get() = _successTicket

    val successDebit: LiveData<Boolean>
        get() = _successDebit

    val haveAccountBank: LiveData<Boolean>
        get() = _haveAccountBank

    val value: LiveData<Double>
        get() = _value


    /**
     * Every outcome, including a thrown exception caught by runCatching, sets haveAccountBank, and
     * only a Success response sets it to true. bankDetails is written only on success and
     * otherwise keeps its previous value.
     */
    fun getDetailBank() {
        viewModelScope.launch {
            runCatching {
                _stateView.value = ViewState.Loading
                when (val response = repository.getBankDetails()) {
                    is ResultWrapper.GenericError -> {
                        _stateView.value = ViewState.Error(response.errorMessage)
                        _haveAccountBank.value = false
                    }
                    is ResultWrapper.NetworkError -> {
                        _stateView.value = ViewState.NetworkError(response.throwable)
                        _haveAccountBank.value = false
                    }
                    is ResultWrapper.Success -> {
                        _stateView.value = ViewState.Success()
                        _bankDetails.value = response.value.result
                        _haveAccountBank.value = true
                    }
                }
            }.onFailure {
                _stateView.value = ViewState.Error(it.message)
                _haveAccountBank.value = false
            }
        }
    }

    fun generatedIncentive(value: String, date: String, type: String) {
        val valueFormat = StringUtil.prepareValueBRCurrencyApi(value)
        val valueToDouble = valueFormat.toDouble()

        // The debit request is sent only for a PrevCoop plan. It ignores the date argument and
        // always sends the next business day, the date getDueDate shows for debit.
        if (type == DEBIT_IN_ACCOUNT && coreSession.getSessionUser?.selectedPlan?.isPrevCoop() == true) {
            // With plusDays = 1, this is the next business day after today, formatted with
            // DateUtil.DATE_API for the request.
            val dateFormat = DateUtil.getBusinessDateInFormat(
                DateUtil.getToday(),
                DateUtil.DATE_API,
                plusDays
            )
            requestGeneratedIncentiveDebit(
                IncentiveRequestDebit(
                    valueAmount = valueToDouble,
                    dateDue = dateFormat,
                    cpf = coreSession.getSessionUser?.cpf,
                    codePlan = coreSession.getSessionUser?.selectedPlan?.id,
                    codeInstitute = coreSession.getSessionUser?.selectedPlan?.codeInstitute
                ), type, value
            )
        } else {
            // On the ticket path, including a debit chosen on a plan that is not PrevCoop, the due
            // date comes from the caller's date text. codePlan uses idAccession here, while the
            // debit request uses the plan id plus codeInstitute.
            val extractDate = date.extractDate()

            requestGeneratedIncentiveTicket(
                IncentiveRequest(
                    valueAmount = valueToDouble,
                    dateDue = extractDate,
                    cpf = coreSession.getSessionUser?.cpf,
                    codePlan = coreSession.getSessionUser?.selectedPlan?.idAccession
                ), type, value
            )
        }
    }

    fun requestGeneratedIncentiveDebit(
        incentive: IncentiveRequestDebit,
        type: String,
        value: String
    ) {
        viewModelScope.launch {
            runCatching {
                _stateView.value = ViewState.Loading
                when (val response = repository.buildTicketDebit(incentive)) {
                    is ResultWrapper.GenericError -> {
                        _stateView.value = ViewState.Error(response.errorMessage)
                    }
                    is ResultWrapper.NetworkError -> {
                        _stateView.value = ViewState.NetworkError(response.throwable)
                    }
                    is ResultWrapper.Success -> {
                        _stateView.value = ViewState.Success()
                        // A Success response can still carry success = false, and successDebit
                        // mirrors that server flag.
                        _successDebit.value = response.value.result.success

                        sendMixPanelGeneratePayment(type, value)
                    }
                }
            }.onFailure {
                _stateView.value = ViewState.Error(it.message)
            }
        }
    }

    fun requestGeneratedIncentiveTicket(
        incentive: IncentiveRequest,
        type: String,
        value: String
    ) {
        viewModelScope.launch {
            runCatching {
                _stateView.value = ViewState.Loading
                when (val response = repository.buildTicket(incentive)) {
                    is ResultWrapper.GenericError -> {
                        _stateView.value = ViewState.Error(response.errorMessage)
                    }
                    is ResultWrapper.NetworkError -> {
                        _stateView.value = ViewState.NetworkError(response.throwable)
                    }
                    is ResultWrapper.Success -> {
                        _stateView.value = ViewState.Success()
                        // Unlike the debit flag, successTicket is true whenever the response holds
                        // any non-null result.
                        _successTicket.value = response.value.result != null

                        sendMixPanelGeneratePayment(type, value)
                    }
                }
            }.onFailure {
                _stateView.value = ViewState.Error(it.message)
            }
        }
    }

    /**
     * Runs only from init. A PrevCoop plan starts the bank lookup, which later sets
     * haveAccountBank; any other plan or a missing session user sets it to false at once.
     */
    private fun checkCodePlan() {
        if (coreSession.getSessionUser?.selectedPlan?.isPrevCoop() == true) {
            getDetailBank()
        } else {
            _haveAccountBank.value = false
        }
    }

    fun getDueDate(type: String) {
        if (type == DEBIT_IN_ACCOUNT) {
            // At any hour the shown due date is the next business day, the date
            // generatedIncentive sends for the debit.
            _date.value = DateUtil.getBusinessDateInFormat(
                DateUtil.getToday(),
                "dd/MM/yyyy",
                plusDays
            )
        } else {
            // Every type other than DEBIT_IN_ACCOUNT gets today moved forward by 5 days through
            // putDaysInDate, in dd/MM/yyyy. The debit branch instead uses the business-day helper.
            _date.value = DateUtil.getDateInFormat(
                DateUtil.putDaysInDate(DateUtil.getToday(), 5),
                "dd/MM/yyyy"
            )
        }
    }

    /**
     * Called only after a Success response; type and value are the strings generatedIncentive
     * received.
     */
    private fun sendMixPanelGeneratePayment(type: String, value: String) {
        mixPanel.register(
            event = ContribuicaoExtraAnalyticsEvent.registrationGeneratePaymentEvent(
                type,
                value
            )
        )
    }

    fun checkSentExtraContribution(extraContribution: String) {
        if (extraContribution.isEmpty()) {
            _value.value = 0.0
        } else {
            _value.value = extraContribution.toDouble()
        }
    }

    /**
     * valueMinimum stays unset until the use case returns. Its value is assigned on the
     * main-thread scope of viewModelScope.
     */
    private fun loadValueMinimum() {
        viewModelScope.launch {
            _valueMinimum.value = useCase.getContributionMinimum()
        }
    }

    companion object {
        /**
         * Both generatedIncentive and getDueDate compare the payment type to this exact string,
         * accents included; any other string takes the ticket branch.
         */
        const val DEBIT_IN_ACCOUNT = "Débito"
        /**
         * The number of business days added to today for the debit due date, used for both the
         * displayed date and the requested date.
         */
        const val plusDays = 1
    }
}
