/*
 * Stateless singleton action with no arguments; every invocation simply returns Unit.
 */
package br.com.taltario.feature.inicio.presentation.homev3.compose

object PreviewNoopActionA : () -> Unit {
    override fun invoke() = Unit
}
