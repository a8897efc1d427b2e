/*
 * Gson fills this wrapper from the participant object of a personal-data response.
 */
package br.com.quararo.familiarprotection.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PersonalDataResponse(
    @SerializedName("participante")
    val participant: ParticipantResponse? = null
) : Serializable
