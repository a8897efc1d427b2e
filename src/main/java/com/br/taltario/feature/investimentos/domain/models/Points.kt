/*
 * A single chart point whose date and value stay as raw strings, so any date or number handling
 * needs explicit parsing.
 */
package com.br.taltario.feature.investimentos.domain.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Points(
    @SerializedName("data")
    val date: String,
    @SerializedName("valor")
    val value: String
) : Parcelable
