/*
 * Groups the invalidity and death coverages under the JSON keys invalidez and morte; Kotlin
 * callers must supply both.
 */
package br.com.taltario.common.models.planReview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IdealRisk(

    @SerializedName("invalidez")
    val invalidityRisk: InvalidityRisk,

    @SerializedName("morte")
    val deathRisk: DeathRisk

) : Serializable
