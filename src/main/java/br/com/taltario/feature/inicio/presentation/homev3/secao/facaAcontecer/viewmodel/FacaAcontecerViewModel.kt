/*
 * Exposes session values for the section as LiveData, and reads and writes the session's list of
 * CPFs for which a future goal was shown. The three LiveData fields are filled once, at
 * construction, from CoreSession; nothing in this class sets them again. hasUserInFutureList and
 * updateFutureGoals work on the session directly, and analytics go through CoreAnalytics.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.facaAcontecer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.analytics.InicioAnalyticsEvent

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

class FacaAcontecerViewModel(
    private val coreSession: CoreSession,
    private val coreAnalytics: CoreAnalytics
) : BaseViewModelV2() {

    /**
     * A missing session user or CPF yields an empty string.
     */
    private val _cpf = MutableLiveData(coreSession.getSessionUser?.cpf ?: "")
    val cpf: LiveData<String> = _cpf


    private val _typeSituation = MutableLiveData(coreSession.getSessionUser?.selectedPlan?.typeSituation ?: "")
    val typeSituation: LiveData<String> = _typeSituation

    private val _didShowFutureGoal = MutableLiveData(coreSession.didShowFutureGoal?.toMutableList() ?: arrayListOf())
    val didShowFutureGoal: LiveData<MutableList<String>> = _didShowFutureGoal

    /**
     * A null session list counts as empty and returns false. Otherwise the result is true when any
     * entry equals the current user's CPF.
     */
    fun hasUserInFutureList(): Boolean {
        val cpfList = coreSession.didShowFutureGoal ?: arrayListOf()

        return if (cpfList.isEmpty()) {
            false
        } else {
            cpfList.any { it == (coreSession.getSessionUser?.cpf ?: "") }
        }
    }

    /**
     * Only OPEN_BOOST_BALANCE registers an event; any other string, COMPARE_PLANS included, does
     * nothing.
     */
    fun sendAnalytics(event: String) {
        when (event) {
            OPEN_BOOST_BALANCE -> {
                coreAnalytics.register(InicioAnalyticsEvent.registerBoostBalanceTheHome)
            }
        }
    }

    /**
     * Replaces the whole session list. Passing null stores null, which hasUserInFutureList then
     * reads as an empty list.
     */
    fun updateFutureGoals(cpfList: MutableList<String>?) {
        coreSession.didShowFutureGoal = cpfList
    }

    fun callMixPanelReasonEvent(reason: String) {
        coreAnalytics.register(InicioAnalyticsEvent.registerObjectsFuture(reason))
    }

    companion object {
        const val COMPARE_PLANS = "COMPARE_PLANS"
        const val OPEN_BOOST_BALANCE = "OPEN_BOOST_BALANCE"
    }
}
