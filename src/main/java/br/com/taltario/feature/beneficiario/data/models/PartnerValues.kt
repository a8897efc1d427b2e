/*
 * Links a value to one partner's own id; both fields may be null.
 */
package br.com.taltario.feature.beneficiario.data.models

import com.google.gson.annotations.SerializedName

data class PartnerValues(
    @SerializedName("parceiro")
    val partner: String? = null,
    @SerializedName("id")
    val id: String? = null
)
