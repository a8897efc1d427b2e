/*
 * Gson wrapper whose result holds the entry under the JSON key arquivo, and stays null when that
 * key is absent.
 */
package br.com.taltario.common.models.incentive

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class IncentiveResponse(
    @SerializedName("arquivo") val result: IncentiveData? = null
) : Serializable
