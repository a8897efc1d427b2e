/*
 * Maps the JSON of a risk simulation reply onto nested Kotlin classes through Gson, with
 * @SerializedName binding each Portuguese key to a property. The root holds a simulation, which
 * pairs the proponent with the insurer's risks. Each risk (death or disability) carries capital
 * and contribution values, acceptance limits and questionnaire ids, while the acceptance policies
 * list refusal and pending ranges. Many nested objects default to empty instances rather than
 * null.
 */
package br.com.taltario.simularprotecaofamiliar.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RiskSimulationResponse {

    @SerializedName("simulacao")
    var simulation: Simulation? = Simulation()

    data class Simulation(
        @SerializedName("proponente")
        var proponent: Proponent = Proponent(),
        @SerializedName("riscos")
        var risks: Risks? = null
    )

    /**
     * Per-insurer result: one RiskValues for disability and one for death, plus the acceptance
     * policies that apply to the proponent.
     */
    data class Risks(
        @Expose
        @SerializedName("codigoSeguradora")
        var codInsurance: Int? = null,
        @Expose
        @SerializedName("nomeSeguradora")
        var nameInsurance: String? = null,
        @Expose
        @SerializedName("invalidez")
        var disability: RiskValues? = RiskValues(),
        @Expose
        @SerializedName("morte")
        var death: RiskValues? = RiskValues(),
        @Expose
        @SerializedName("politicaAceitacao")
        var policyAccept: ArrayList<PolicyAccept>? = arrayListOf()
    )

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

    /**
     * Each named policy gives two ranges, one read from "recusa" and one from "pedencia", both as
     * whole-number minimum and maximum.
     */
    data class PolicyAccept(
        @Expose
        @SerializedName("recusa")
        var refusal: Values? = Values(),
        @Expose
        @SerializedName("nome")
        var name: String? = null,
        @Expose
        @SerializedName("pedencia")
        var pendency: Values? = Values()
    )

    data class Values(
        @Expose
        @SerializedName("valorMaximo")
        var maxValue: Int? = null,
        @Expose
        @SerializedName("valorMinimo")
        var mimValue: Int? = null
    )

    /**
     * All five amounts are nullable Doubles with no default, so any key absent from the reply
     * stays null and readers must handle that.
     */
    data class RiskValues(
        @Expose
        @SerializedName("valorCapitalSeguradoAtual")
        var currentInsuredCapitalValue: Double? = null,
        @Expose
        @SerializedName("valorCapitalSegurado")
        var insuredCapitalValue: Double? = null,
        @Expose
        @SerializedName("valorContribuicaoMensal")
        var monthlyContributionAmount: Double? = null,
        @Expose
        @SerializedName("valorPremioBase")
        var basePremiumValue: Double? = null,
        @Expose
        @SerializedName("valorCapitalBase")
        var baseCapitalValue: Double? = null,
        @Expose
        @SerializedName("politicaAceitacao")
        var policy: Policy? = Policy(),
        @Expose
        @SerializedName("questionarios")
        var question: List<Question>? = null
    )

    /**
     * Has no default for idQuestion, so unlike the other nested classes it lacks a no-argument
     * constructor.
     */
    data class Question(@Expose @SerializedName("idQuestionario") var idQuestion: Int)

    data class Policy(@Expose @SerializedName("aceite") var accept: Accept? = Accept())

    /**
     * The JSON keys, not the property names, show what each holds: monthlyContribution reads
     * "valorCapitalSegurado" and keeps only its maximum, while monthlyContributionAmount reads
     * "valorContribuicaoMensal" and keeps only its minimum.
     */
    data class Accept(
        @Expose
        @SerializedName("valorCapitalSegurado")
        var monthlyContribution: MonthlyContribution? = MonthlyContribution(),
        @Expose
        @SerializedName("valorContribuicaoMensal")
        var monthlyContributionAmount: MonthlyContributionAmount? = MonthlyContributionAmount()
    )

    data class MonthlyContribution(
        @Expose
        @SerializedName("valorMaximo")
        var maxValue: Double? = null
    )

    data class MonthlyContributionAmount(
        @Expose
        @SerializedName("valorMinimo")
        var minValue: Double? = null
    )
}
