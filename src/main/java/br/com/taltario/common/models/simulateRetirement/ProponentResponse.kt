/*
 * Response form of Proponent: income arrives as Double rather than BigDecimal, and the cpf key is
 * not read.
 */
package br.com.taltario.common.models.simulateRetirement

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * occupationCode is declared as a non-null Int, unlike the other properties here.
 */
data class ProponentResponse(
    @SerializedName("dataNascimento")
    val birthDate: String?,
    @SerializedName("codigoOcupacao")
    val occupationCode: Int,
    @SerializedName("valorRendaDeclarada")
    val declaredIncomeValue: Double?,
    @SerializedName("tipoInvestidor")
    val investmentType: String?
):Serializable
