/*
 * Stateless singleton callback taking a Boolean; every call has no effect.
 */
package br.com.taltario.feature.inicio.presentation.homev3.compose

object PreviewBooleanCallbackOne : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
