/*
 * Request body for lowering a risk cover's contribution; Gson maps each property to the Portuguese
 * JSON key in its SerializedName annotation.
 */
package br.com.quararo.familiarprotection.data.models.riskCover

import com.google.gson.annotations.SerializedName

data class DecreaseRiskCoverRequest(

    @SerializedName("cpfParticipante")
    val cpf: String? = null,
    @SerializedName("inscricao")
    val inscription: String? = null,
    @SerializedName("codigoPlano")
    val codPlan: Int? = null,
    @SerializedName("identificadorSeguradora")
    val idSecurity: String? = null,
    @SerializedName("descricaoProdutoRisco")
    val productDescription: String? = null,
    @SerializedName("novoValorContribuicao")
    val newContributionValue: Double? = null,
)
