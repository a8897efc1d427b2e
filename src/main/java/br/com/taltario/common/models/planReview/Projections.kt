/*
 * Describes one projection: the benefit, the proponent, and two dates kept as raw strings, so any
 * date parsing happens in the caller.
 */
package br.com.taltario.common.models.planReview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Projections(
    @SerializedName("beneficio")
    val benefit: Benefit,
    @SerializedName("dataAdesao")
    val dateOfAccession: String,
    @SerializedName("dataReferenciaSimulacao")
    val referenceDateSimulation: String,
    @SerializedName("proponente")
    val proponent: Proponent
) : Serializable
