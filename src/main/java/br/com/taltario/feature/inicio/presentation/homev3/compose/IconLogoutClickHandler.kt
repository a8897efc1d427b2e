/*
 * Forwards a click to the optional logout handler and does nothing when that handler is null.
 */
package br.com.taltario.feature.inicio.presentation.homev3.compose

class IconLogoutClickHandler(
    private val onIconLogoutClick: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        onIconLogoutClick?.invoke()
    }
}
