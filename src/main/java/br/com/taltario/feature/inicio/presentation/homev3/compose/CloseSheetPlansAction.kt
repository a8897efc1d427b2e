/*
 * Closes the plans sheet by setting the shared state to false, ignoring the Boolean argument it is
 * given.
 */
package br.com.taltario.feature.inicio.presentation.homev3.compose

import androidx.compose.runtime.MutableState

internal class CloseSheetPlansAction(
    private val isSheetPlansOpenDelegate: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(isSheetPlansOpen: Boolean) {
        isSheetPlansOpenDelegate.value = false
    }
}
