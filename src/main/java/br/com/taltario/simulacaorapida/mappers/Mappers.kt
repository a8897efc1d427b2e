/*
 * Converts quick-simulation results between the response model and the locally stored entity, in
 * both directions and field by field, so a simulation can be saved and later rebuilt as a
 * response. Both functions copy the same tree: pension values, death and invalidity protection
 * amounts, and six min/max/step ranges. Only the monthly contribution changes type on the way.
 * Every other leaf is passed through as it stands. Null parents are not kept: every nested object
 * is always built, and a missing branch only leaves that branch's leaf fields null.
 */
package br.com.taltario.simulacaorapida.mappers

import br.com.taltario.common.models.quicksimulate.ContributionMonthlyResponse
import br.com.taltario.common.models.quicksimulate.FamilyProtectionResponse
import br.com.taltario.common.models.quicksimulate.Form
import br.com.taltario.common.models.quicksimulate.PensionResponse
import br.com.taltario.common.models.quicksimulate.SimulateResponse
import br.com.taltario.common.models.quicksimulate.Stepper
import br.com.taltario.feature.coresession.entities.ContributionMonthlyData
import br.com.taltario.feature.coresession.entities.FamilyProtectionData
import br.com.taltario.feature.coresession.entities.FastSimulationLocalData
import br.com.taltario.feature.coresession.entities.FormData
import br.com.taltario.feature.coresession.entities.PensionData
import br.com.taltario.feature.coresession.entities.StepperData

/**
 * Builds the entity to be stored locally. Each leaf is read through a safe-call chain, so a null
 * pension, familyProtection, form or sub-range yields null leaves instead of an exception. The
 * wrapper objects such as PensionData and each StepperData are still created. For example, a
 * response with form = null produces a FormData whose six StepperData all hold min, max and step
 * as null. The monthly contribution is turned into a BigDecimal with toBigDecimal, so 150.5 is
 * stored as BigDecimal 150.5, and null stays null.
 */
fun SimulateResponse.toFastSimulationLocalData() = FastSimulationLocalData(
    pension =  PensionData(
        futureIncome = this.pension?.futureIncome,
        ageBenefit = this.pension?.ageBenefit,
        balanceProjected = this.pension?.balanceProjected,
        monthlyContribution = this.pension?.monthlyContribution?.toBigDecimal(),
        birthDate = this.pension?.birthDate,
        profile = this.pension?.profile
    ),
    familyProtection = FamilyProtectionData(
        dead = ContributionMonthlyData(
            contribution = this.familyProtection?.dead?.contribution,
            capitalInsured = this.familyProtection?.dead?.capitalInsured
        ),
        invalidity = ContributionMonthlyData(
            contribution = this.familyProtection?.invalidity?.contribution,
            capitalInsured = this.familyProtection?.invalidity?.capitalInsured
        )
    ),
    form = FormData(
        dead = StepperData(
            min = this.form?.dead?.min,
            max = this.form?.dead?.max,
            step = this.form?.dead?.step
        ),
        invalidity = StepperData(
            min = this.form?.invalidity?.min,
            max = this.form?.invalidity?.max,
            step = this.form?.invalidity?.step
        ),
        ageBenefit = StepperData(
            min = this.form?.ageBenefit?.min,
            max = this.form?.ageBenefit?.max,
            step = this.form?.ageBenefit?.step
        ),
        futureIncome = StepperData(
            min = this.form?.futureIncome?.min,
            max = this.form?.futureIncome?.max,
            step = this.form?.futureIncome?.step
        ),
        balanceProjected = StepperData(
            min = this.form?.balanceProjected?.min,
            max = this.form?.balanceProjected?.max,
            step = this.form?.balanceProjected?.step
        ),
        contribution = StepperData(
            min = this.form?.contribution?.min,
            max = this.form?.contribution?.max,
            step = this.form?.contribution?.step
        )
    )
)

fun FastSimulationLocalData.toSimulateResponse() = SimulateResponse(
    pension = PensionResponse(
        futureIncome = this.pension?.futureIncome,
        ageBenefit = this.pension?.ageBenefit,
        balanceProjected = this.pension?.balanceProjected,
        monthlyContribution = this.pension?.monthlyContribution?.toDouble(),
        birthDate = this.pension?.birthDate,
        profile = this.pension?.profile
    ),
    familyProtection = FamilyProtectionResponse(
        dead = ContributionMonthlyResponse(
            contribution = this.familyProtection?.dead?.contribution,
            capitalInsured = this.familyProtection?.dead?.capitalInsured
        ),
        invalidity = ContributionMonthlyResponse(
            contribution = this.familyProtection?.invalidity?.contribution,
            capitalInsured = this.familyProtection?.invalidity?.capitalInsured
        )
    ),
    form = Form(
        dead = Stepper(
            min = this.form?.dead?.min,
            max = this.form?.dead?.max,
            step = this.form?.dead?.step
        ),
        invalidity = Stepper(
            min = this.form?.invalidity?.min,
            max = this.form?.invalidity?.max,
            step = this.form?.invalidity?.step
        ),
        ageBenefit = Stepper(
            min = this.form?.ageBenefit?.min,
            max = this.form?.ageBenefit?.max,
            step = this.form?.ageBenefit?.step
        ),
        futureIncome = Stepper(
            min = this.form?.futureIncome?.min,
            max = this.form?.futureIncome?.max,
            step = this.form?.futureIncome?.step
        ),
        balanceProjected = Stepper(
            min = this.form?.balanceProjected?.min,
            max = this.form?.balanceProjected?.max,
            step = this.form?.balanceProjected?.step
        ),
        contribution = Stepper(
            min = this.form?.contribution?.min,
            max = this.form?.contribution?.max,
            step = this.form?.contribution?.step
        )
    )
)
