/*
 * Serializable record pairing a cpf with whether it is validating; defaults to false.
 */
package br.com.taltario.feature.coresession.entities

import java.io.Serializable

data class ValidatingContractPlan(
    val cpf: String,
    val isValidating: Boolean = false,
): Serializable
