/*
 * Gson maps a risk simulation reply onto these classes, with every type nested inside
 * RiskSimulationResponse. The path runs simulation, then proponent details and risks, then
 * per-coverage values, then acceptance limits. Most nested classes give every field a default, so
 * they keep a no-argument constructor and missing keys keep those defaults. @Expose only filters
 * fields when Gson is built with excludeFieldsWithoutExposeAnnotation, and simulation, proponent
 * and risks carry no @Expose.
 */
package br.com.quararo.familiarprotection.data.models.riskCover.singleRisk

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RiskSimulationResponse {
    /**
     * The default builds a Simulation whose proponent is an empty Proponent, so reading
     * simulation?.proponent before parsing never yields a null proponent.
     */
    @SerializedName("simulacao")
    var simulation: Simulation? = Simulation()

    data class Simulation (
        @SerializedName("proponente")
        var proponent: Proponent = Proponent(),
        @SerializedName("riscos")
        var risks: Risks? = null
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
) {
}

data class Occupation(
    @Expose
    @SerializedName("idCBO")
    var idOccupation: String? = null
) {
}

data class Plan(
    @Expose
    @SerializedName("codPlano")
    var idPlan: Int? = null
) {
}

/**
 * Disability and death share the RiskValues shape, and each starts as an empty instance rather
 * than null. An absent list of acceptance policies stays an empty ArrayList.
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
    ) {
}

/**
 * idQuestion has no default, so unlike the other classes here this one has no no-argument
 * constructor.
 */
data class Question(
    @Expose
    @SerializedName("idQuestionario")
    val idQuestion: Int
) {
}

/**
 * Refusal and pendency each hold an integer range in Values, and both start as empty Values.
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
) {
}

data class Values(
    @Expose
    @SerializedName("valorMaximo")
    var maxValue: Int? = null,
    @Expose
    @SerializedName("valorMinimo")
    var mimValue: Int? = null
) {
}

/**
 * Here "politicaAceitacao" maps to a single Policy object, while the same key under Risks maps to
 * a list of PolicyAccept.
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
) {
}

data class Policy(
    @Expose
    @SerializedName("aceite")
    var accept: Accept? = Accept()
) {
}

/**
 * The key decides the content. "valorCapitalSegurado" fills monthlyContribution with a maximum,
 * and "valorContribuicaoMensal" fills monthlyContributionAmount with a minimum.
 */
data class Accept(
    @Expose
    @SerializedName("valorCapitalSegurado")
    var monthlyContribution: MonthlyContribution? = MonthlyContribution(),
    @Expose
    @SerializedName("valorContribuicaoMensal")
    var monthlyContributionAmount: MonthlyContributionAmount? = MonthlyContributionAmount()
) {
}

data class MonthlyContribution(
    @Expose
    @SerializedName("valorMaximo")
    var maxValue: Double? = null
) {
}

data class MonthlyContributionAmount(
    @Expose
    @SerializedName("valorMinimo")
    var minValue: Double? = null
) {
}
}
