/*
 * Activity extensions show at most one loading screen per fragment manager and dismiss it. Both
 * catch any exception and only log it, so a failure leaves the screen as it was.
 */
package br.com.taltario.common.base

import android.util.Log
import androidx.fragment.app.FragmentActivity
import unnamed.findByTag

fun FragmentActivity.showLoadingAnimatedScreen() {
    try {
        // The tag check stops repeated showLoader calls from stacking dialogs.
        if (supportFragmentManager.findFragmentByTag(LoadingScreen.LOADING_SCREEN_TAG) == null) {
            LoadingScreen
                .newInstance()
                .show(supportFragmentManager, LoadingScreen.LOADING_SCREEN_TAG)
            // Running pending transactions now makes the fragment findable by tag at once;
            // otherwise a quick second call could add another.
            supportFragmentManager.executePendingTransactions()
        }
    } catch (e: Exception) {
        Log.v("TAG", e.message.toString())
    }
}

fun FragmentActivity.hideLoadingAnimatedScreen() {
    try {
        val dialog = supportFragmentManager.findByTag<LoadingScreen>(LoadingScreen.LOADING_SCREEN_TAG)
        // Dismissing with state loss allowed avoids an exception after onSaveInstanceState, and a
        // null result means nothing is shown.
        dialog?.dismissAllowingStateLoss()
    } catch (e: Exception) {
        Log.v("TAG", e.message.toString())
    }
}
