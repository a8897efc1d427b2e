/*
 * Request payload that wraps exactly one Simulation under the "simulacao" key.
 */
package br.com.taltario.common.models.simulateRetirement

import com.google.gson.annotations.SerializedName

data class SimulateRetirementBody (

    @SerializedName("simulacao")
    val simulation: Simulation
)
