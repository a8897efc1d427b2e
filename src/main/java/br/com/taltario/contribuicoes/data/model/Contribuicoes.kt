/*
 * Gson-mapped pair of a contribution name and its monthly value; either is null when absent.
 */
package br.com.taltario.contribuicoes.data.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class Contribuicoes(
        @SerializedName("nome")
        val nome: String?,
        @SerializedName("valorMensal")
        val valorMensal: BigDecimal?
)
