/*
 * Records in analytics that the PRI component was opened from the home screen, when the help
 * section's chat action fires.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.tireSuaDuvidas.viewmodel

import androidx.lifecycle.ViewModel

import br.com.taltario.feature.inicio.analytics.InicioAnalyticsEvent

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

class SecaoTireSuasDuvidasViewModel(private val coreAnalytics: CoreAnalytics) : ViewModel() {

    fun sendEvent() {
        coreAnalytics.register(InicioAnalyticsEvent.registerOpenPriTheScreenHome)
    }
}
