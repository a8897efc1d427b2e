/*
 * One selectable option: its id, its display name held in gender, and its ids for each partner.
 */
package br.com.taltario.feature.beneficiario.data.models

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("idValor")
    val idValue: String,
    @SerializedName("nome")
    val gender: String,
    @SerializedName("valoresParceiros")
    val partnerValues: List<PartnerValues>
)
