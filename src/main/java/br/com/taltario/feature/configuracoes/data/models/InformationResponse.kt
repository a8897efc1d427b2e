/*
 * Maps one plan entry from the plans response; each SerializedName tells Gson which Portuguese
 * JSON key fills the English-named property below it.
 */
package br.com.taltario.feature.configuracoes.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves its
 * property null, and readers must handle that.
 */
data class InformationResponse(
    @SerializedName("codigo")
    val code: Int? = null,

    @SerializedName("nome")
    val planName: String? = null,

    @SerializedName("dataAdesao")
    val accessionDate: String? = null,

    @SerializedName("codigoInstituidor")
    val founderCode: Int? = null,

    @SerializedName("codigoSituacao")
    val statusCode: Int? = null,

    @SerializedName("tipoSituacao")
    val typeSituation: String? = null,

    @SerializedName("situacao")
    val situation: String? = null,

    @SerializedName("central")
    val central: String? = null,

    @SerializedName("participanteAilos")
    val ailosParticipant: Boolean? = null,

    @SerializedName("numeroInscricao")
    val registrationNumber: String? = null,

    @SerializedName("valorSaldoParticipante")
    val participantBalanceValue: Double? = null,

    @SerializedName("cnpjEmpregador")
    val cnpjEmployer: String? = null,
)
