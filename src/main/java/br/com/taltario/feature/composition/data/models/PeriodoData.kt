/*
 * Data period of a profile; Gson maps inicio and fim by their property names.
 */
package br.com.taltario.feature.composition.data.models

import java.io.Serializable

data class PeriodoData(
    val inicio : String? = null,
    val fim : String? = null
) : Serializable
