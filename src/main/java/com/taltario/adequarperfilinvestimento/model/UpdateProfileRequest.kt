/*
 * Carries the chosen investment profile id, which is required, and an optional accession id,
 * serialized with Portuguese JSON keys.
 */
package com.taltario.adequarperfilinvestimento.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UpdateProfileRequest(
    @SerializedName("idPerfilInvestimento")
    val investmentProfileId: Int,
    @SerializedName("idAdesao")
    val accessionId: Int?
) : Serializable
