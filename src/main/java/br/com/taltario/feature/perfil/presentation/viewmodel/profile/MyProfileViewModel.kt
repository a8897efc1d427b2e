/*
 * Supplies the screen with the web address of the user's data page and records the screen's
 * interactions in analytics. The address is picked from the flavor string when startUrl runs and
 * is published through url, so observers get nothing until that call. Each remaining method
 * registers one fixed event with the analytics client.
 */
package br.com.taltario.feature.perfil.presentation.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.feature.perfil.presentation.analytics.DadosCadastraisAnalyticsEvent

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

class MyProfileViewModel(
    private val flavor: String,
    private val mixPanel: CoreAnalytics
) : BaseViewModelV2() {
    private val _url = MutableLiveData<String>()
    val url: LiveData<String>
        get() = this._url

    companion object {
        const val URL_FOR_PROD =
            "https://plataforma.fundo.example/meus-dados"
        const val URL_FOR_HOMOLOG =
            "http://plataforma.beta.fundo.example/meus-dados"
    }

    fun startUrl() {
        // Flavor matching ignores case, so "HOMOLOG" selects the beta address; any flavor other
        // than homolog or release sets no value at all.
        if (flavor.equals("homolog", true)) {
            _url.value = URL_FOR_HOMOLOG
        } else if (flavor.equals("release", true)) {
            _url.value = URL_FOR_PROD
        }
    }

    fun enterInProfile() {
        mixPanel.register(DadosCadastraisAnalyticsEvent.registrationMyDataMenuAccessEvent)
    }

    fun enterFatcaAndCrsClicked() {
        mixPanel.register(DadosCadastraisAnalyticsEvent.registrationFATCAAndCRSAccessMenuEvent)
    }

    fun sendMixGoToPortal() {
        mixPanel.register(DadosCadastraisAnalyticsEvent.registrationFATCAAndCRSGoToPortalEvent)
    }

    fun sendMixClickedGoBack() {
        mixPanel.register(DadosCadastraisAnalyticsEvent.registrationFATCAAndCRSGoBackEvent)
    }

    fun sendMixGoToPaymentWay() {
        mixPanel.register(DadosCadastraisAnalyticsEvent.registrationPaymentMethodClickMenuEvent)
    }

}
