/*
 * Holds the state of a home-screen balance section. getSectionData takes one section payload and
 * spreads it into separate LiveData streams for the fragment to observe, and it also copies the
 * investment profile onto the session user. Balance and profile are overwritten only when the
 * payload carries them. sendAnalyticsEvent maps the section's action labels to analytics events.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAtivo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.InvestmentProfileData
import br.com.taltario.feature.inicio.analytics.InicioAnalyticsEvent
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAtivo.model.SecaoAtivoData
import br.com.taltario.feature.inicio.presentation.mappers.toInvestProfileData

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow

class SaldoAtivoViewModel(
    private val coreSession: CoreSession,
    private val coreAnalytics: CoreAnalytics
) :
    BaseViewModelV2() {

    /**
     * Latest raw payload, including null when the caller passes none.
     */
    private val _sectionData = MutableLiveData<SecaoAtivoData>()
    val sectionData: LiveData<SecaoAtivoData> = _sectionData

    private val _currentBalance = MutableLiveData<BigDecimal>()
    val currentBalance: LiveData<BigDecimal> = _currentBalance

    /**
     * Declared nullable, but getSectionData only ever sets it to a non-null converted profile.
     */
    private val _profileInvestmentResul = MutableLiveData<InvestmentProfileData?>()
    val profileInvestmentResul: LiveData<InvestmentProfileData?> = _profileInvestmentResul

    private val _profitabilityLastMonth = MutableLiveData<String>()
    val profitabilityLastMonth: LiveData<String> = _profitabilityLastMonth

    private val _typeSituation = MutableLiveData<String>()
    val typeSituation: LiveData<String> = _typeSituation

    /**
     * Read straight from the session, so it follows the session's hide-values flag and not any
     * section payload.
     */
    val hideValuesState: Flow<Boolean> = coreSession.hideValues

    /**
     * A null section is accepted: balance and profile keep their earlier values, while the
     * last-month profitability becomes "-".
     */
    fun getSectionData(sectionData: SecaoAtivoData?) {
        _sectionData.value = sectionData

        // Skipped on null, so a payload without a balance leaves the previously shown balance on
        // screen.
        if (sectionData?.balance != null) {
            _currentBalance.value = sectionData.balance
        }

        sectionData?.investmentProfile?.let {
            _profileInvestmentResul.value = it.toInvestProfileData()
            // The profile is also written to the current session user. When there is no session
            // user nothing is stored there, but the LiveData above is still updated.
            coreSession.getSessionUser?.investmentProfile = it.toInvestProfileData()
        }

        _profitabilityLastMonth.value = sectionData?.profitabilityLastMonth ?: "-"
        // Taken from the session, not from the payload. It is empty when there is no user or no
        // selected plan.
        _typeSituation.value = coreSession.getSessionUser?.selectedPlan?.typeSituation ?: ""
    }

    /**
     * Labels other than the three constants below register nothing, because the when has no else
     * branch.
     */
    fun sendAnalyticsEvent(event: String) {
        when (event) {
            EXTRACT -> coreAnalytics.register(
                InicioAnalyticsEvent.registerConsultExtract
            )
            PROFITABILITY -> coreAnalytics.register(
                InicioAnalyticsEvent.registerConsultRentability
            )
            INCENTIVE -> coreAnalytics.register(
                InicioAnalyticsEvent.registerConsultIncentive
            )
        }
    }

    /**
     * Action labels that callers pass to sendAnalyticsEvent. For example, "Extrato" registers the
     * extract consult event.
     */
    companion object {
        const val EXTRACT = "Extrato"
        const val PROFITABILITY = "Rentabilidade"
        const val INCENTIVE = "Incentivo"
    }
}
