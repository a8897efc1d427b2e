/*
 * Holds the occupations list Gson reads; a missing key leaves it empty.
 */
package br.com.taltario.common.models

import com.google.gson.annotations.SerializedName

data class OccupationsListModel(
    @SerializedName("ocupacoes") var occupations: List<OccupationsModel> = listOf()
)
