/*
 * Participant details from a personal-data response, with each code paired with its display name.
 */
package br.com.quararo.familiarprotection.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so missing keys stay null. Marital status and main
 * occupation each arrive as an id plus a name.
 */
data class ParticipantResponse(
    @SerializedName("idEstadoCivil")
    val maritalStatusId: Int? = null,
    @SerializedName("nomeEstadoCivil")
    val maritalStatusName: String? = null,
    @SerializedName("codigoOcupacaoPrincipal")
    val occupationPrincipalId: Int? = null,
    @SerializedName("nomeOcupacaoPrincipal")
    val occupationPrincipalName: String? = null,
    @SerializedName("naturalidadeSiglaUF")
    val uf: String? = null
)
