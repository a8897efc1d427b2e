/*
 * Serializable reply wrapper read from the "simulacao" key; its nested SimulationResponse is
 * nullable, so callers must check it.
 */
package br.com.taltario.common.models.simulateRetirement

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SimulateRetirementResponse (
    @SerializedName("simulacao")
   val  simulation : SimulationResponse?

) : Serializable
