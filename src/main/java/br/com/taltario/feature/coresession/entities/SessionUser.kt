/*
 * Holds a user's personal, plan, pension and coverage data as nullable properties of one
 * serializable data class. Java serialization writes every non-null nested value too, so it throws
 * NotSerializableException if any such value's class does not implement Serializable.
 */
package br.com.taltario.feature.coresession.entities

import java.io.Serializable
import java.math.BigDecimal

/**
 * Only plans, selectedPlan and bannerLogin lack defaults, so every constructor call must pass
 * them, even if only as null. The generated equals and hashCode cover all constructor properties,
 * and most of those are var, so mutating an instance held in a HashSet or used as a HashMap key
 * makes it unfindable there.
 */
data class SessionUser(
    var cpf: String? = null,
    var name: String? = null,
    val firstName: String? = null,
    var birthdate: String? = null,
    var age: Int? = null,
    var defaultEmail: String? = null,
    var defaultPhone: UserPhone? = null,
    var defaultAddress: UserAddress? = null,
    var idPlanSituation: Int? = null,
    var plans: List<PlanDetails>?,
    var selectedPlan: PlanDetails?,
    var bannerLogin: Boolean?,
    var investmentProfile: InvestmentProfileData? = null,

    // Dashboard
    var dashInsuredCapital: BigDecimal? = null,

    var indicateFamiliarCode: String? = null,
    var userSituation: UserSituation? = null,

    var codeGenderUser: Int? = null,
    var ufLogin: String? = null,

    //migroDados
    var profileSimulationFromMigration: Boolean? = false,
    var perfilActualVolatility: String? = null,

    var notifications: Int? = null,

    var id: Int? = null,
    
    var participantSituation: String? = null,  //Situação do participante
    var planSituation: String? = null,
    var pension: PensionLocalData? = null,
    var codOccupation: Int? = null,
    var codServiceStation: Int? = null,
    var codCooperative: Int? = null,
    var riskCoverages: List<RiskCoverageData>? = null,
    var beneficiary: List<BeneficiaryData>? = null,
    var menuItems: List<String>? = null,
    var migrationOpen: Int? = null,
    var paymentFormOpen: Int? = null,

    var requiredContribution: Float? = null,
    var totalSavings: Double? = null,
) : Serializable
