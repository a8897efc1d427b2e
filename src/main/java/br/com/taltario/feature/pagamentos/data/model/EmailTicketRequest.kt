/*
 * Gson request body for emailing an upcoming installment's slip; every field defaults to null, and
 * Serializable lets it travel in Android bundles.
 */
package br.com.taltario.feature.pagamentos.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EmailTicketRequest(
    @SerializedName("cpf") val cpf: String? = null,
    @SerializedName("codigoPlano") val codigoPlano: Int? = null,
    @SerializedName("codigoInstituidor") val codigoInstituidor: Int? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("idParcela") val idParcela: Long? = null,
) : Serializable
