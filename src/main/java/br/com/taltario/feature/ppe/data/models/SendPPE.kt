/*
 * Gson body for the save request; JSON keys come from SerializedName, not property names.
 */
package br.com.taltario.feature.ppe.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SendPPE(
    @SerializedName("cpf")
    val cpf: String,
    @SerializedName("codigoPlano")
    val codePlan: Int?,
    @SerializedName("politicamenteExposto")
    val isPPE: String?
) : Serializable
