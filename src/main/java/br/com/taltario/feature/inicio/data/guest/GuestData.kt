/*
 * Guest-facing data holding only a list of Section entries.
 */
package br.com.taltario.feature.inicio.data.guest

import br.com.taltario.feature.inicio.data.section.Section

data class GuestData(
    val sections: List<Section>
)
