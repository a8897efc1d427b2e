/*
 * Envelope for the getValueIncentive reply, whose field is null when the incentivoFiscal key is
 * absent. Serializing it works only because the nested IncentiveValueResponse is Serializable too.
 */
package br.com.taltario.incentivofiscal.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IncentivoFiscal (
    @SerializedName("incentivoFiscal")
    var incentiveValueResponse: IncentiveValueResponse? = null
): Serializable
