/*
 * Groups the fields of a partial simulation, which Gson maps to the annotated JSON keys.
 */
package br.com.taltario.feature.simularresgate.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only email is nullable; planCode, dueQuota and concessionTypeCode are integers, while rescueDate
 * stays a string.
 */
data class PartialSimulation(
    @SerializedName("codigoPlano")
    val planCode: Int,
    @SerializedName("dataResgate")
    val rescueDate: String,
    @SerializedName("inscricao")
    val inscription: String,
    @SerializedName("prazoParcelas")
    val dueQuota: Int,
    @SerializedName("tipoResgate")
    val rescueType: String,
    @SerializedName("codigoTipoConcessao")
    val concessionTypeCode: Int,
    @SerializedName("email")
    val email: String?
)
