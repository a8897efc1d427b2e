/*
 * Shows the welcome screen in Compose, and when the content reports completion, saves the
 * first-run flag, signals that the presentation finished with true, and closes the activity. The
 * screen title is sent on each resume, and the feature close on destroy unless the activity is
 * only being recreated.
 */
package br.com.taltario.apresentacaov2.ui.bemVindo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.taltario.apresentacaov2.coordinator.ApresentacaoV2ScreenOutputs
import br.com.taltario.apresentacaov2.viewModel.BemVindoViewModel
import br.com.taltario.common.base.BaseActivity
import br.com.taltario.common.utils.NavigationUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class BemVindoActivity : BaseActivity() {

    private val viewModel by viewModel<BemVindoViewModel>()

    companion object {
        const val BEM_VINDO_NAME = "Bem Vindo"

        fun initScreen(context: Context): Intent = NavigationUtils.applyClear(Intent(context, BemVindoActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BemVindoCompose(::onComplete)
        }
    }

    private fun onComplete() {
        viewModel.saveFirstApp()
        // Runs after saveFirstApp, so the first-run flag is already recorded when the coordinator
        // is told the presentation ended.
        ApresentacaoV2ScreenOutputs.didFinishApresentacao(true)
        finish()
    }

    override fun onResume() {
        super.onResume()
        viewModel.mixPanelSendTitleScreen(BEM_VINDO_NAME)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change recreates the activity and resumes it again, so closing the
        // feature then would end tracking too early.
        if (!isChangingConfigurations) {
            viewModel.mixPanelCloseFeature()
        }
    }
}
