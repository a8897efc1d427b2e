/*
 * Creates the sheet-open state. Each call returns a new MutableState that starts at false, meaning
 * closed.
 */
package br.com.taltario.feature.inicio.presentation.homev3.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object IsSheetPlansOpenInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
