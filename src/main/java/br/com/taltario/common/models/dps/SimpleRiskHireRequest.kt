/*
 * Builds the body of a proposal request as nested Kotlin classes, which Gson turns into JSON
 * through the keys in each @SerializedName. The root holds a proposal, and the proposal holds the
 * accession, proponent, risk and emitter sections. Most nested sections start as empty instances,
 * so callers can fill fields through the chain without building each parent first.
 */
package br.com.taltario.common.models.dps

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Every field is a nullable var, so any value or whole section can be replaced or cleared after
 * construction, and nothing here checks that required fields are set.
 */
class SimpleRiskHireRequest {

    @SerializedName("proposta")
    var proposal: Proposal? = Proposal()

    /**
     * The four sections default to new empty instances instead of null, so
     * proposal?.risk?.dps?.smoker = 1 works on a fresh request as long as no caller has set a
     * section to null.
     */
    data class Proposal(
        @SerializedName("adesao")
        var accession: Accession? = Accession(),
        @SerializedName("proponente")
        var proponent: Proponent? = Proponent(),
        @SerializedName("risco")
        var risk: Risk? = Risk(),
        @SerializedName("emissor")
        var emitter: Emitter? = Emitter()
    )

    data class Accession(
        @SerializedName("codPlano")
        var codPlan: Int? = null,
        @SerializedName("inscricao")
        var inscription: String? = null
    )

    data class Proponent(
        @SerializedName("cpf")
        var cpf: String? = null,
        @SerializedName("vinculoInstituidor")
        var institutionBond: Bond? = Bond(),
        @SerializedName("politicamenteExposto")
        var politicallyExposed: Int? = null
    )

    /**
     * Unlike dps, disability and death default to null, so each stays unset until the caller
     * assigns a RiskValues to it.
     */
    data class Risk(
        @SerializedName("codigoModeloProposta")
        var codProposalModel: Int? = null,
        @SerializedName("codigoSeguradora")
        var codInsuranceCompany: Int? = null,
        @SerializedName("dps")
        var dps: Dps? = Dps(),
        @SerializedName("invalidez")
        var disability: RiskValues? = null,
        @SerializedName("morte")
        var death: RiskValues? = null
    )

    data class Emitter(
        @SerializedName("sistema")
        var system: String? = null,
        @SerializedName("dataHora")
        var dateHire: String? = null,
        @SerializedName("registro")
        var register: String? = null,
        @SerializedName("autenticacao")
        var authentication: Authentication? = Authentication()
    )

    @Parcelize
    data class Dps(
        @SerializedName("fumante")
        var smoker: Int? = null,
        @SerializedName("numeroCigarros")
        var numberCigarettes: Int? = null,
        @SerializedName("outros")
        var othersCig: Int? = null,
        @SerializedName("descricaoOutros")
        var othersDescription: String? = null,
        @SerializedName("altura")
        var height: Double? = null,
        @SerializedName("peso")
        var weight: Int? = null,
        @SerializedName("questionario")
        var quiz: MutableList<Quiz>? = arrayListOf()
    ) : Parcelable

    data class RiskValues(
        @SerializedName("valorContribuicaoMensal")
        var monthlyContribution: Double? = null,
        @SerializedName("valorCapitalSegurado")
        var capitalValue: Double? = null,
        @SerializedName("valorRendaPrazoIndeterminado")
        var calculatedIncome: Double? = null
    )

    /**
     * Quiz is Serializable rather than Parcelable, which lets the parcelized Dps still write its
     * quiz list into a Parcel.
     */
    data class Quiz(
        @SerializedName("resposta")
        var answer: Int? = null,
        @SerializedName("codigoQuestao")
        var idQuestion: Int? = null,
        @SerializedName("complementoResposta")
        var answerComplement: String? = null
    ) : Serializable

    data class Bond(
        @SerializedName("codigoCooperativa")
        var idCooperative: Int? = null,
        @SerializedName("numeroPostoAtendimento")
        var idServiceStation: Int? = null,
        @SerializedName("cpfAngariador")
        var cpf: String? = null
    )

    /**
     * The key dataHora is also used in Emitter, but the two sit in separate JSON objects, so they
     * don't clash.
     */
    data class Authentication(
        @SerializedName("agente")
        var agent: String? = null,
        @SerializedName("ip")
        var ip: String? = null,
        @SerializedName("dataHora")
        var dateAuth: String? = null,
        @SerializedName("porta")
        var port: String? = null,
        @SerializedName("token")
        var token: String? = null,
        @SerializedName("codigoMetodoEnvioToken")
        var codeToken: Int? = null
    )

}
