/*
 * Wraps the projections object found under the JSON key projecoes.
 */
package br.com.taltario.common.models.planReview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProjectionResponse(
    @SerializedName("projecoes")
    val projections: Projections
) : Serializable
