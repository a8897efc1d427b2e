/*
 * Gson-mapped, Serializable pending profile request with a target InvestmentProfile, texts, a
 * cancel flag and a request id; because every parameter has a default, a missing podeCancelar
 * leaves the flag false.
 */
package com.taltario.adequarperfilinvestimento.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InvestmentInProgressProfile(
    @SerializedName("perfilInvestimento")
    val investmentProfile: InvestmentProfile? = null,
    @SerializedName("descricao")
    val description: String? = null,
    @SerializedName("cancelarSolicitacaoDescricao")
    val cancelRequestDescription: String? = null,
    @SerializedName("podeCancelar")
    val canYouCancel: Boolean? = false,
    @SerializedName("idSolicitacao")
    val requestId: Int? = null
) : Serializable
