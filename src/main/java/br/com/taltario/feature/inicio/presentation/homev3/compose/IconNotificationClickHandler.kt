/*
 * Forwards a click to the optional notification handler and does nothing when that handler is
 * null.
 */
package br.com.taltario.feature.inicio.presentation.homev3.compose

class IconNotificationClickHandler(
    private val onIconNotificationClick: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        onIconNotificationClick?.invoke()
    }
}
