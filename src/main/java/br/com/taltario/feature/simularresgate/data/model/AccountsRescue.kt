/*
 * Holds the rescue figures for one account grouping as Gson reads them, splitting quotas and
 * values into rescuable and non-rescuable parts.
 */
package br.com.taltario.feature.simularresgate.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Being Serializable, instances can go through Java serialization; the var fields stay mutable
 * after parsing.
 */
data class AccountsRescue(
    @SerializedName("codAgrupamentoContas") val accountsCode: Int,
    @SerializedName("codEvento") val eventCode: Int,
    @SerializedName("evento") val event: String,
    @SerializedName("codTipoQuota") val codQuotaType: Int,
    @SerializedName("quotas") val quotas: Double,
    @SerializedName("tipoQuota") val typeQuotas: String,
    @SerializedName("percentual") val percentual: Double,
    @SerializedName("quotasResgatavel") val quotasResgatavel: Double,
    @SerializedName("valor") val value: Double,
    @SerializedName("quotasNaoResgatavel") val quotasNotRescue: Double,
    @SerializedName("valorNaoResgatavel") val valorNaoResgatavel: Double,
    @SerializedName("valorResgatavel") var valorResgatavel: Double,
    @SerializedName("carencia") var carencia: Boolean,

    var checkedForRescue: Boolean = false
) : Serializable
