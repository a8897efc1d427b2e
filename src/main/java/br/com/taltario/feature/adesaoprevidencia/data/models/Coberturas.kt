package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

/**
 * A coverage left null is omitted from the JSON.
 */
data class Coberturas(
    @SerializedName("morte") val morte: CoberturasValores? = null,
    @SerializedName("invalidez") val invalidez: CoberturasValores? = null
)
