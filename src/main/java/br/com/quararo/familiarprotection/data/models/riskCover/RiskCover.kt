/*
 * Holds the parsed form of a JSON reply listing insured risks plus a totals block, with Gson
 * mapping each field to its Portuguese key via @SerializedName. Both outer fields and every nested
 * field are publicly writable, and absent keys stay null.
 */
package br.com.quararo.familiarprotection.data.models.riskCover

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RiskCover {

    @SerializedName("riscos")
    var riskCoverList: List<RiskCoverDetail>? = null

    @SerializedName("total")
    var riskCoverTotal: RiskCoverTotal? = null

    data class RiskCoverDetail(

        @Expose
        @SerializedName("dataInscricao")
        var inscriptionDate: String? = null,

        @Expose
        @SerializedName("tipoRisco")
        var riskName: String? = null,

        @Expose
        @SerializedName("identificadorPropostaRiscoSeguradora")
        var id: String? = null,

        @Expose
        @SerializedName("descricaoProdutoRisco")
        var riskNameApi: String? = null,

        @Expose
        @SerializedName("valorCapitalSegurado")
        var capital : Double? = null,

        @Expose
        @SerializedName("valorContribuicao")
        var contribution: Double? = null
        )

    /**
     * Totals are read from their own JSON object, not summed here from the risk list.
     */
    data class RiskCoverTotal(
        @Expose
        @SerializedName("valorContribuicaoTotal")
        var contribution: Double? = null,

        @Expose
        @SerializedName("valorCapitalSeguradoTotal")
        var capital: Double? = null
    )

}
