/*
 * Gson-mapped coverage entry; all three fields are nullable, so a missing JSON key gives null
 * instead of failing the parse.
 */
package br.com.taltario.contribuicoes.data.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class Coberturas(
        @SerializedName("capitalSegurado")
        val capitalSegurado: BigDecimal?,
        @SerializedName("contribuicaoMensal")
        val contribuicaoMensal: BigDecimal?,
        @SerializedName("nome")
        val nome: String?
)
