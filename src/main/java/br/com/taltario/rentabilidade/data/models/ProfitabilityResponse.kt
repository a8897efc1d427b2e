/*
 * Gson model for a profitability payload: indicators are required, while reference index, layout
 * and plan returns default to null when absent.
 */
package br.com.taltario.rentabilidade.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so nested types must also be Serializable for Java serialization to
 * work.
 */
data class ProfitabilityResponse(
    @SerializedName("indicadores")
    val indicators: List<IndicatorsData>,
    @SerializedName("indiceReferencia")
    val indexes: IndexData? = null,
    @SerializedName("layout")
    val layout: LayoutData? = null,
    @SerializedName("rentabilidadePlano")
    val rentabilities: RentabilityData? = null
) : Serializable
