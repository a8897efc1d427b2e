/*
 * Request body for reactivating a plan, mapped by Gson to Portuguese JSON keys. Every field is
 * nullable and defaults to null, and the class implements Serializable.
 */
package com.taltario.pausarcontribuicoes.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlanReactivationRequest(
    @SerializedName("inscricao")
    val numberInscription: String? = null,
    @SerializedName("codigoPlano")
    val codPlan: Int? = null,
    @SerializedName("dataReversao")
    val reversionDate: String? = null,
    @SerializedName("contribuicao")
    val contribuition: String? = null,
) : Serializable
