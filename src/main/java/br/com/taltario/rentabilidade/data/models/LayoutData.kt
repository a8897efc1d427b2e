/*
 * Gson reads two flags that say whether to show reference indices and accumulated profitability;
 * both default to false.
 */
package br.com.taltario.rentabilidade.data.models

import com.google.gson.annotations.SerializedName

data class LayoutData(
    @SerializedName("mostrarIndiceReferencia")
    val isShowIndicesReferenceData: Boolean? = false,
    @SerializedName("mostrarRentabilidadeAcumulada")
    val isShowProfitabilityData: Boolean? = false
)
