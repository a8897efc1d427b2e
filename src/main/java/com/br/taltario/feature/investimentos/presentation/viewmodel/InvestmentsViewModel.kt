/*
 * Loads the investments screen's data in two chained requests and publishes the outcome through
 * one view-state stream, alongside building the menu and logging the selected chart period.
 * Construction triggers getInitialData, which emits Loading, fetches the initial data and, on
 * success, hands it to getInvestmentsGraph. That method picks a profile and fetches its graph.
 * Both methods map repository failures to Error or NetworkError on the same
 * _investmentsGraphViewState.
 */
package com.br.taltario.feature.investimentos.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.enum_.InvestmentsMenuEnum
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.UserSituation

import com.br.taltario.feature.investimentos.analytics.InvestimentosAnalyticsEvent
import com.br.taltario.feature.investimentos.data.models.InvestimentsInitalData
import com.br.taltario.feature.investimentos.data.repository.InvestmentsRepository
import com.br.taltario.feature.investimentos.presentation.state.InvestmentsViewState
import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import kotlinx.coroutines.launch

class InvestmentsViewModel(
    private val investmentsRepository: InvestmentsRepository,
    private val coreSession: CoreSession,
    private val mixPanel: CoreAnalytics
): BaseViewModelV2() {

    val selectedMenu = MutableLiveData<String>()

    /**
     * Both loaders write here, but only getInitialData emits Loading, so a direct call to
     * getInvestmentsGraph keeps the previous state until its result arrives.
     */
    private val _investmentsGraphViewState = SingleLiveEvent<ViewState<InvestmentsViewState>>()
    val investmentsGraphViewState : LiveData<ViewState<InvestmentsViewState>> = _investmentsGraphViewState

    /**
     * Returns pairs of apiKey to menuName. For non-guests the order follows the session's
     * menuItems, and keys with no matching enum entry are dropped. A duplicated key yields
     * duplicate pairs. A missing user is not GUEST and has null menuItems, so it gets an empty
     * list.
     */
    fun getInvestmentsMenu(): MutableList<Pair<String, String>> {
        val userMenuItems = coreSession.getSessionUser?.menuItems
        val userSituation = coreSession.getSessionUser?.userSituation

        val menuList = mutableListOf<Pair<String, String>>()

        // Guests always get a fixed menu, regardless of the session's menu items
        if(userSituation == UserSituation.GUEST) {
            menuList.add(Pair(InvestmentsMenuEnum.PROFILE_PROFITABILITY.apiKey, InvestmentsMenuEnum.PROFILE_PROFITABILITY.menuName))
            menuList.add(Pair(InvestmentsMenuEnum.INVESTMENT_POLITICAL.apiKey, InvestmentsMenuEnum.INVESTMENT_POLITICAL.menuName))
            menuList.add(Pair(InvestmentsMenuEnum.COMPOSITION.apiKey, InvestmentsMenuEnum.COMPOSITION.menuName))
        } else {
            userMenuItems?.forEach { menuItem ->
                InvestmentsMenuEnum.values().filter { it.apiKey == menuItem }.forEach {
                    menuList.add(Pair(it.apiKey, it.menuName))
                }
            }
        }

        return menuList
    }

    /**
     * This block must stay below the property declarations, because Kotlin runs initializers in
     * order and getInitialData writes to _investmentsGraphViewState.
     */
    init {
        getInitialData()
    }

    fun getInitialData(){
        viewModelScope.launch {
            _investmentsGraphViewState.value = ViewState.Loading

            try {
                // On success the payload is passed on, and getInvestmentsGraph starts a second
                // coroutine for the graph request. This try only covers the first request, and the
                // second coroutine handles its own failures.
                when(val result = investmentsRepository.getInitialData())
                {
                    is ResultWrapper.Success -> getInvestmentsGraph(result.value.result)
                    is ResultWrapper.GenericError -> _investmentsGraphViewState.value =
                        ViewState.Error(result.errorMessage)
                    is ResultWrapper.NetworkError -> _investmentsGraphViewState.value =
                        ViewState.NetworkError(result.throwable)

                }

            } catch (th: Throwable)
            {
                _investmentsGraphViewState.value = ViewState.Error(th.message)
            }
        }
    }

    fun getInvestmentsGraph(initData: InvestimentsInitalData){
        viewModelScope.launch {
            try {
                // A profile with atual null or false counts as not current. If none is current,
                // the first profile is used, and an empty list gives null, so a null id reaches
                // the repository.
                val investimentoAtual = initData.perfisInvestimentos.find { it.atual == true }
                    ?: initData.perfisInvestimentos.firstOrNull()

                // The profile name is converted with toString(), so a null profile or name is
                // shown as the text "null".
                when(val result = investmentsRepository.getInvestmentsGraph(investimentoAtual?.id))
                {
                    is ResultWrapper.Success ->
                        _investmentsGraphViewState.value = ViewState.Success(
                            InvestmentsViewState(
                                result.value.result,
                                investimentoAtual?.nome.toString(),
                                initData.perfisInvestimentos
                            )
                        )
                    is ResultWrapper.GenericError -> _investmentsGraphViewState.value =
                        ViewState.Error(result.errorMessage)

                    is ResultWrapper.NetworkError -> _investmentsGraphViewState.value =
                        ViewState.NetworkError(result.throwable)
                }


            } catch (th: Throwable)
            {
                _investmentsGraphViewState.value = ViewState.Error(th.message)
            }
        }
    }

    /**
     * Maps the period tab position to an analytics event. For example, position 2 registers the
     * twelve-month event, and any position outside 0 to 4 registers nothing.
     */
    fun mixPanelPeriodSelected(position: Int) {
        when(position) {
            0 -> mixPanel.register(InvestimentosAnalyticsEvent.seeGraphMonth)
            1 -> mixPanel.register(InvestimentosAnalyticsEvent.seeGraphYear)
            2 -> mixPanel.register(InvestimentosAnalyticsEvent.seeGraphTwelveMonths)
            3 -> mixPanel.register(InvestimentosAnalyticsEvent.seeGraphThirtySixMonths)
            4 -> mixPanel.register(InvestimentosAnalyticsEvent.seeGraphFortyEightMonths)
        }
    }
}
