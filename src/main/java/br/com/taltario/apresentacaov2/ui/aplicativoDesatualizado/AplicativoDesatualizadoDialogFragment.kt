/*
 * Shows a full-screen, non-cancelable dialog whose Compose content tells the user the app is out
 * of date and offers a button that opens the store page for this app's package. If that intent
 * cannot be started, the dialog shows a long toast instead. The view model reports the screen
 * title on every resume and closes the feature on destroy, except when the destroy comes from a
 * configuration change. The FragmentActivity extension at the bottom is the entry point and never
 * adds a second copy while one is already attached.
 */
package br.com.taltario.apresentacaov2.ui.aplicativoDesatualizado

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import br.com.taltario.apresentacaov2.ui.R
import br.com.taltario.apresentacaov2.viewModel.AplicativoDesatualizadoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AplicativoDesatualizadoDialogFragment : DialogFragment() {

    private val viewModel by viewModel<AplicativoDesatualizadoViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AppThemeDarkBlue)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContent {
            // The composable gets setListener as its button callback, so the store redirect runs
            // in the fragment where getString and startActivity have a context.
            AplicativoDesatualizadoComposable(this@AplicativoDesatualizadoDialogFragment::setListener)
        }
    }

    private fun setListener() {
        // Building the URI and starting the activity both sit inside runCatching, so a missing
        // store app (ActivityNotFoundException) ends in the toast below instead of a crash.
        runCatching {
            val uri = Uri.parse(getString(R.string.url_play_story, getString(R.string.app_package_name)))
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }.apply {
            if (isFailure) {
                Toast.makeText(requireContext(), getString(R.string.warning_play_store_installed), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.mixPanelSendTitleScreen(APLICATIVO_DESATUALIZADO_NAME)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A rotation also calls onDestroy, but the dialog is recreated and resumes again, so the
        // close event is sent only on a real teardown.
        if (!requireActivity().isChangingConfigurations) {
            viewModel.mixPanelCloseFeature()
        }
    }

    companion object {
        const val APLICATIVO_DESATUALIZADO_NAME = "Aplicativo Desatualizado"
        const val EXPIRED_VERSION_SCREEN_TAG = "ExpiredAppVersionScreen"
        fun newInstance(): AplicativoDesatualizadoDialogFragment {
            val dialog = AplicativoDesatualizadoDialogFragment()
            // With isCancelable false, back presses and outside touches do not dismiss the dialog.
            dialog.isCancelable = false
            return dialog
        }
    }
}

fun FragmentActivity.showExpiredAppVersionScreen() {
    // The tag lookup keeps repeated calls from stacking duplicate dialogs.
    if (supportFragmentManager.findFragmentByTag(AplicativoDesatualizadoDialogFragment.EXPIRED_VERSION_SCREEN_TAG) == null) {
        AplicativoDesatualizadoDialogFragment.newInstance().show(supportFragmentManager, AplicativoDesatualizadoDialogFragment.EXPIRED_VERSION_SCREEN_TAG)
        // Running the transaction right away attaches the fragment now, so an immediate second
        // call already finds the tag.
        supportFragmentManager.executePendingTransactions()
    }
}
