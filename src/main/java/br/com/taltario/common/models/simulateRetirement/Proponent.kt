/*
 * Proponent data for a simulation request; every property defaults to null, so any subset can be
 * built by name.
 */
package br.com.taltario.common.models.simulateRetirement

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Income uses BigDecimal to keep exact decimal amounts, while birthDate stays an unparsed String
 * in whatever format the JSON carries.
 */
data class Proponent(
    @SerializedName("dataNascimento")
    val birthDate: String? = null,
    @SerializedName("valorRendaDeclarada")
    val declaredIncomeValue: BigDecimal? = null,
    @SerializedName("cpf")
    val cpf: String? = null,
    @SerializedName("codigoOcupacao")
    val occupationCode: Int? = null,
    @SerializedName("tipoInvestidor")
    val investmentType: String? = null
)
