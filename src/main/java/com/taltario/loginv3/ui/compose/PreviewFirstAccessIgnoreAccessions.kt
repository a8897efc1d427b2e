/*
 * No-op handler that takes an Accessions value, discards it and returns Unit.
 */
package com.taltario.loginv3.ui.compose

import br.com.taltario.common.models.login.Accessions

private object PreviewFirstAccessIgnoreAccessions : (Accessions) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") accessions: Accessions) = Unit
}
