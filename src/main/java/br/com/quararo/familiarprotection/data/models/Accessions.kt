/*
 * Holds one accession record as Gson reads it from JSON, with each @SerializedName key mapped onto
 * a Kotlin property.
 */
package br.com.quararo.familiarprotection.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Accessions(
    @SerializedName("idAdesao")
    @Expose
    val idAccession: Int,
    @SerializedName("inscricao")
    @Expose
    val inscription: String?,
    @SerializedName("idPlano")
    @Expose
    val idPlan: Int,
    @SerializedName("nomePlano")
    @Expose
    val planName: String?,
    @SerializedName("dataInicio")
    @Expose
    val initialDate: String?,
    @SerializedName("codigoInstituidor")
    @Expose
    val idInstitute: Int,
    @SerializedName("codigoInstituidorExterno")
    @Expose
    val idExternalInstitute: String?,
    @SerializedName("nomeCentral")
    @Expose
    val centralName: String?,
    @SerializedName("idPerfilInvestimento")
    @Expose
    val idProfileInvestment: Int?,
    @SerializedName("idTipoSituacao")
    @Expose
    val isSituationType: Int?,
    @SerializedName("descricaoTipoSituacao")
    @Expose
    val situationTypeDescription: String?,
    @SerializedName("idSituacao")
    @Expose
    val idSituation: Int,
    @SerializedName("descricaoSituacao")
    @Expose
    val situationDescription: String?
)
