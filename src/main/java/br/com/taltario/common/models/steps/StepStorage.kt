package br.com.taltario.common.models.steps

import android.os.Parcelable
import br.com.taltario.common.models.Address
import br.com.taltario.common.models.AddressV2
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.choosebond.LinkUser
import br.com.taltario.common.models.dps.AnswerAPI
import br.com.taltario.common.models.preaccession.Company
import kotlinx.parcelize.Parcelize

/**
 * What each step of the plan sign-up stores: one subclass per Step, kept as JSON in the step's
 * row (StepMapper) and handed to and from the step's screens as a Parcelable. Every field has a
 * default, so a step starts empty and fills in as its screens are completed.
 */
sealed class StepStorage : Parcelable {

    /** Step.SIMULATE: the pension simulation. */
    @Parcelize
    data class StepSimulateRetirement(
        var birthdate: String? = null,
        var benefitAge: Int? = null,
        var profession: OptionModel? = null,
        var currentIncome: Double? = null,
        var monthContribution: Double = 0.0
    ) : StepStorage()

    /** Step.PROTECTION_FAMILIAR: the family protection (death and disability cover) chosen. */
    @Parcelize
    data class StepFamiliarProtection(
        var address: AddressV2? = null,
        var gender: String? = null,
        var birthdate: String? = null,
        var profession: OptionModel? = null,
        var currentIncome: Double? = null,
        var contributionDeath: Double? = null,
        var contributionDisability: Double? = null,
        var securityCapitalDeath: Double? = null,
        var securityCapitalDisability: Double? = null,
        var resultDps: List<AnswerAPI>? = null
    ) : StepStorage()

    /** Step.CHOOSE_BOND: the bond (company, cooperative, relative or association) chosen. */
    @Parcelize
    data class StepChooseBond(
        var bondType: String? = null,
        var selectedBond: String? = null,
        var company: Company? = null,
        var cooperative: Company? = null,
        var isCollaborator: Boolean? = null,
        var linkUser: LinkUser? = null,
        var radioLinkUser: Boolean? = null,
        var flow: String? = null,
        var codeIndicateFamiliar: String? = null,
        var alias: String? = null,
        var codigo: String? = null,
        var birthdate: String? = null,
        var cpfLegalFamiliar: String? = null,
        var birthDateLegalFamiliar: String? = null,
        var nameLegalFamiliar: String? = null,
        var legalRepresentativeEmail: String? = null
    ) : StepStorage()

    /** Step.PERSONAL_INFO: the personal data. */
    @Parcelize
    data class StepPersonalInfo(
        var cpf: String? = null,
        var name: String? = null,
        var email: String? = null,
        var phone: String? = null,
        var birthdate: String? = null,
        var address: Address? = null,
        var civilState: Int? = null,
        var country: String? = null,
        var idCountry: Int? = null,
        var birthCity: String? = null,
        var ppe: String? = null,
        var legalRepresentativeCpf: String? = null,
        var legalRepresentativeName: String? = null
    ) : StepStorage()

    /** Step.PROFILE_INVESTMENTS: the investment profile chosen. */
    @Parcelize
    data class StepProfileInvestment(
        var profileId: Int? = null,
        var profile: String? = null,
        var investorProfile: String? = null
    ) : StepStorage()

    /** Step.TABLE_TRIBUTE: the tax table chosen (its name as shown, type its code). */
    @Parcelize
    data class StepChooseTaxTable(
        var taxName: String? = null,
        var type: Int? = null
    ) : StepStorage()

    /** Step.PAYMENT_TYPE: how the contributions are paid. */
    @Parcelize
    data class StepPaymentType(
        var paymentType: String? = null,
        var dueDay: Int? = null,
        var bankCode: Int? = null,
        var agency: Int? = null,
        var agencyDigit: Int? = null,
        var accountNumber: Int? = null,
        var accountDigit: Int? = null,
        var accountType: String? = null,
        var email: String? = null,
        var accountHolderName: String? = null,
        var cpf: String? = null,
        var idCooperative: String? = null,
        var companyCode: String? = null,
        var radioLinkUser: Boolean? = null,
        var flow: String? = null
    ) : StepStorage()

    /** Step.DONE: the finished sign-up; nothing more is stored. */
    @Parcelize
    class StepDocuments : StepStorage()
}
