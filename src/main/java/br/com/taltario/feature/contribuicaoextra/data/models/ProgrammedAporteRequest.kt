/*
 * Mutable Gson body sent by createProgrammedAporte, whose var fields can be filled step by step.
 * Unset numbers stay 0 and 0.0 and are sent as such, while null strings are skipped under Gson's
 * default settings.
 */
package br.com.taltario.feature.contribuicaoextra.data.models

import com.google.gson.annotations.SerializedName

data class ProgrammedAporteRequest(
    @SerializedName("cpf")
    var cpf: String? = null,
    @SerializedName("codigoPlano")
    var codePlan: Int?,
    @SerializedName("codigoInstituidor")
    var codeInstitute: Int?,
    @SerializedName("inicioAporte")
    var aporteStart: String? = null,
    @SerializedName("fimAporte")
    var aporteEnd: String? = null,
    @SerializedName("diaVencimento")
    var expirationDay: Int = 0,
    @SerializedName("valorAporte")
    var aporteValue: Double = 0.0,
    @SerializedName("formaPagamento")
    var paymentMethod: String? = null
)
