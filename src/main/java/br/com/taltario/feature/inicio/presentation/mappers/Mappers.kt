/*
 * Converts between the dashboard and quick-simulation models and the core-session entities, with
 * investment profiles mapped in both directions and local fast-simulation data mapped back into a
 * SimulateResponse. Each mapper is a stateless extension function that builds its target from
 * positional constructor arguments. The list mappers reuse the single-item mappers.
 */
package br.com.taltario.feature.inicio.presentation.mappers

import br.com.taltario.common.models.Phone
import br.com.taltario.common.models.dashboard.Beneficiary
import br.com.taltario.common.models.dashboard.InvestmentProfile
import br.com.taltario.common.models.dashboard.Pension
import br.com.taltario.common.models.dashboard.Plans
import br.com.taltario.common.models.quicksimulate.ContributionMonthlyResponse
import br.com.taltario.common.models.quicksimulate.FamilyProtectionResponse
import br.com.taltario.common.models.quicksimulate.Form
import br.com.taltario.common.models.quicksimulate.PensionResponse
import br.com.taltario.common.models.quicksimulate.SimulateResponse
import br.com.taltario.common.models.quicksimulate.Stepper
import br.com.taltario.common.models.riskcoverage.RiskCoverage
import br.com.taltario.feature.coresession.entities.BeneficiaryData
import br.com.taltario.feature.coresession.entities.FastSimulationLocalData
import br.com.taltario.feature.coresession.entities.InvestmentProfileData
import br.com.taltario.feature.coresession.entities.PensionLocalData
import br.com.taltario.feature.coresession.entities.PlansData
import br.com.taltario.feature.coresession.entities.RiskCoverageData
import br.com.taltario.feature.coresession.entities.UserPhone

import unnamed.toZero

/**
 * Arguments are positional, so their order must match PensionLocalData's constructor; swapping two
 * same-typed parameters would still compile but silently misplace values. The amount fields go
 * through toZero(), while lastMonthProfitability, lastMonth, taxOption, retirementAge,
 * contributionIdealCurrent and the two payment flags are copied as they are.
 */
internal fun Pension.toPensionData() = PensionLocalData(
    planName,
    currentBalance.toZero(), futureBalance.toZero(),
    lastMonthProfitability, lastMonth, taxOption,
    monthlyContribution.toZero(), retirementAge, futureIncome.toZero(),
    declaredIncome.toZero(), contributionIdealCurrent, futureIncomeIdeal.toZero(),
    monthlyContributionIdeal.toZero(), monthlyContributionEmployer.toZero(), latePayment, warningPayment
)

internal fun InvestmentProfile.toInvestProfileData() = InvestmentProfileData(
    id, name, color, investedProfile
)

/**
 * The fields are passed positionally as ddd, ddi and phone, so UserPhone must declare them in that
 * order.
 */
internal fun Phone.toUserPhone() = UserPhone(
    ddd, ddi, phone
)

/**
 * Inverse of toInvestProfileData; both copy the same four fields in the same order.
 */
internal fun InvestmentProfileData.toInvestmentProfile() = InvestmentProfile(
    id, name, color, investedProfile
)

fun RiskCoverage.toRiskCoverageData() = RiskCoverageData(
    riskType,
    insuredCapital.toZero(),
    contribution.toZero(),
    contributionIdeal.toZero(),
    insuredCapitalIdeal.toZero(),
    currentInsuredCapital
)

/**
 * A null or empty receiver yields a new empty list, so callers never get null; otherwise each item
 * is mapped through toRiskCoverageData.
 */
fun List<RiskCoverage>?.toRiskCoverageList() = this?.takeIf { it.isNotEmpty() }
    ?.map { it.toRiskCoverageData() } ?: listOf()


fun List<Beneficiary>.toBeneficiaryList() = this
    .map { it.toBeneficiaryData() }

/**
 * Unlike toRiskCoverageList, a null plans list stays null here instead of becoming an empty list.
 */
fun Beneficiary.toBeneficiaryData() = BeneficiaryData(
    name,
    relation,
    percentage,
    avatar,
    plans?.toPlansDataList()
)

fun List<Plans>.toPlansDataList() = this
    .map { it.toPlansData() }

/**
 * Only planName is carried over; no other field of Plans reaches PlansData.
 */
fun Plans.toPlansData() = PlansData(
    planName
)


fun FastSimulationLocalData.toSimulateResponse(): SimulateResponse =
    SimulateResponse(
        PensionResponse(
            pension?.futureIncome,
            pension?.balanceProjected,
            pension?.ageBenefit,
            pension?.monthlyContribution?.toDouble(),
            pension?.birthDate,
            pension?.profile,
        ),
        FamilyProtectionResponse(
            ContributionMonthlyResponse(
                familyProtection?.dead?.contribution,
                familyProtection?.dead?.capitalInsured,
            ),
            ContributionMonthlyResponse(
                familyProtection?.invalidity?.contribution,
                familyProtection?.invalidity?.capitalInsured,
            )
        ),
        Form(
            Stepper(
                form?.dead?.min,
                form?.dead?.max,
                form?.dead?.step,
            ),
            Stepper(
                form?.invalidity?.min,
                form?.invalidity?.max,
                form?.invalidity?.step,
            ),
            Stepper(
                form?.ageBenefit?.min,
                form?.ageBenefit?.max,
                form?.ageBenefit?.step,
            ),
            Stepper(
                form?.futureIncome?.min,
                form?.futureIncome?.max,
                form?.futureIncome?.step,
            ),
            Stepper(
                form?.balanceProjected?.min,
                form?.balanceProjected?.max,
                form?.balanceProjected?.step,
            ),
            Stepper(
                form?.contribution?.min,
                form?.contribution?.max,
                form?.contribution?.step,
            )
        )
    )
