/*
 * Models one vision by id and name, with its perfis array parsed into ProfileVision entries.
 */
package br.com.taltario.common.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Visions(
    @Expose @SerializedName("idVisao") val idVision: Int?,
    @Expose @SerializedName("nomeVisao") val visionName: String?,
    @Expose @SerializedName("perfis") val profileVisionList: List<ProfileVision>?
)
