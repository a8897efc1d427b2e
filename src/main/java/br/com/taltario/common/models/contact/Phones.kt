/*
 * Holds one phone number as optional country code, area code and number parts taken from JSON.
 */
package br.com.taltario.common.models.contact

import com.google.gson.annotations.SerializedName

data class Phones(
    @SerializedName("ddi") val ddi: String? = null,
    @SerializedName("ddd") val ddd: String? = null,
    @SerializedName("telefone") val phone: String? = null,
)
