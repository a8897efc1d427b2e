/*
 * An agency item from the cooperative agency selector. It is Parcelable, so it can be passed in a
 * Bundle, and every field defaults to null.
 */
package br.com.taltario.escolhervinculo.data.models

import android.os.Parcelable

import br.com.taltario.common.models.preaccession.Hierarchy

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AgencyModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("nome")
    val name: String? = null,
    @SerializedName("idCooperativa")
    val cooperativeId: Int? = null,
    @SerializedName("hierarquia")
    val hierarchy: Hierarchy? = null
) : Parcelable
