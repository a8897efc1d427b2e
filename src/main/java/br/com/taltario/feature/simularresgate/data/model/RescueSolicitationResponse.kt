/*
 * Wraps the list of rescue requests found under the "solicitacoes" key.
 */
package br.com.taltario.feature.simularresgate.data.model

import com.google.gson.annotations.SerializedName

class RescueSolicitationResponse(

    @SerializedName("solicitacoes")
    val rescueSolicitationList: List<RescueSolicitation>
)
