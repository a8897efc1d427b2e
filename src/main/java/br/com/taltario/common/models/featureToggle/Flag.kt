/*
 * A single feature entry; Gson maps the JSON keys ativo, chave and plataforma to these properties.
 */
package br.com.taltario.common.models.featureToggle

import com.google.gson.annotations.SerializedName

data class Flag(
    @SerializedName("ativo") val isActivate: Boolean,
    @SerializedName("chave") val key: String,
    @SerializedName("plataforma") val platform: String
)
