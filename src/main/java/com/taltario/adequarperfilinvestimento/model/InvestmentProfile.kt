/*
 * Gson-mapped, Serializable investment profile; color defaults to "#000000" only when the cor key
 * is absent, while an explicit null stays null.
 */
package com.taltario.adequarperfilinvestimento.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InvestmentProfile(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("nome")
    val name: String? = null,
    @SerializedName("cor")
    val color: String? = "#000000",
    @SerializedName("volatilidade")
    val volatility: String? = null
) : Serializable
