/*
 * Request body for the declared-income update, with Gson SerializedName mapping each property to
 * its JSON key.
 */
package br.com.taltario.feature.revisarplano.data.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class UpdateDeclaredIncome(
    @SerializedName("cpf")
    var cpf: String? = null,
    @SerializedName("codigoPlano")
    val codePlan: Int?,
    @SerializedName("codigoInstituidor")
    val codeInstitute: Int?,
    @SerializedName("dataNascimento")
    val birth: String? = null,
    @SerializedName("rendaDeclarada")
    val declaredIncome: BigDecimal? = null,
    @SerializedName("idadeAposentadoria")
    val retirementAge: Int = 0

)
