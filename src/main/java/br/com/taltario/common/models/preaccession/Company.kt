/*
 * Describes one company with code, name, cnpj, contract list and hierarchy, all optional, read by
 * Gson and made Parcelable through kotlinx.parcelize.
 */
package br.com.taltario.common.models.preaccession

import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs each property type to be parcelable; Contracts is.
 */
@Keep
@Parcelize
data class Company(
    @SerializedName("codigo")
    val code: String? = null,
    @SerializedName("nome")
    val name: String? = null,
    @SerializedName("cnpj")
    val cnpj: String? = null,
    @SerializedName("contratos")
    val contracts: List<Contracts>? = null,
    @SerializedName("hierarquia")
    val hierarchy: Hierarchy? = null
) : Parcelable
