/*
 * Parcelable model of one taxation table. Gson maps the JSON keys texto, tipoValores and valores
 * onto three nullable strings.
 */
package br.com.taltario.feature.escolhertributacao.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class TableTaxation (
    @SerializedName("texto")
    val text: String? = null,

    @SerializedName("tipoValores")
    val typeValues: String? = null,

    @SerializedName("valores")
    val values: String? = null
): Parcelable
