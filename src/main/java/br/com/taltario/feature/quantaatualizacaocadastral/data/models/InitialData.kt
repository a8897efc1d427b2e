/*
 * Gson model for the feature's starting data, holding the name, income, marital status,
 * profession, contacts and a nested Address. Each field defaults to null whenever the server omits
 * it.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.data.models

import com.google.gson.annotations.SerializedName

data class InitialData(
    @SerializedName("primeiroNome")
    val firstName: String? = null,
    @SerializedName("rendaDeclarada")
    val incomeDeclared: Double? = null,
    @SerializedName("estadoCivilId")
    val stateCivilId: Int? = null,
    @SerializedName("profissaoId")
    val professionId: Int? = null,
    @SerializedName("emailPrincipal")
    val mail: String? = null,
    @SerializedName("celularPrincipal")
    val phone: String? = null,
    @SerializedName("endereco")
    val address: Address? = null
)
