/*
 * Gson model for the profile list response, holding the available investment profiles and the
 * investor's own profile as a string.
 */
package br.com.taltario.feature.escolherperfil.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProfilesInvestorResponse(
    @SerializedName("perfisInvestimentos") val profilesInvestor: ArrayList<ProfilesInvestor>? = null,
    @SerializedName("perfilInvestidor") val investorProfile: String? = null,
): Serializable
