/*
 * Detailed statement returned by getExtract: an overall summary plus the per-year breakdown.
 */
package br.com.taltario.feature.quantasaldoextrato.data.model

import com.google.gson.annotations.SerializedName

data class Extract(
    @SerializedName("resumoExtrato")
    val extractResume: ExtractResume,
    @SerializedName("anos")
    val years: List<ExtractYear>
)
