/*
 * Activity helpers that show at most one loading dialog, keyed by SCREEN_TAG, and dismiss it by
 * the same tag.
 */
@file:JvmName("LoadingScreenPriAnimatedKt")

package br.com.taltario.common.view.loadingpri

import androidx.fragment.app.FragmentActivity
import br.com.taltario.common.view.loadingpri.LoadingScreenPriAnimated.Companion.SCREEN_TAG
import unnamed.findByTag

fun FragmentActivity.showLoadingScreenPriAnimated(title: String? = null) {
    if (supportFragmentManager.findFragmentByTag(SCREEN_TAG) == null) {
        val fragment = LoadingScreenPriAnimated.newInstance(title ?: "")
        fragment.show(supportFragmentManager, SCREEN_TAG)
        // Runs the show transaction at once, so a second call right after finds the tag and does
        // not add a duplicate.
        supportFragmentManager.executePendingTransactions()
    }
}


fun FragmentActivity.hideLoadingScreenPriAnimated() {
    (supportFragmentManager.findByTag(SCREEN_TAG) as LoadingScreenPriAnimated?)?.dismiss()
}
