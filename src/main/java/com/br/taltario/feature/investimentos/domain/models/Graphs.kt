/*
 * Holds one chart from the JSON response, with Gson mapping its Portuguese keys onto these
 * properties and Parcelize making it parcelable.
 */
package com.br.taltario.feature.investimentos.domain.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Graphs(
    @SerializedName("periodo")
    val period: String,
    @SerializedName("medicaoAte")
    val medicationUntil: String ?= null,
    @SerializedName("medidores")
    val meters: ArrayList<Meters>
): Parcelable
