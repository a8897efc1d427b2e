/*
 * Describes a city by id, name and StateV2 state, read from JSON by Gson and made Parcelable
 * through @Parcelize.
 */
package br.com.taltario.common.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CityV2(
    @SerializedName("id") val id: Int?,
    @SerializedName("nome") val name: String = "",
    @SerializedName("uf") val state: StateV2? = null
) : Parcelable
