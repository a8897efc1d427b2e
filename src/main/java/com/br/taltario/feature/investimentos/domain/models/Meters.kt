/*
 * One labeled series within a Graphs chart, carrying its color as a string and its list of points.
 */
package com.br.taltario.feature.investimentos.domain.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Meters(
    @SerializedName("label")
    val label: String,
    @SerializedName("cor")
    val color: String,
    @SerializedName("pontos")
    val points: ArrayList<Points>
): Parcelable
