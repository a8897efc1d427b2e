/*
 * Top-level chart payload, which Gson fills from the "graficos" array, and which is parcelable
 * together with its nested charts, series and points.
 */
package com.br.taltario.feature.investimentos.domain.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestmentsGraph(
    @SerializedName("graficos")
    val graphs: ArrayList<Graphs>
) : Parcelable
