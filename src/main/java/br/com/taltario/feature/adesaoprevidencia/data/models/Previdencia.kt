/*
 * Holds the pension plan a proposal asks for, mapped to and from JSON by Gson.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

/**
 * Each field is bound to its JSON key by SerializedName; only idPerfilInvestimento is declared
 * nullable.
 */
data class Previdencia(
    @SerializedName("plano")
    val plano: PlanoPrevidencia,
    @SerializedName("idadeBeneficio")
    val idadeBeneficio: Int,
    @SerializedName("regimeImpostoRenda")
    val regimeImpostoRenda: String,
    @SerializedName("contribuicaoMensal")
    val contribuicaoMensal: Double,
    @SerializedName("idPerfilInvestimento")
    val idPerfilInvestimento: Int?
)
