/*
 * Serializable beneficiary record whose fields all default to null, so partly filled instances are
 * allowed.
 */
package br.com.taltario.feature.coresession.entities

import java.io.Serializable

data class BeneficiaryData(
    val name: String? = null,
    val relation: String? = null,
    val percentage: Float? = null,
    val avatar: String? = null,
    val plans: List<PlansData>? = null
) : Serializable
