/*
 * Wraps the Kinship list read from grausParentesco, without Serializable or Parcelable support.
 */
package br.com.taltario.common.models.preaccession

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DegreesKinshipResponse(
    @SerializedName("grausParentesco")
    val degreesOfKinship: List<Kinship>
)
