/*
 * Wraps the list of offered investment profiles under the key "perfisInvestimentos", which is null
 * when the key is absent.
 */
package com.taltario.adequarperfilinvestimento.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProfilesInvestorResponse(
    @SerializedName("perfisInvestimentos")
    val profilesInvestor: ArrayList<ProfilesInvestor>? = null

): Serializable
