/*
 * Forwards a click to the optional contacts handler and does nothing when that handler is null.
 */
package br.com.taltario.feature.inicio.presentation.homev3.compose

class IconContactsClickHandler(
    private val onIconContactsClick: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        onIconContactsClick?.invoke()
    }
}
