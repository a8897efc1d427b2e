/*
 * Reply body of buildTicket, pairing a success flag with the file that may be absent.
 */
package br.com.taltario.incentivofiscal.data.models

import com.google.gson.annotations.SerializedName

data class BoletoAporteResponse (
    @SerializedName("sucesso")
    val sucesso: Boolean? = false,
    @SerializedName("arquivo")
    val arquivo: Arquivo?
)
