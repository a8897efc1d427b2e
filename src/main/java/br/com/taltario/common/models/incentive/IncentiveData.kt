/*
 * Gson model with three nullable fields that all default to null; it implements Java Serializable.
 */
package br.com.taltario.common.models.incentive

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class IncentiveData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("urlAssinada") val assignUrl: String? = null,
    @SerializedName("nome") val name: String? = null
) : Serializable
