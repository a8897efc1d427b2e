/*
 * Describes one profile within a vision: profile type, plan, inscription and central, plus
 * codFounder, all nullable, mapped by SerializedName and marked Expose for Gson setups that use
 * only exposed fields.
 */
package br.com.taltario.common.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProfileVision(
    @Expose @SerializedName("idTipoPerfil") val idProfile: Int?,
    @Expose @SerializedName("nomeTipoPerfil") val nameProfile: String?,
    @Expose @SerializedName("idPlano") val idPlan: Int?,
    @Expose @SerializedName("nomePlano") val planName: String?,
    @Expose @SerializedName("inscricao") val inscription: Int?,
    @Expose @SerializedName("central") val central: String?,
    @Expose @SerializedName("codigoInstituidor") val codFounder: String?
)
