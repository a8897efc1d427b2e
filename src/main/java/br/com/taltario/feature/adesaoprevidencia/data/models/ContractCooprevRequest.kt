/*
 * Gson request body with four sections, all nullable vars defaulting to null, so callers can start
 * empty and set each section later.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

data class ContractCooprevRequest(
    @SerializedName("adesao") var adesao: Adesao? = null,
    @SerializedName("previdencia") var previdencia: Previdencia? = null,
    @SerializedName("protecaoFamiliar") var protecaoFamiliar: ProtecaoFamiliar? = null,
    @SerializedName("proponente") var proponente: Proponente? = null,
)
