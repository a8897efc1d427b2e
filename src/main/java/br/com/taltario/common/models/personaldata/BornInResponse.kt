/*
 * Gson wrapper mapping the naturalidades array to a list of BornIn entries.
 */
package br.com.taltario.common.models.personaldata

import com.google.gson.annotations.SerializedName

data class BornInResponse(
    @SerializedName("naturalidades") val bornIn: ArrayList<BornIn>
)
