/*
 * Decides, when the survey feature starts, whether to show the survey screen or close the feature.
 * start logs a feature-start analytics event, then asks the local repository about the survey for
 * the link's key. When the repository answers true, it logs the survey screen view and returns the
 * Intent for PesquisaActivity. Otherwise it logs a feature-closed event, runs the closeFeature
 * callback and returns null. Each private helper registers one fixed analytics event with
 * CoreAnalytics.
 */
package br.com.taltario.feature.pesquisausuario.ui

import android.content.Context
import android.content.Intent
import br.com.taltario.feature.pesquisausuario.models.PesquisaUsuarioLinks
import br.com.taltario.feature.pesquisausuario.repository.local.PesquisaUsuarioLocalRepository
import br.com.taltario.feature.pesquisausuario.ui.pesquisa.PesquisaActivity
import com.taltario.coreanalytics.closedFeature
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.showInitial
import com.taltario.coreanalytics.showScreen

class PesquisaUsuarioCoordinator(
    private val context: Context,
    private val repo: PesquisaUsuarioLocalRepository,
    private val coreAnalytics: CoreAnalytics,
) {
    /**
     * Returns the Intent for the caller to start; a null result means closeFeature has already
     * been invoked, so there is nothing left for the caller to launch.
     */
    fun start(
        data: PesquisaUsuarioLinks,
        closeFeature: () -> Unit,
    ): Intent? {
        mixPanelInitFeature()
        val isSurveyExpired = repo.isSurveyExpired(moduleName = data.key)
        return when {
            isSurveyExpired -> {
                mixPanelSendTitleScreen()
                PesquisaActivity.newInstance(
                    context = context,
                    data = data,
                )
            }

            else -> {
                mixPanelCloseFeature()
                closeFeature()
                null
            }
        }
    }

    private fun mixPanelSendTitleScreen() {
        coreAnalytics.register(
            event = showScreen(
                feature = "QuantaPesquisaUsuario",
                screen = "PESQUISA",
            ),
        )
    }

    private fun mixPanelInitFeature() {
        coreAnalytics.register(
            event = showInitial(
                group = "QuantaPesquisaUsuario",
            ),
        )
    }

    private fun mixPanelCloseFeature() {
        coreAnalytics.register(
            event = closedFeature(
                feature = "QuantaPesquisaUsuario",
            ),
        )
    }
}
