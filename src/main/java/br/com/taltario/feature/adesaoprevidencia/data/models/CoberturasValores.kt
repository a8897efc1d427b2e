/*
 * Gson model of one coverage's contribution and insured capital, both as Double.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

data class CoberturasValores(
    @SerializedName("valorContribuicao") val valorContribuicao: Double,
    @SerializedName("valorCapitalSegurado") val valorCapitalSegurado: Double
)
