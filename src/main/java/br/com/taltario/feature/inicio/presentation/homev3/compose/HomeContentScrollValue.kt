/*
 * Reads the current scroll offset, in pixels, from the ScrollState each time it is invoked.
 */
package br.com.taltario.feature.inicio.presentation.homev3.compose

import androidx.compose.foundation.ScrollState

class HomeContentScrollValue(
    private val scrollState: ScrollState
) : () -> Int {
    override fun invoke(): Int = scrollState.value
}
