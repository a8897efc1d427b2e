/*
 * Describes one investment profile offered to the investor, read by Gson from Portuguese JSON
 * keys.
 */
package com.taltario.adequarperfilinvestimento.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * `matches` defaults to false and `color` to the hex string "#000000", so a missing key still
 * gives a usable value. `composition` holds the profile's `Composition` entries and is null when
 * the key is absent.
 */
data class ProfilesInvestor(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("nome")
    val name: String? = null,
    @SerializedName("descricao")
    val description: String? = null,
    @SerializedName("combina")
    val matches: Boolean? = false,
    @SerializedName("cor")
    val color: String? = "#000000",
    @SerializedName("volatilidade")
    val volatility: String? = null,
    @SerializedName("politicaInvestimento")
    val politicaInvestimento: String? = null,
    @SerializedName("composicao")
    val composition: ArrayList<Composition>? = null
):Serializable
