/*
 * Holds the body of the email request: inscription, plan code, competence and target email, under
 * the same key names the query endpoints use.
 */
package br.com.taltario.feature.quantarecibobeneficio.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class CompetenceRequest(
    @SerializedName("inscricao")
    @Expose
    val inscricao: String?,

    @SerializedName("codigoPlano")
    @Expose
    val codigoPlano: Int?,

    @SerializedName("competencia")
    @Expose
    val competencia: String,

    @SerializedName("email")
    @Expose
    val email: String?
)
