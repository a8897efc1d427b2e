/*
 * Wraps an optional simulation read from the "simulacao" key.
 */
package br.com.taltario.feature.simularresgate.data.model

import com.google.gson.annotations.SerializedName

class SimulationRescueResponse(

    @SerializedName("simulacao")
    val simulation: Simulation? = null
)
