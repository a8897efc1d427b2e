/*
 * Holds a participant's marital status and main occupation, each as an id plus a name; every field
 * defaults to null, so JSON keys that are absent stay null.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.domain.model

import com.google.gson.annotations.SerializedName

data class ParticipantResponse(
    @SerializedName("idEstadoCivil")
    val maritalStatusId: Int? = null,
    @SerializedName("nomeEstadoCivil")
    val maritalStatusName: String? = null,
    @SerializedName("codigoOcupacaoPrincipal")
    val occupationPrincipalId: Int? = null,
    @SerializedName("nomeOcupacaoPrincipal")
    val occupationPrincipalName: String? = null,
)
