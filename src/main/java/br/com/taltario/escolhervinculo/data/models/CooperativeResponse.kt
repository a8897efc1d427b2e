/*
 * Gson fills this wrapper's cooperatives list from the JSON array cooperativas, one
 * CooperativeModel each.
 */
package br.com.taltario.escolhervinculo.data.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CooperativeResponse(
    @SerializedName("cooperativas") val cooperatives: ArrayList<CooperativeModel>,
)
