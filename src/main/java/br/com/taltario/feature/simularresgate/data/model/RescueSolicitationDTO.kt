/*
 * Gathers the fields that a rescue request holds: the chosen rescue or cancel reason, a concession
 * type code, bank account and address codes, a credit type and an optional simulation. Gson maps
 * each field to a JSON key.
 */
package br.com.taltario.feature.simularresgate.data.model

import com.google.gson.annotations.SerializedName

/**
 * In Kotlin calls, paymentLocal defaults to "Banco" and institutingOpinion defaults to false when
 * the caller leaves them out.
 */
class RescueSolicitationDTO(

    @SerializedName("parecerInstituidor")
    val institutingOpinion: Boolean = false,

    @SerializedName("motivoResgate")
    val rescueReason: ReasonRescue?,

    @SerializedName("motivoCancelamento")
    val cancelReason: ReasonCancel?,

    @SerializedName("codigoTipoConcessao")
    val concessionTypeCode: Int,

    @SerializedName("codigoContaBancaria")
    val bankAccountCode: String,

    @SerializedName("codigoEndereco")
    val addressCode: String,

    @SerializedName("localPagamento")
    val paymentLocal: String = "Banco",

    @SerializedName("simulacaoResgate")
    val simulation: Simulation?,

    @SerializedName("formaCredito")
    val creditType: String
)
