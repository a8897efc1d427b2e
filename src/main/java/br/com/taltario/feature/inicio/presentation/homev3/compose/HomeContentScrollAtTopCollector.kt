/*
 * Turns each emitted scroll offset into a flag that is true only when the offset is exactly zero.
 */
package br.com.taltario.feature.inicio.presentation.homev3.compose

import kotlinx.coroutines.flow.FlowCollector

class HomeContentScrollAtTopCollector(
    private val onScrollAtTop: (Boolean) -> Unit
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onScrollAtTop(value == 0)
    }
}
