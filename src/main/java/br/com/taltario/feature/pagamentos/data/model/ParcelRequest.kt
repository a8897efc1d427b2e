/*
 * Request body shared by the slip and charge endpoints, identifying an installment by participant,
 * plan, code and due date.
 */
package br.com.taltario.feature.pagamentos.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ParcelRequest(
    @SerializedName("cpf") val cpf: String? = null,
    @SerializedName("codigoPlano") val codigoPlano: String? = null,
    @SerializedName("codigoInstituidor") val codigoInstituidor: Int? = null,
    @SerializedName("idParcela") val idParcela: String? = null,
    @SerializedName("dataVencimento") val dataVencimento: String? = null,
) : Serializable
