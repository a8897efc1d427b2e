/*
 * Loads the signed-in user's contribution data for a contributions screen and spreads it across
 * observable fields. checkUserSituation logs an analytics event and fetches contributions only for
 * active or retired users. getContributions publishes Loading and then a result state; on success,
 * fillContributionValues formats monthly values and insured capitals as Brazilian currency into
 * separate LiveData fields. getContributionsMenu builds menu entries from the session's menu keys,
 * and the remaining methods publish a menu selection or record analytics events.
 */
package br.com.taltario.contribuicoes.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.enum_.ContributionsMenuEnum
import br.com.taltario.common.models.riskcoverage.RiskCoverage
import br.com.taltario.contribuicoes.analytics.ContribuicoesAnalyticsEvent
import br.com.taltario.contribuicoes.data.model.ContributionResponse
import br.com.taltario.contribuicoes.data.repository.ContributionsMenuRepository
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.UserSituation
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlinx.coroutines.launch

class ContributionsMenuViewModel(
    private val repository: ContributionsMenuRepository,
    private val mixPanel: CoreAnalytics,
    private val coreSession: CoreSession
) : BaseViewModelV2() {

    private val _viewStateContribution =
        SingleLiveEvent<ViewState<ContributionResponse>>()
    val viewStateContribution: LiveData<ViewState<ContributionResponse>>
        get() = _viewStateContribution

    private val _viewStateMenu = SingleLiveEvent<ViewState<Unit?>>()
    val viewStateMenu: LiveData<ViewState<Unit?>>
        get() = _viewStateMenu

    /**
     * Read once at construction, so later changes to the session user are not seen unless this is
     * reassigned; it is null when there is no session user.
     */
    var userSituation: UserSituation? = coreSession.getSessionUser?.userSituation

    val contributionParticipant = MutableLiveData<String>()

    val contributionEmployer = MutableLiveData<String>()

    val contributionDeath = MutableLiveData<String>()

    val contributionDisability = MutableLiveData<String>()

    val contributionDeathCapital = MutableLiveData<String>()

    val contributionDisabilityCapital = MutableLiveData<String>()

    /**
     * Both start empty and end up holding the name of the last matching coverage from the most
     * recent successful load.
     */
    var nameDeath: String? = ""

    var nameDisability: String? = ""

    val isFamiliarProtectionEnable = MutableLiveData<Boolean>()

    private val _selectedMenu = SingleLiveEvent<String>()
    val selectedMenu: LiveData<String>
        get() = _selectedMenu

    private val _riskCoverList = MutableLiveData<List<RiskCoverage>>()
    val riskCoverList: LiveData<List<RiskCoverage>>
        get() = _riskCoverList

    /**
     * Any other situation, including GUEST or null, triggers no fetch and leaves
     * viewStateContribution untouched.
     */
    fun checkUserSituation() {
        mixPanel.register(ContribuicoesAnalyticsEvent.registrationFeatureContributionEvent)
        viewModelScope.launch {
            if (userSituation == UserSituation.ACTIVE ||
                userSituation == UserSituation.RETIRED
            ) {
                getContributions()
            }
        }
    }

    fun getContributions() {
        viewModelScope.launch {
            try {
                _viewStateContribution.value = ViewState.Loading
                // Each of the three wrapper outcomes maps to one view state, so the Loading state
                // is always replaced unless an exception escapes first.
                when (val viewState = repository.getContributions()) {
                    is ResultWrapper.GenericError -> _viewStateContribution.value = ViewState.Error(viewState.errorMessage)
                    is ResultWrapper.NetworkError -> _viewStateContribution.value = ViewState.NetworkError(viewState.throwable)
                    is ResultWrapper.Success -> {
                        // LiveData setValue notifies active observers at once, so observers of
                        // this state run before the formatted fields below are filled.
                        _viewStateContribution.value = ViewState.Success(viewState.value.result)
                        fillContributionValues(viewState.value.result)
                    }
                }
            } catch (exception: Throwable) {
                // Any exception thrown here becomes an Error state carrying its message, which may
                // be null.
                _viewStateContribution.value = ViewState.Error(exception.message)
            }
        }
    }

    /**
     * Each session key is checked against every enum apiKey, keeping the session's order. Unknown
     * keys are dropped, duplicates give duplicate pairs, and a null key list gives an empty
     * result. For example, keys ["a", "x"] with only "a" defined yield one pair for "a".
     */
    fun getContributionsMenu(): List<Pair<String, String>> {
        val sessionUser = coreSession.getSessionUser
        val menuItems = sessionUser?.menuItems
        val items = mutableListOf<Pair<String, String>>()
        if (userSituation == UserSituation.GUEST) return items

        menuItems?.let {
            it.forEach {
                ContributionsMenuEnum.values().onEach { menu ->
                    if (it == menu.apiKey) {
                        items.add(Pair(menu.apiKey, menu.menuName))
                    }
                }
            }
        }
        return items
    }

    private fun fillContributionValues(contributionResponse: ContributionResponse) {
        // A missing flag is treated as false.
        isFamiliarProtectionEnable.value = contributionResponse.podeContratarProtecaoFamiliar ?: false
        contributionResponse.contribuicoes?.forEach {
            // Only the name "participante" (in any case) goes to the participant field; every
            // other entry, including one with a null name, overwrites the employer field, so the
            // last such entry wins. A null amount sets the field to null.
            if (it?.nome?.lowercase() == "participante") {
                contributionParticipant.value =
                    it?.valorMensal?.formatForBrazilianCurrency()
            } else {
                contributionEmployer.value =
                    it?.valorMensal?.formatForBrazilianCurrency()
            }
        }

        contributionResponse.coberturas?.forEach {
            // Only "invalidez total e permanente" counts as disability; any other coverage is
            // treated as death coverage, with the last one winning.
            if (it?.nome?.lowercase() == "invalidez total e permanente") {
                nameDisability = it?.nome
                contributionDisability.value =
                    it?.contribuicaoMensal?.formatForBrazilianCurrency()
                contributionDisabilityCapital.value =
                    it?.capitalSegurado?.formatForBrazilianCurrency()
            } else {
                nameDeath = it?.nome
                contributionDeath.value =
                    it?.contribuicaoMensal?.formatForBrazilianCurrency()
                contributionDeathCapital.value =
                    it?.capitalSegurado?.formatForBrazilianCurrency()
            }
        }
    }

    fun setSelectMenu(menu: String) {
        _selectedMenu.value = menu
    }

    fun mixPanelRiskCover() {
        mixPanel.register(ContribuicoesAnalyticsEvent.registrationRiskCoverageMenuAccessEvent)
    }

    fun callPaymentWayMixPanelEvent() {
        mixPanel.register(ContribuicoesAnalyticsEvent.registrationMethodOfReceiptMenuAccessEvent)
    }

    fun callGiftMixPanelEvent(answer: String?) {
        // A null answer is sent as an empty string.
        mixPanel.register(ContribuicoesAnalyticsEvent.registrationPresentSomeoneEvent(answer ?: ""))
    }

    fun mixPanelSimulateRetirement() {
        mixPanel.register(ContribuicoesAnalyticsEvent.registrationSimulateRetirementAccessMenuEvent)
    }

    fun mixPanelChangeContribution() {
        mixPanel.register(ContribuicoesAnalyticsEvent.registrationChangeContributionAccessScreenContributionsTabEvent)
    }

    fun mixPanelFiscalIncentive() {
        mixPanel.register(ContribuicoesAnalyticsEvent.registrationAccessMenuPayLessIncomeTaxEvent)
    }

}
