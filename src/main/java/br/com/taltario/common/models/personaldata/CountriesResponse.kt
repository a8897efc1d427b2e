/*
 * Gson wrapper mapping the paises array to a list of Countries entries.
 */
package br.com.taltario.common.models.personaldata

import com.google.gson.annotations.SerializedName

data class CountriesResponse(
    @SerializedName("paises") val countries: ArrayList<Countries>
)
