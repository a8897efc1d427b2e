/*
 * Mutable, nullable ids for marital status, main occupation, plan and institute, each under its
 * Gson key; only planId has a default, 0, so callers must pass the other three.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.domain.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ProfessionMaritalStatusBody(
    @SerializedName("idEstadoCivil")
    var idMaritalStatus: Int?,
    @SerializedName("codigoOcupacaoPrincipal")
    var principalOccupationCode: Int?,
    @SerializedName("idPlano")
    var planId: Int? = 0,
    @SerializedName("codigoInstituidor")
    var codeInstitute: Int?,
) : Serializable
