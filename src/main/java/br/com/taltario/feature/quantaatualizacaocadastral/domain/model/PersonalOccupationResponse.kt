/*
 * Wraps the ParticipantResponse read from the JSON key participante, which stays null when that
 * key is absent.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.domain.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PersonalOccupationResponse(
    @SerializedName("participante")
    val participant: ParticipantResponse? = null
) : Serializable
