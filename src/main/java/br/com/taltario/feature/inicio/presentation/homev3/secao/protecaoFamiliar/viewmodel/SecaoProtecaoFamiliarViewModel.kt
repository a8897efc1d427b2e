/*
 * Holds the family-protection section's state for the home screen: setSectionData loads coverages,
 * age and plan situation into LiveData, and isToShowCoverRisk reads the last two, so it relies on
 * that call having run first. Tab-hiding and redirect flags are plain LiveData setters the view
 * observes. The hide-values flow and insured capital go straight through the shared CoreSession,
 * and analytics choose between two home-screen events.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.protecaoFamiliar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.taltario.common.models.enum_.PlanSituation
import br.com.taltario.common.models.riskcoverage.RiskCoverage
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.analytics.InicioAnalyticsEvent
import br.com.taltario.feature.inicio.presentation.homev3.secao.protecaoFamiliar.model.SecaoProtecaoFamiliarData

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow

class SecaoProtecaoFamiliarViewModel(
    private val coreSession: CoreSession,
    private val coreAnalytics: CoreAnalytics
) : ViewModel() {

    private val _riskCoverageList = MutableLiveData<List<RiskCoverage>>()
    val riskCoverageList: LiveData<List<RiskCoverage>> = _riskCoverageList

    private val _age = MutableLiveData<Int?>()
    val age: LiveData<Int?> = _age

    /**
     * Kept private; read only by isToShowCoverRisk.
     */
    private val _idPlanSituation = MutableLiveData<Int?>()

    private val _toHideTabLayoutRiskCoverage = MutableLiveData<Boolean>()
    val toHideTabLayoutRiskCoverage: LiveData<Boolean> = _toHideTabLayoutRiskCoverage

    private val _redirectToRiskCoverMenuActivity = MutableLiveData<Boolean>()
    val redirectToRiskCoverMenuActivity: LiveData<Boolean> = _redirectToRiskCoverMenuActivity

    val hideValuesState: Flow<Boolean> = coreSession.hideValues

    /**
     * A null sectionData sets all three values to null; LiveData.setValue must be called on the
     * main thread.
     */
    fun setSectionData(sectionData: SecaoProtecaoFamiliarData?) {
        _riskCoverageList.value = sectionData?.coverageListAux
        _age.value = sectionData?.age
        _idPlanSituation.value = sectionData?.idPlanSituation
    }

    /**
     * True only when the plan situation is one of the six listed and age is at least 18. Because
     * of &&, age is read only after the situation matches: LINKED with age 17 gives false, and an
     * unlisted or null situation gives false.
     */
    fun isToShowCoverRisk(): Boolean {
        return _idPlanSituation.value in listOf(
            PlanSituation.CONTRIBUTION_ACTIVE.idPlanSituation,
            PlanSituation.LINKED.idPlanSituation,
            PlanSituation.DETERMINED_DISABILITY_PENSION.idPlanSituation,
            PlanSituation.UNDETERMINED_DISABILITY_RETIREMENT.idPlanSituation,
            PlanSituation.DETERMINED_SCHEDULE_RETIREMENT.idPlanSituation,
            PlanSituation.UNDETERMINED_SCHEDULE_RETIREMENT.idPlanSituation
        ) && _age.value!! >= 18
    }

    /**
     * Does nothing when the session has no user.
     */
    fun setInsuredCapital(insuredCapital: BigDecimal?) {
        coreSession.getSessionUser?.apply {
            dashInsuredCapital = insuredCapital
        }
    }

    fun toHideTabLayoutRiskCoverage(value: Boolean) {
        _toHideTabLayoutRiskCoverage.value = value
    }

    fun redirectToRiskCoverMenuActivity(value: Boolean) {
        _redirectToRiskCoverMenuActivity.value = value
    }

    fun sendAnalytics(event: String) {
        if (event == "AdicionarCoberturaRisco") {
            coreAnalytics.register(InicioAnalyticsEvent.registerRiskCoverageTheScreenHome)
        } else coreAnalytics.register(InicioAnalyticsEvent.registerContractRiskCoverageTheScreenHome)
    }
}
