/*
 * Holds the user's current investment profile, the option to migrate it, and any profile change
 * still in progress, each read by Gson from its Portuguese JSON key. Any section missing from the
 * response stays null.
 */
package com.taltario.adequarperfilinvestimento.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InvestmentProfileResponse(
    @SerializedName("perfilInvestimentoAtual")
    val investmentProfileActual: InvestmentProfile? = null,
    @SerializedName("migracaoPerfilInvestimento")
    val migrationInvestmentProfile: MigrationInvestmentProfile? = null,
    @SerializedName("perfilInvestimentoEmAndamento")
    val investmentInProgressProfile: InvestmentInProgressProfile? = null

): Serializable
