/*
 * Gson model of whether the user accepted, sent as "aceite".
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

data class Consentimento(
    @SerializedName("aceite") val aceite: Boolean
)
