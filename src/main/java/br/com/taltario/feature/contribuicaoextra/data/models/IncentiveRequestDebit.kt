/*
 * Gson body for authorized-debit generation. Value and due date are required, cpf defaults to
 * null, and plan and institute codes must be passed explicitly, even as null.
 */
package br.com.taltario.feature.contribuicaoextra.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IncentiveRequestDebit(
    @SerializedName("valor")
    val valueAmount: Double,
    @SerializedName("vencimento")
    val dateDue: String,
    @SerializedName("cpf")
    val cpf: String? = null,
    @SerializedName("codigoPlano")
    val codePlan: Int?,
    @SerializedName("codigoInstituidor")
    val codeInstitute: Int?
) : Serializable
