/*
 * Stateless callback that accepts an Accessions value and ignores it, always returning Unit.
 */
package br.com.taltario.feature.inicio.presentation.homev3.compose

import br.com.taltario.common.models.login.Accessions

object PreviewAccessionsCallback : (Accessions) -> Unit {
    override fun invoke(it: Accessions) = Unit
}
