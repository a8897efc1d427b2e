/*
 * Groups a plan's contribution data from Gson: nullable lists of per-type and risk entries, a
 * BigDecimal total, and the accession date kept as an unparsed string.
 */
package br.com.taltario.common.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class MyPlanContribution (
    @SerializedName("listaTipoContribuicao")
    val listTypeContributions: List<ListTypeContribution>? = null,
    @SerializedName("valorTotalContribuicaoRisco")
    val valTotalContribution: BigDecimal,
    @SerializedName("listaContribuicaoRisco")
    val listContributionDangers: List<ListContributionDanger>? = null,
    @SerializedName("dataAdesao")
    val dateAccession: String
)
