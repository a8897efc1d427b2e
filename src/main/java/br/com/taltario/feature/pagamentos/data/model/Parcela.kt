/*
 * Holds one installment as read from JSON by Gson, with its list of events and a selection flag
 * that stays local to the app.
 */
package br.com.taltario.feature.pagamentos.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only isCheck has no annotation and is a var, so it can change after parsing; it starts false.
 */
data class Parcela(
  @SerializedName("idParcela") val idParcela: Long,
  @SerializedName("dataVencimento") val dataVencimento: String,
  @SerializedName("valorTotal") val valorTotal: Double,
  @SerializedName("formaPagamento") val formaPagamento: String,
  @SerializedName("identificadorAtena") val identificadorAtena: String,
  @SerializedName("dataCobranca") val dataCobranca: String,
  @SerializedName("eventos") val eventos: List<Eventos>,
  var isCheck: Boolean = false
)
