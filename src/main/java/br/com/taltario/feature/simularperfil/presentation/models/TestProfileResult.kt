/*
 * Serializable result of a profile test; every field is nullable and defaults to null.
 */
package br.com.taltario.feature.simularperfil.presentation.models

import java.io.Serializable

data class TestProfileResult(
    val profileIndex: Int? = null,
    val investorType: String? = null,
    val profile: String? = null
): Serializable
