/*
 * Drives a contribution-change screen: it loads the plan's current monthly contribution, simulates
 * a new value and submits the change through the repository, exposing each outcome as LiveData.
 * The three repository calls share one pattern: set Loading, call a suspending repository method
 * in viewModelScope, then map GenericError, NetworkError or Success onto a ViewState. Loading and
 * simulation report through viewState, while the submission reports through its own event.
 * Projected figures and flags are stored by the screen and read back later, and the analytics
 * methods only forward events to CoreAnalytics.
 */
package br.com.taltario.feature.quantaalterarcontribuicao.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.models.AlterContributionRequest
import br.com.taltario.common.models.AlterContributionResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.quantaalterarcontribuicao.data.repository.ChangeContributionRepository
import br.com.taltario.feature.quantaalterarcontribuicao.modal.InitialContributionInfo
import br.com.taltario.feature.quantaalterarcontribuicao.modal.SimulateResponse
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.mixpanel.AlterarContribuicaoAnalyticsEvent
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlinx.coroutines.launch

class UpdateContributionViewModel(
    private val repository: ChangeContributionRepository,
    private val mixPanel: CoreAnalytics,
    private val coreSession: CoreSession,
) : BaseViewModelV2() {

    /**
     * Shared by getInitialContributionInfo and postSimulation, so an observer cannot tell from
     * this stream alone which request produced a Loading or error state.
     */
    private val _viewState = SingleLiveEvent<ViewState<Boolean>>()
    val viewState: LiveData<ViewState<Boolean>> get() = _viewState

    private val _simulation = MutableLiveData<SimulateResponse>()
    val simulation: LiveData<SimulateResponse> get() = _simulation

    /**
     * Public and mutable so the screen can write it directly; nothing in this class reads or
     * writes it.
     */
    val valueContribution = MutableLiveData<String>()
    private val _oldContribution = MutableLiveData<String>()
    private val _isDashboardEvent = MutableLiveData(false)
    /**
     * These three holders start as null and change only together through setLastValueUpdated.
     */
    private val lastValueChanged = MutableLiveData<String?>(null)
    private val balanceProjected = MutableLiveData<String?>(null)
    private val incomeProjected = MutableLiveData<String?>(null)

    private val _initialContributionInfo = MutableLiveData<InitialContributionInfo>()
    val initialContributionInfo: LiveData<InitialContributionInfo> get() = _initialContributionInfo
    fun getInitialContributionInfo() {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            when (val result = repository.getInitialContributionInfo()) {
                is ResultWrapper.GenericError -> {
                    _viewState.value = ViewState.Error(result.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _viewState.value = ViewState.NetworkError(result.throwable)
                }
                is ResultWrapper.Success -> {
                    // The current monthly contribution is kept both raw in initialContributionInfo
                    // and as a Brazilian currency string for oldContributionValue; a null
                    // contributionMonthActual leaves the formatted value null.
                    result.value.result.let { contributionInfo ->
                        _initialContributionInfo.value = contributionInfo
                        _oldContribution.value =
                            contributionInfo.contributionMonthActual?.formatForBrazilianCurrency()
                    }
                }
            }
        }
    }

    /**
     * Stores the strings exactly as given, with no parsing or validation; the getters below return
     * them unchanged.
     */
    fun setLastValueUpdated(value: String, balance: String, income: String) {
        lastValueChanged.value = value
        balanceProjected.value = balance
        incomeProjected.value = income
    }

    fun getBalanceProjected(): String? {
        return balanceProjected.value
    }

    fun getIncomeProjected(): String? {
        return incomeProjected.value
    }

    val lastValueUpdated: String?
        get() = lastValueChanged.value

    fun postSimulation(valueContribution: String) = viewModelScope.launch {
        _viewState.value = ViewState.Loading
        val value =  StringUtil.prepareValueBRCurrencyApi(valueContribution).toDouble()
        val response = repository.submitMonthlyContributionSimulation(value)
        when (response) {
            is ResultWrapper.GenericError -> {
                _viewState.value = ViewState.Error(response.errorMessage)
            }
            is ResultWrapper.NetworkError -> {
                _viewState.value = ViewState.NetworkError(response.throwable)
            }

            is ResultWrapper.Success -> {
                // Success is posted before the simulation result is stored, so a viewState
                // observer runs before simulation holds the new value.
                _viewState.value = ViewState.Success()
                _simulation.value = response.value.result
            }
        }
    }

    private val _viewStateContributionChanged = SingleLiveEvent<ViewState<Boolean>>()
    val viewStateContributionChanged: LiveData<ViewState<Boolean>> get() = _viewStateContributionChanged

    /**
     * The request is built synchronously from the selected plan of the current session; with no
     * session or no selected plan, the registration number and plan id are passed as null.
     */
    fun updateContribution(contribution: String) {
        try {
            val session = coreSession.getSessionUser
            val numberRegister = session?.selectedPlan?.numberInscription
            val idPlan = session?.selectedPlan?.id
            val valueContribution = StringUtil.prepareValueBRCurrencyApi(contribution)
            val params = AlterContributionRequest(
                numberRegister,
                idPlan,
                valueContribution,
            )
            // The surrounding try covers only the synchronous steps and the launch itself;
            // failures inside the coroutine are not routed to the catch block.
            viewModelScope.launch {
                _viewStateContributionChanged.value = ViewState.Loading
                val result = repository.alterContribution(params)
                when (result) {
                    is ResultWrapper.GenericError -> {
                        _viewStateContributionChanged.value = ViewState.Error(result.errorMessage)
                    }
                    is ResultWrapper.NetworkError -> {
                        _viewStateContributionChanged.value = ViewState.NetworkError(result.throwable)
                    }
                    is ResultWrapper.Success -> {
                        // Success carries the isUpdated flag from the response, so a Success value
                        // of false means the call completed but the contribution was not changed.
                        _viewStateContributionChanged.value =
                            ViewState.Success((result.value.result as AlterContributionResponse).isUpdated)
                    }
                }
            }
        } catch (e: Throwable) {
            // Reports synchronous failures, such as currency preparation, through the same event
            // stream as server errors.
            _viewStateContributionChanged.value = ViewState.Error(e.message)
        }
    }


    /**
     * This check and the two below return false whenever there is no session or selected plan.
     */
    fun isPrecaver(): Boolean {
        return coreSession.getSessionUser?.selectedPlan?.isPrecaver() ?: false
    }

    fun isPrevCoop(): Boolean {
        return coreSession.getSessionUser?.selectedPlan?.isPrevCoop() ?: false

    }

    /**
     * Answers from the plan's isCorporate check.
     */
    fun isCooprev(): Boolean {
        return coreSession.getSessionUser?.selectedPlan?.isCorporate() ?: false
    }

    fun mixPanelEventReasonChangeContribution(content: String) {
        mixPanel.register(AlterarContribuicaoAnalyticsEvent.createReasonForMonthlyContributionChangeEvent(content))
    }

    /**
     * A dashboard origin sends the fixed initial-screen increase event and ignores both values;
     * otherwise the old and new contributions go into the event.
     */
    fun raiseMixPanelEvent(isDashboardEvent: Boolean, currentValue: String, newValue: String) {
        if (isDashboardEvent) {
            mixPanel.register(AlterarContribuicaoAnalyticsEvent.getInitialScreenContributionIncreaseEvent())
        } else {
            mixPanel.register(
                AlterarContribuicaoAnalyticsEvent.generateMonthlyContributionIncreaseEvent(
                    newMonthlyContribution = newValue,
                    oldMonthlyContribution = currentValue,
                )
            )
        }
    }

    /**
     * Mirrors raiseMixPanelEvent, using the decrease events.
     */
    fun reductionMixPanelEvent(isDashboardEvent: Boolean, currentValue: String, newValue: String) {
        if (isDashboardEvent) {
            mixPanel.register(AlterarContribuicaoAnalyticsEvent.getInitialScreenContributionDecreaseEvent())
        } else {
            mixPanel.register(
                AlterarContribuicaoAnalyticsEvent.generateMonthlyContributionDecreaseEvent(
                    newMonthlyContribution = newValue,
                    oldMonthlyContribution = currentValue,
                )
            )
        }
    }

    fun mixPanelNewSimulatedValue(value: String) {
        mixPanel.register(AlterarContribuicaoAnalyticsEvent.changeContributionValueSimulationEvent(value))
    }

    /**
     * Stores the flag that getDashboardEventValue reads back; it starts as false.
     */
    fun setViewModelValues(dashboardEvent: Boolean) {
        _isDashboardEvent.value = dashboardEvent
    }

    /**
     * Falls back to an empty string until the initial info has loaded or when the current
     * contribution was null.
     */
    val oldContributionValue: String
        get() = _oldContribution.value ?: ""

    fun getDashboardEventValue(): Boolean {
        return _isDashboardEvent.value ?: false
    }

}
