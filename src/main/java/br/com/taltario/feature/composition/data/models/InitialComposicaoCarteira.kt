/*
 * Gson model for getInitialData that carries the selectable investment profiles and a description
 * text.
 */
package br.com.taltario.feature.composition.data.models

import com.google.gson.annotations.SerializedName

data class InitialComposicaoCarteira(
    @SerializedName("perfisInvestimento")
    val perfisInvestimento: List<Perfil>? = emptyList(),
    @SerializedName("descricao")
    val descricao: String? = ""
)
