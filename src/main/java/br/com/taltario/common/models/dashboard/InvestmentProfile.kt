/*
 * Gson-mapped investment profile; every parameter has a default, so a missing JSON key leaves id
 * at -1, the text fields empty and the color #000000.
 */
package br.com.taltario.common.models.dashboard

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InvestmentProfile (
    @SerializedName("id") val id: Int = -1,
    @SerializedName("nome") val name: String? = "",
    @SerializedName("cor") val color: String? = "#000000",
    @SerializedName("perfilInvestidor") val investedProfile: String? = ""): Serializable
