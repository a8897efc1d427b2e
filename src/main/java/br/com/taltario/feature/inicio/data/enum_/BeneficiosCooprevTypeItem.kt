/*
 * Enum of benefit item kinds, each carrying its lowercase string key.
 */
package br.com.taltario.feature.inicio.data.enum_

enum class BeneficiosCooprevTypeItem (
    val item: String
    ) {
        TEXT("text"),
        CARD("card"),
        BUTTON("button")

    }
