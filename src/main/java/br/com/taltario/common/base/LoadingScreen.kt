/*
 * A non-cancelable, full-screen DialogFragment that shows the loading layout. It is created
 * through newInstance and found again by LOADING_SCREEN_TAG by the activity extensions, which show
 * and dismiss it.
 */
package br.com.taltario.common.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import br.com.taltario.common.R
import br.com.taltario.common.databinding.LoadingScreenLayoutBinding

@Suppress("DEPRECATION")
class LoadingScreen: DialogFragment() {

    companion object {
        const val LOADING_SCREEN_TAG = "LoadingScreen"

        fun newInstance() = LoadingScreen().apply {
            // This blocks back-press and outside-touch dismissal, so only
            // hideLoadingAnimatedScreen closes it.
            isCancelable = false
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The explicit transparent theme means only the inflated layout is visible.
        return Dialog(requireActivity(), R.style.AppThemeTransparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LoadingScreenLayoutBinding.inflate(inflater).root
    }

}
