/*
 * Drives a fiscal incentive screen: three coroutine loaders call FiscalIncentiveRepository and
 * turn each ResultWrapper outcome into a ViewState on one shared stream, while placing successful
 * payloads in their own LiveData fields. Each loader first posts Loading, then Error, NetworkError
 * or Success, and a failure while reading the payload after Success can add an Error behind it.
 * Because all three loaders share _viewState, overlapping calls interleave their states and an
 * observer cannot tell which request a state came from. Any throwable escaping a call becomes an
 * Error carrying its message. The remaining methods each send one fixed analytics event and touch
 * no state.
 */
package br.com.taltario.incentivofiscal.presentation.viewmodel.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.NewDateUtils
import br.com.taltario.incentivofiscal.data.models.IncentivoFiscal
import br.com.taltario.incentivofiscal.data.models.Savings
import br.com.taltario.incentivofiscal.data.repository.FiscalIncentiveRepository
import br.com.taltario.incentivofiscal.presentation.mixpanel.IncentivoFiscalAnalyticsEvent
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlinx.coroutines.launch

class NewMyPlanIncentiveViewModel(
    private val repository: FiscalIncentiveRepository,
    private val mixPanel: CoreAnalytics
) : BaseViewModelV2() {

    /**
     * Private mutable source behind viewState, so only this class can post states; it is written
     * only inside viewModelScope, which runs on the main thread as setting value requires.
     */
    private val _viewState = SingleLiveEvent<ViewState<Unit>>()
    val viewState: LiveData<ViewState<Unit>> = _viewState

    /**
     * Holds the payload of the latest successful fetchInitialContribution; it is set after Success
     * is posted, so an observer reacting to that Success still reads the previous value here.
     */
    val result = MutableLiveData<IncentivoFiscal>()
    /**
     * Holds only the first entry of incentivosFiscais from fetchFiscalSummary; it is also set
     * after Success is posted.
     */
    val savingResponse = MutableLiveData<Savings>()

    val showAnnualIncomeDialog = MutableLiveData<Boolean>()
    val showFullModeDialog = MutableLiveData<Boolean>()

    /**
     * Signals a generated ticket, and unlike the plain MutableLiveData fields it is a
     * SingleLiveEvent, like the view state.
     */
    val ticketGenerated = SingleLiveEvent<Boolean>()

    val goToPaymentMainActivity = MutableLiveData<Boolean>()

    val mainFragmentSteps = MutableLiveData<Int>()

    fun fetchInitialContribution() {
        viewModelScope.launch {
            try {
                _viewState.value = ViewState.Loading
                val responseEither = repository.getContribution(null)
                when (responseEither) {
                    is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(
                        responseEither.errorMessage
                    )
                    is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(
                        responseEither.throwable
                    )
                    is ResultWrapper.Success -> {
                        _viewState.value = ViewState.Success()
                        result.value = responseEither.value.result
                    }
                }
            } catch (error: Throwable) {
                _viewState.value = ViewState.Error(error.message)
            }
        }
    }

    fun fetchFiscalSummary() {
        viewModelScope.launch {
            try {
                _viewState.value = ViewState.Loading
                // The year is the first part of today's "yyyy-..." date
                val currentYear = NewDateUtils.getToday().split("-")[0]
                val responseEither = repository.getEconomy(currentYear)
                when (responseEither) {
                    is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(
                        responseEither.errorMessage
                    )
                    is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(
                        responseEither.throwable
                    )
                    is ResultWrapper.Success -> {
                        _viewState.value = ViewState.Success()
                        // first() throws on an empty incentivosFiscais list; the catch below then
                        // posts Error with that exception's message right after the Success
                        // already posted.
                        savingResponse.value = responseEither.value.result.incentivosFiscais.first()
                    }
                }
            } catch (error: Throwable) {
                _viewState.value = ViewState.Error(error.message)
            }
        }
    }

    fun buildTicket(value: Double, dueDate: String) {
        viewModelScope.launch {
            try {
                _viewState.value = ViewState.Loading
                val responseEither = repository.buildTicket(value, dueDate)
                when (responseEither) {
                    is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(
                        responseEither.errorMessage
                    )
                    is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(
                        responseEither.throwable
                    )
                    is ResultWrapper.Success -> {
                        // Success is posted before the payload is checked, so a rejected ticket
                        // shows Success and then the Error below.
                        _viewState.value = ViewState.Success()
                        val response = responseEither.value.result
                        // sucesso is compared with true so that null counts as false; either that
                        // flag or any non-null arquivo counts as a generated ticket, so a file
                        // returned with sucesso false or null still succeeds.
                        if (response.sucesso == true || response.arquivo != null) {
                            ticketGenerated.value = true
                        } else {
                            _viewState.value = ViewState.Error("Não foi possível gerar o boleto. Tente novamente")
                        }
                    }
                }
            } catch (error: Throwable) {
                _viewState.value = ViewState.Error(error.message)
            }
        }
    }

    /**
     * Each callMixPanel method registers one fixed IncentivoFiscalAnalyticsEvent with the injected
     * CoreAnalytics and changes nothing in this view model.
     */
    fun callMixPanelSaveNow() {
        mixPanel.register(IncentivoFiscalAnalyticsEvent.registerSaveNow)
    }

    fun callMixPanelUpdateIncome() {
        mixPanel.register(IncentivoFiscalAnalyticsEvent.registerUpdateNow)
    }

    fun callMixPanelIncomeIsUpdated() {
        mixPanel.register(IncentivoFiscalAnalyticsEvent.registerMonthlyIncomeIsUpdated)
    }

    fun callMixPanelGenerateTicket() {
        mixPanel.register(IncentivoFiscalAnalyticsEvent.registerGenerationOfTaxIncentiveInvoice)
    }

    fun callMixPanelConsultTickets() {
        mixPanel.register(IncentivoFiscalAnalyticsEvent.registerConsultGeneratedInvoices)
    }

    fun callMixPanelCopyCode() {
        mixPanel.register(IncentivoFiscalAnalyticsEvent.registerCopyCode)
    }

    fun callMixPanelSendEmail() {
        mixPanel.register(IncentivoFiscalAnalyticsEvent.registerSendEmail)
    }

    fun callMixPanelShare() {
        mixPanel.register(IncentivoFiscalAnalyticsEvent.registerShareBill)
    }
}
