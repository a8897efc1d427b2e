/*
 * Describes one overdue installment: its competence and due dates, amount, document number, event
 * description and identifier, each mapped to a JSON name by Gson.
 */
package br.com.taltario.feature.pagamentos.data.model

import com.google.gson.annotations.SerializedName

/**
 * All six fields are non-null and read-only, and dates stay plain strings, so no date format is
 * checked here.
 */
data class PlanSuspensionOverdueQuotas(

    @SerializedName("dataCompetencia")
    val dataCompetencia: String,

    @SerializedName("dataVencimento")
    val dataVencimento: String,

    @SerializedName("valor")
    val valor: Double,

    @SerializedName("numeroDocumentoProducaoDiaria")
    val numeroDocumentoProducaoDiaria: String,

    @SerializedName("descricaoEvento")
    val descricaoEvento: String,

    @SerializedName("identificadorAtena")
    val identificadorAtena: String

)
