/*
 * Checks PersonalDataViewModel for pension simulation. canProgress is recomputed after each save
 * call from the birth date, the retirement age and its minimum, the profession, the income and the
 * contribution. postSimulate sends the filled data through SimulatePensionRepositoryImpl, whose
 * API is built from the StandIn's Retrofit, and publishes Success or Error on viewStateSimulate.
 */
package br.com.taltario.feature.simularprevidencia

import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.adesaoprevidencia.FakeSession
import br.com.taltario.feature.adesaoprevidencia.StandIn
import br.com.taltario.feature.adesaoprevidencia.awaitMain
import br.com.taltario.feature.adesaoprevidencia.sessionUser
import br.com.taltario.feature.adesaoprevidencia.unused
import br.com.taltario.feature.simularprevidencia.data.api.SimulatePensionApi
import br.com.taltario.feature.simularprevidencia.domain.model.SimulationPensionResultModel
import br.com.taltario.feature.simularprevidencia.domain.repository.SimulatePensionRepositoryImpl
import br.com.taltario.feature.simularprevidencia.presentation.viewmodel.personaldata.PersonalDataViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SimulatePensionRulesTest {

    /**
     * Fills every field with passing values: born 1990, retiring at 65 against a minimum of 35,
     * income 3000 and contribution 300.
     */
    private fun filled(viewModel: PersonalDataViewModel) = viewModel.apply {
        saveDateBorn("1990-05-10")
        saveAgeRetirement("65", 35)
        setProfession(OptionModel("2231", "ANALISTA DE SISTEMAS", "2124-05"))
        saveCurrentIncome(BigDecimal("3000"))
        saveMonthlyContribution(BigDecimal("300"))
    }

    @Test
    fun personalDataGateFollowsAgeContributionIncomeAndProfession() {
        val viewModel = filled(PersonalDataViewModel(unused(), unused(), FakeSession()))
        assertTrue(viewModel.canProgress.value!!)

        // 29.99 blocks and 30 passes, so 30 is the lowest contribution accepted.
        viewModel.saveMonthlyContribution(BigDecimal("29.99"))
        assertFalse("contribution must pass R$ 29,99", viewModel.canProgress.value!!)
        viewModel.saveMonthlyContribution(BigDecimal("30"))
        viewModel.saveAgeRetirement("34", 35)
        assertFalse("benefit age below the minimum", viewModel.canProgress.value!!)
        viewModel.saveAgeRetirement("65", 35)

        // A zero income blocks an adult whatever its scale, 0 or 0.00.
        viewModel.saveCurrentIncome(BigDecimal.ZERO)
        assertFalse("an adult needs an income", viewModel.canProgress.value!!)
        viewModel.saveCurrentIncome(BigDecimal("0.00"))
        assertFalse("an income of 0,00 is none", viewModel.canProgress.value!!)
        // The ESTUDANTE profession lifts the income rule.
        viewModel.setProfession(OptionModel("1", "ESTUDANTE", null))
        assertTrue("students may declare no income", viewModel.canProgress.value!!)

        viewModel.setProfession(OptionModel("2231", "ANALISTA DE SISTEMAS", "2124-05"))
        // The birth date is counted back from today, so this case is always a 15-year-old whenever
        // it runs.
        viewModel.saveDateBorn(LocalDate.now().minusYears(15).toString())
        assertTrue("minors may declare no income", viewModel.canProgress.value!!)
    }

    @Test
    fun simulationComesBackFromTheBackendAsTheResultModel() = StandIn().use { standIn ->
        val repository = SimulatePensionRepositoryImpl(standIn.retrofit.create(SimulatePensionApi::class.java))
        val viewModel = filled(PersonalDataViewModel(repository, unused(), FakeSession(sessionUser())))

        viewModel.postSimulate()
        // awaitMain is given the condition on viewStateSimulate that must hold before the result
        // is read.
        awaitMain { viewModel.viewStateSimulate.value is ViewState.Success }
        val result = (viewModel.viewStateSimulate.value as ViewState.Success<SimulationPensionResultModel>).data!!
        assertEquals(65, result.retirementAge)
        // compareTo ignores scale, so 300 matches 300.00 here where equals would not.
        assertEquals(0, BigDecimal("300").compareTo(result.monthContributionValue))
        assertEquals(0, BigDecimal("3000").compareTo(result.declaredIncome))
        // The occupation code is the first field of the chosen OptionModel, read as 2231.
        assertEquals(2231, result.codeOccupation)
        assertTrue(result.projectedBalanceValue > BigDecimal("100000"))
        assertTrue(result.monthlyIncomeValue > BigDecimal.ZERO)

        // Age 30 is below the current age of someone born in 1990, so the same call ends in the
        // error checked below.
        viewModel.saveAgeRetirement("30", 35)
        viewModel.postSimulate()
        awaitMain { viewModel.viewStateSimulate.value is ViewState.Error }
        assertEquals(
            "A idade de aposentadoria deve ser maior que a idade atual.",
            (viewModel.viewStateSimulate.value as ViewState.Error).errorMessage
        )
    }
}
