/*
 * Describes one tax bracket result: the net amount, the rate as an integer, the withheld tax and
 * the gross amount, all mapped from JSON.
 */
package br.com.taltario.feature.simularresgate.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so instances can be written with Java serialization.
 */
data class TaxRange(
    @SerializedName("liquido")
    val liquido: Double,
    @SerializedName("aliquota")
    val aliquot: Int,
    @SerializedName("impostoRetido")
    val withHoldingTax: Double,
    @SerializedName("valorBruto")
    val grossAmmount: Double
) : Serializable
