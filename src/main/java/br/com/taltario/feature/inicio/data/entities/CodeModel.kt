/*
 * Serializable single-integer wrapper that PriRemember uses as its image field.
 */
package br.com.taltario.feature.inicio.data.entities

import java.io.Serializable

data class CodeModel(
    val code: Int
) : Serializable
