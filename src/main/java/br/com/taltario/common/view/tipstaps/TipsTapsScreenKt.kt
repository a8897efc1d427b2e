/*
 * These activity extensions keep at most one tip dialog shown under the TIPS_TAP_SCREEN tag and
 * dismiss it by the same tag.
 */
@file:JvmName("TipsTapsScreenKt")

package br.com.taltario.common.view.tipstaps

import androidx.fragment.app.FragmentActivity
import br.com.taltario.common.view.tipstaps.TipsTapsScreen.Companion.TIPS_TAP_SCREEN
import unnamed.findByTag

fun FragmentActivity.showTipsTapScreen(
    description: String?,
    function: () -> Unit,
) {
    // A second call while the dialog exists is ignored, so dialogs don't stack.
    if (supportFragmentManager.findFragmentByTag(TIPS_TAP_SCREEN) == null) {
        val tutorialDialog =
            TipsTapsScreen.newInstance(description = description ?: "", function = function)
        tutorialDialog.show(supportFragmentManager, TIPS_TAP_SCREEN)

        // Runs the show at once, so a tag lookup right after finds it.
        supportFragmentManager.executePendingTransactions()
    }
}

fun FragmentActivity.hideTipsTapScreen() {
    val tutorialDialog = supportFragmentManager.findByTag(TIPS_TAP_SCREEN) as TipsTapsScreen?
    tutorialDialog?.dismiss()
}
