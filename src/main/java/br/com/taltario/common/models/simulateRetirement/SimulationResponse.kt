/*
 * Serializable reply counterpart of Simulation that adds a Double rate and uses response-specific
 * proponent and benefit types. There are no defaults, so Kotlin callers pass every argument, while
 * nullable types let partial JSON replies map.
 */
package br.com.taltario.common.models.simulateRetirement

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SimulationResponse (

    @SerializedName("dataReferenciaSimulacao")
    val dateSimulation: String?,

    @SerializedName("valorTaxaRentabilidade")
    val valueRate: Double?,

    @SerializedName("proponente")
    val proponent: ProponentResponse?,

    @SerializedName("beneficio")
    val benefit: BenefitResponse? ) : Serializable
