/*
 * Gson model for one investment profile, mapping Portuguese JSON keys to English properties and
 * nesting its Composition list.
 */
package br.com.taltario.feature.escolherperfil.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProfilesInvestor(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("nome") val name: String? = null,
    @SerializedName("descricao") val description: String? = null,
    @SerializedName("combina") val matches: Boolean? = false,
    @SerializedName("cor") val color: String? = HIGH_CONTRAST_BLACK,
    @SerializedName("volatilidade") val volatility: String? = null,
    @SerializedName("composicao") val composition: ArrayList<Composition>? = null
): Serializable

/**
 * Default hex color used when a profile is built without a cor value.
 */
const val HIGH_CONTRAST_BLACK = "#000000"
