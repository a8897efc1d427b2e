/*
 * Models the body of a risk simulation request, which Gson maps to the Portuguese JSON keys in
 * @SerializedName. Callers fill the mutable fields before serializing. The proponent block starts
 * as an empty Proponent, so its fields can be set directly, while the risks block starts null and
 * must be assigned.
 */
package br.com.taltario.simularprotecaofamiliar.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RiskSimulationRequest {
    @SerializedName("riscos")
    var risks: Risks? = null

    @SerializedName("proponente")
    var proponent: Proponent = Proponent()

    /**
     * Both risk entries default to an empty RiskValues, so under Gson's default null handling an
     * unset contribution serializes as an empty object instead of dropping the entry.
     */
    data class Risks(
        @Expose
        @SerializedName("invalidez")
        var disability: RiskValues? = RiskValues(),

        @Expose
        @SerializedName("morte")
        var death: RiskValues? = RiskValues()
    )

    data class RiskValues(
        @Expose
        @SerializedName("valorContribuicaoMensal")
        var monthlyContribution: Double? = null
    )

    /**
     * Every field starts null, and Gson's default settings leave null fields out of the JSON.
     */
    data class Proponent(
        @Expose
        @SerializedName("cpf")
        var cpf: String? = null,

        @Expose
        @SerializedName("dataNascimento")
        var bornDate: String? = null,

        @Expose
        @SerializedName("valorRendaDeclarada")
        var currentIncome: Double? = null,

        @Expose
        @SerializedName("siglaUF")
        var uf: String? = null,

        @Expose
        @SerializedName("codGenero")
        var codGender: Int? = null,

        @Expose
        @SerializedName("ocupacao")
        var occupation: Occupation? = null,

        @Expose
        @SerializedName("plano")
        var plan: Plan? = null
    )

    data class Occupation(
        @Expose
        @SerializedName("idCBO")
        var idOccupation: String? = null
    )

    data class Plan(
        @Expose
        @SerializedName("codPlano")
        var idPlan: Int? = null
    )
}
