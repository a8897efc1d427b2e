/*
 * Holds the dashboard payload that Gson builds from JSON. Each property reads the Portuguese key
 * named in its @SerializedName annotation, so a Kotlin property can be renamed freely, but
 * changing an annotation string stops that field from being filled. Every property is nullable and
 * defaults to null, so a key missing from the response leaves its field null, and callers must
 * null-check each one. Because the class implements Serializable, the nested Pension,
 * InvestmentProfile, ConsumeRetirement, RiskCoverage and Beneficiary objects must also be
 * Serializable, or Java serialization of an instance throws NotSerializableException.
 */
package br.com.taltario.feature.inicio.data.model.sections

import br.com.taltario.common.models.dashboard.Beneficiary
import br.com.taltario.common.models.dashboard.ConsumeRetirement
import br.com.taltario.common.models.dashboard.InvestmentProfile
import br.com.taltario.common.models.dashboard.Pension
import br.com.taltario.common.models.riskcoverage.RiskCoverage
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Since every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor. Gson can build the object through it, so absent keys keep their null defaults.
 * bornDate stays an unparsed String, and requiredContribution is a Float while totalSavings is a
 * Double.
 */
data class DashboardSections(
    @SerializedName("notificacoesNaoLidas")
    val notifications: Int? = null,
    @SerializedName("nomeParticipante")
    val name: String? = null,
    @SerializedName("idSituacaoParticipante")
    val id: Int? = null,
    @SerializedName("situacaoParticipante")
    val participantSituation: String? = null,
    @SerializedName("situacaoPlano")
    val planSituation: String? = null,
    @SerializedName("idSituacaoPlano")
    val idPlanSituation: Int? = null,
    @SerializedName("previdencia")
    val pension: Pension? = null,
    @SerializedName("perfilInvestimento")
    val investmentProfile: InvestmentProfile? = null,
    @SerializedName("codigoOcupacaoPrincipal")
    val codOccupation: Int? = null,
    @SerializedName("codigoPostoAtendimento")
    val codServiceStation: Int? = null,
    @SerializedName("codigoInstituidorExterno")
    val codCooperative: Int? = null,
    @SerializedName("coberturasRisco")
    val riskCoverageList: List<RiskCoverage>? = null,
    @SerializedName("beneficiarios")
    val beneficiary: List<Beneficiary>? = null,
    @SerializedName("menus")
    val menu: List<String>? = null,
    @SerializedName("periodoAbertoMigracaoPerfil")
    val migrationOpen: Int? = null,
    @SerializedName("periodoAbertoFormaRecebimento")
    val paymentFormOpen: Int? = null,
    @SerializedName("dataNascimento")
    val bornDate: String? = null,
    @SerializedName("idade")
    val age: Int? = null,
    @SerializedName("contribuicaoNecessaria")
    val requiredContribution: Float? = null,
    @SerializedName("economiaTotal")
    val totalSavings: Double? = null,
    @SerializedName("consumoAposentadoria")
    val consumeRetirement: ConsumeRetirement? = null,
    @SerializedName("secoes")
    val sections: List<String>? = null
) : Serializable
