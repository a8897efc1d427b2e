/*
 * Gson-mapped body of a risk simulation request: a proponent plus optional disability and death
 * risks, each holding a monthly contribution, written under Portuguese JSON keys. Callers set the
 * mutable fields before serializing. Gson drops null values by default, so unset fields are left
 * out of the JSON.
 */
package br.com.quararo.familiarprotection.data.models.riskCover.singleRisk

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RiskSimulationRequest {

    /**
     * Starts null, so the riscos key is left out until a Risks is assigned.
     */
    @SerializedName("riscos")
    var risks: Risks? = null

    /**
     * Always starts as an empty Proponent, so proponente is written even when all its fields stay
     * null.
     */
    @SerializedName("proponente")
    var proponent: Proponent = Proponent()


    data class Risks(

        @SerializedName("invalidez")
        @Expose
        var disability: RiskValues? = RiskValues(),
        @SerializedName("morte")
        @Expose
        var death: RiskValues? = RiskValues()
    )

    data class RiskValues(
        @SerializedName("valorContribuicaoMensal")
        @Expose
        var monthlyContribution: Double? = null
    )

    data class Proponent(
        @SerializedName("cpf")
        @Expose
        var cpf: String? = null,
        @SerializedName("dataNascimento")
        @Expose
        var bornDate: String? = null,
        @SerializedName("valorRendaDeclarada")
        @Expose
        var currentIncome: Double? = null,
        @SerializedName("siglaUF")
        @Expose
        var uf: String? = null,
        @SerializedName("codGenero")
        @Expose
        var codGender: Int? = null,
        @SerializedName("ocupacao")
        @Expose
        var occupation: Occupation? = null,
        @SerializedName("plano")
        @Expose
        var plan: Plan? = null
    )

    data class Occupation(
        @SerializedName("idCBO")
        @Expose
        var idOccupation: String? = null
    )

    data class Plan(
        @SerializedName("codPlano")
        @Expose
        var idPlan: Int? = null
    )


}
