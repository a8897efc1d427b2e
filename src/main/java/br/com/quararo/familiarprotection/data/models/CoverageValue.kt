/*
 * Gson-mapped pair of amounts for one coverage.
 */
package br.com.quararo.familiarprotection.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both amounts are nullable and default to null, so either may be absent.
 */
data class CoverageValue(
    @SerializedName("contribuicaoMensal")
    val monthlyContribution: Double? = null,
    @SerializedName("capitalSegurado")
    val insuranceCapital: Double? = null
) : Serializable
