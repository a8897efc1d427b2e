/*
 * Holds the parsed form of a JSON reply that lists family protection coverages alongside a block
 * of yes/no validation flags, with Gson matching each field to its Portuguese key through
 * @SerializedName. The outer object owns two nullable parts, the coverage list and the
 * validations, and any key missing from the JSON leaves its field null.
 */
package br.com.quararo.familiarprotection.data.models.riskCover

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InitFamiliarProtection {

    @SerializedName("protecoesFamiliares")
    var protectionFamiliarList: List<FamiliarProtectionCoverage>? = null
        /**
         * The private setter only blocks Kotlin callers; Gson writes the backing field by
         * reflection, so parsing still fills it.
         */
        private set
    @SerializedName("validacoes")
    var validations: Validations? = null
        private set

    /**
     * Every parameter has a default, so the class has a no-argument constructor, and each field
     * stays null when its key is absent.
     */
    data class FamiliarProtectionCoverage(
        @Expose
        @SerializedName("tipo")
        val type: String? = null,
        @Expose
        @SerializedName("nome")
        val riskName: String? = null,
        @Expose
        @SerializedName("contribuicaoMensal")
        val monthlyContribution: Float? = null,
        @Expose
        @SerializedName("capitalSegurado")
        val insuredCapital: Float? = null
    )

    /**
     * Every flag is a nullable Boolean, so callers must handle null apart from false.
     */
    data class Validations (

        @Expose
        @SerializedName("postoAtendimentoPendenteConfiguracao")
        val servicePendingConfiguration: Boolean? = null,
        @Expose
        @SerializedName("propostaEmAndamento")
        val proposalInProgress: Boolean? = null,
        @Expose
        @SerializedName("empresaInativa")
        val inactiveCompany: Boolean? = null,
        @Expose
        @SerializedName("estadoCivilInvalido")
        val invalidCivilStatus: Boolean? = null,
        @Expose
        @SerializedName("enderecoInexistente")
        val nonexistentAddress: Boolean? = null,
        @Expose
        @SerializedName("profissaoInexistente")
        val nonexistentProfession: Boolean? = null,
        @Expose
        @SerializedName("beneficiarioInexistente")
        val nonexistentBeneficiary: Boolean? = null,
        @Expose
        @SerializedName("naturalidadeInexistente")
        val nonexistentBirthPlace: Boolean? = null,
        @Expose
        @SerializedName("contatoInvalido")
        val contactValid: Boolean? = null
    )


}
