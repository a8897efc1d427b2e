/*
 * Request body for the income report call; Gson writes each property under its SerializedName key.
 */
package br.com.taltario.feature.quantainformerendimentos.data.models

import com.google.gson.annotations.SerializedName

/**
 * Only cpf must be non-null.
 */
data class IncomeRequest(
    @SerializedName("cpf")
    var cpf: String,
    @SerializedName("codigoPlano")
    var codePlan: Int?,
    @SerializedName("codigoInstituidor")
    var codeInstitute: Int?,
    @SerializedName("anoCompetencia")
    var year: String?,
    @SerializedName("email")
    var email: String?

)
