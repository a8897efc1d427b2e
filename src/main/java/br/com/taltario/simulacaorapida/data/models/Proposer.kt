/*
 * Describes the person simulating; birthDate is a plain String, so nothing here checks its format.
 */
package br.com.taltario.simulacaorapida.data.models

import com.google.gson.annotations.SerializedName

data class Proposer(
    @SerializedName("dataNascimento")
    var birthDate: String? = null,
    @SerializedName("rendaDeclarada")
    var declaredIncome: Double? = null,
    @SerializedName("tipoInvestidor")
    var investorType: String? = null,
)
