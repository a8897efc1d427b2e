/*
 * Gson-mapped response holding CPF and name pairs under the angariadores key; the list stays null
 * when that key is absent.
 */
package br.com.quararo.familiarprotection.data.models.riskCover.singleRisk

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SimpleRiskAssistanceName {

    @SerializedName("angariadores")
    var riskCoverList: List<SimpleRiskName>? = null

    data class SimpleRiskName(
        @SerializedName("cpf")
        @Expose
        var cpf: String? = null,
        @SerializedName("nome")
        @Expose
        var assistanceName: String? = null
    )

}
