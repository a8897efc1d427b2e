/*
 * Gson model that wraps the "dominios" array of Domain entries.
 */
package br.com.taltario.feature.beneficiario.data.models

import com.google.gson.annotations.SerializedName

data class BeneficiaryGenderResponse(
    @SerializedName("dominios")
    val domain: List<Domain>
)
