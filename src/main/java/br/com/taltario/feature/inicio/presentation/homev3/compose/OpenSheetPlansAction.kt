/*
 * Opens the plans sheet by setting the shared state to true. It is the counterpart of
 * CloseSheetPlansAction on the same state.
 */
package br.com.taltario.feature.inicio.presentation.homev3.compose

import androidx.compose.runtime.MutableState

internal class OpenSheetPlansAction(
    private val isSheetPlansOpenDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isSheetPlansOpenDelegate.value = true
    }
}
