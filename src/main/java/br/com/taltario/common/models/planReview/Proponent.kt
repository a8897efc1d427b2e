/*
 * Holds the proponent's birth date string and declared income.
 */
package br.com.taltario.common.models.planReview

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Income defaults to ZERO when a constructor call omits it, but a JSON null still yields null.
 */
data class Proponent(
    @SerializedName("dataNascimento")
    val birthDate: String,
    @SerializedName("valorRendaDeclarada")
    val declaredIncomeValue: BigDecimal? = BigDecimal.ZERO
) : Serializable
