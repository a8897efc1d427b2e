/*
 * Request-side simulation with a date string, proponent and benefit, all defaulting to null so
 * callers set only the parts they need.
 */
package br.com.taltario.common.models.simulateRetirement

import com.google.gson.annotations.SerializedName

data class Simulation (

    @SerializedName("dataReferenciaSimulacao")
    val dateSimulation: String? = null,
    @SerializedName("proponente")
    val proponent: Proponent? = null,
    @SerializedName("beneficio")
    val benefit: Benefit? = null
)
