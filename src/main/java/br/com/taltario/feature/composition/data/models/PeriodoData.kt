package br.com.taltario.feature.composition.data.models

data class PeriodoData(
    val inicio : String? = null,
    val fim : String? = null
)
