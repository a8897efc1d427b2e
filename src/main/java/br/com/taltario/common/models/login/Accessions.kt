/*
 * Gson model of one plan enrollment returned at login, mapping Portuguese JSON keys onto English
 * property names through @SerializedName and marking every field with @Expose for Gson setups that
 * exclude unexposed fields.
 */
package br.com.taltario.common.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so there is no no-argument constructor and Gson fills fields
 * without running this one: a missing idAdesao, idPlano or codigoInstituidor then reads as 0, and
 * the null defaults never supply absent values.
 */
data class Accessions(

    @field:Expose
    @field:SerializedName("idAdesao")
    val idAccession: Int,

    @field:Expose
    @field:SerializedName("inscricao")
    val inscription: String? = null,

    @field:Expose
    @field:SerializedName("idPlano")
    val idPlan: Int,

    @field:Expose
    @field:SerializedName("nomePlano")
    val planName: String?,

    @field:Expose
    @field:SerializedName("dataInicio")
    val initialDate: String? = null,

    @field:Expose
    @field:SerializedName("codigoInstituidor")
    val idInstitute: Int,

    @field:Expose
    @field:SerializedName("codigoInstituidorExterno")
    val idExternalInstitute: String? = null,

    @field:Expose
    @field:SerializedName("nomeCentral")
    val centralName: String?,

    @field:Expose
    @field:SerializedName("idPerfilInvestimento")
    val idProfileInvestment: Int?,

    @field:Expose
    @field:SerializedName("idTipoSituacao")
    val isSituationType: Int?,

    @field:Expose
    @field:SerializedName("descricaoTipoSituacao")
    val situationTypeDescription: String?,

    @field:Expose
    @field:SerializedName("idSituacao")
    val idSituation: Int?,

    @field:Expose
    @field:SerializedName("descricaoSituacao")
    val situationDescription: String?,

    @field:Expose
    @field:SerializedName("cnpjEmpregador")
    val cnpjEmployer: String?,

    @field:Expose
    @field:SerializedName("idEmpresa")
    val companyId: Int?
)
