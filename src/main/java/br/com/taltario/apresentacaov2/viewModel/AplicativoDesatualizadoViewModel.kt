/*
 * Screen-level view model that only forwards analytics: it registers a screen-shown event with the
 * given title, or a closed-feature event, both under the QuantaApresentacaoV2 feature label.
 */
package br.com.taltario.apresentacaov2.viewModel

import br.com.taltario.common.base.BaseViewModelV2
import com.taltario.coreanalytics.closedFeature
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.showScreen

class AplicativoDesatualizadoViewModel (
    private val mixPanel: CoreAnalytics
) : BaseViewModelV2() {

    fun mixPanelSendTitleScreen(screen: String) {
        mixPanel.register(showScreen("QuantaApresentacaoV2", screen))
    }

    fun mixPanelCloseFeature() {
        mixPanel.register(closedFeature("QuantaApresentacaoV2"))
    }
}
