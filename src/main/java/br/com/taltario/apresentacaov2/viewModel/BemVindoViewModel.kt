/*
 * Registers screen-shown and closed-feature analytics events under the QuantaApresentacaoV2 label.
 * It also sets the session's didFirstAccess flag to true, the same flag
 * SplashViewModel.readFirstInApp reads.
 */
package br.com.taltario.apresentacaov2.viewModel

import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.feature.coresession.CoreSession
import com.taltario.coreanalytics.closedFeature
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.showScreen
import kotlinx.coroutines.launch

class BemVindoViewModel (
    private val mixPanel: CoreAnalytics,
    private val coreSession: CoreSession
) : BaseViewModelV2() {

    fun saveFirstApp() {
        viewModelScope.launch {
            // The flag is only ever set to true here; nothing in this class resets it.
            coreSession.didFirstAccess = true
        }
    }

    fun mixPanelSendTitleScreen(screen: String) {
        mixPanel.register(showScreen("QuantaApresentacaoV2", screen))
    }

    fun mixPanelCloseFeature() {
        mixPanel.register(closedFeature("QuantaApresentacaoV2"))
    }
}
