/*
 * Holds the beneficiary section's UI state: whether the tab is hidden, whether the no-plan dialog
 * shows, and which plan list to display. Each value is set inside a coroutine on viewModelScope
 * and exposed as read-only LiveData. The session's hide-values flow is passed through, and event
 * keys are mapped to analytics registrations.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.beneficiarios.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.dashboard.Plans
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.analytics.InicioAnalyticsEvent

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class BeneficiarySectionViewModel(
    coreSession: CoreSession,
    private val coreAnalytics: CoreAnalytics,
) : BaseViewModelV2() {

    /**
     * Plain MutableLiveData keeps its last value and replays it to each new observer, unlike the
     * two dialog events.
     */
    private val _isToHideTabBeneficiary = MutableLiveData<Boolean>()
    val isToHideTabBeneficiary: LiveData<Boolean> = _isToHideTabBeneficiary

    // The two dialog events are delivered once, so a re-created section view does not open a
    // dialog again.
    private val _isToShowBeneficiaryNoPlan = SingleLiveEvent<Boolean>()
    val isToShowBeneficiaryNoPlan: LiveData<Boolean> = _isToShowBeneficiaryNoPlan

    private val _beneficiaryPlanList = SingleLiveEvent<List<Plans>>()
    val beneficiaryPlanList: LiveData<List<Plans>> = _beneficiaryPlanList

    val hideValuesState: Flow<Boolean> = coreSession.hideValues

    fun setHideTabBeneficiary(value: Boolean) {
        // viewModelScope runs on the main dispatcher, where LiveData.value may be assigned.
        viewModelScope.launch {
            _isToHideTabBeneficiary.value = value
        }
    }

    fun setShowBeneficiaryNoPlan(value: Boolean) {
        viewModelScope.launch{
            _isToShowBeneficiaryNoPlan.value = value
        }
    }

    fun setShowBeneficiaryMorePlans(list: List<Plans>) {
        viewModelScope.launch{
            _beneficiaryPlanList.value = list
        }
    }

    /**
     * Any key other than the two companion constants is ignored, and nothing is registered.
     */
    fun sendAnalyticsEvent(event: String) {
        when (event) {
            CONTRACT_BENEFICIARY_PLAN -> coreAnalytics.register(
                InicioAnalyticsEvent.registerContractPlanForBeneficiaryTheScreenHome
            )
            BENEFICIARY_ACCESS_HOME -> coreAnalytics.register(
                InicioAnalyticsEvent.registerBeneficiaryClickButtonTheHome
            )
        }
    }
    companion object {
        /**
         * Callers pass these keys to sendAnalyticsEvent, and the registered event comes from
         * InicioAnalyticsEvent.
         */
        const val CONTRACT_BENEFICIARY_PLAN = "ContratarPlanoBeneficiario"
        const val BENEFICIARY_ACCESS_HOME = "AccessBeneficiaryHome"
    }
}
