/*
 * One overdue installment, mapped by Gson to Portuguese JSON keys. The same type fills the lists
 * in both the overdue-quota request and response. Each field defaults to null, so a key missing
 * from the JSON leaves its property null.
 */
package com.taltario.pausarcontribuicoes.data.model

import com.google.gson.annotations.SerializedName

data class PlanSuspensionOverdueQuotas(
    @SerializedName("dataCompetencia")
    val competenceDate: String? = null,
    @SerializedName("dataVencimento")
    val dueDate: String? = null,
    @SerializedName("valor")
    val value: Double? = null,
    @SerializedName("numeroDocumentoProducaoDiaria")
    val documentNumber: String? = null,
    @SerializedName("descricaoEvento")
    val eventDescription: String? = null,
    @SerializedName("identificadorAtena")
    val identifier: String? = null
)
