/*
 * Drives FastSimulatorViewModel against an in-memory repository and a FakeSession. The tests check
 * which inputs enable its two buttons, how repository results turn into ViewState values, which
 * fields a re-simulation sends, and when a saved simulation is restored. The repository records
 * every request body, so a test calls the view model and then reads the last body sent. JUnit
 * builds a new test object for each method, so every test starts with a fresh repository, session
 * and view model. Robolectric runs the tests with a plain Application.
 */
package br.com.taltario.simulacaorapida

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.quicksimulate.ContributionMonthlyResponse
import br.com.taltario.common.models.quicksimulate.FamilyProtectionResponse
import br.com.taltario.common.models.quicksimulate.PensionResponse
import br.com.taltario.common.models.quicksimulate.SimulateResponse
import br.com.taltario.feature.adesaoprevidencia.FakeSession
import br.com.taltario.feature.adesaoprevidencia.unused
import br.com.taltario.simulacaorapida.data.models.Simulate
import br.com.taltario.simulacaorapida.data.repository.FastSimulatorRepository
import br.com.taltario.simulacaorapida.mappers.toSimulateResponse
import br.com.taltario.simulacaorapida.presentation.viewmodel.FastSimulatorViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FastSimulatorViewModelTest {

    /**
     * postSimulate returns whatever answer holds at call time, and postSendEmail succeeds unless
     * mailFails is set. Both record every body they receive.
     */
    private class FakeRepository : FastSimulatorRepository {
        val simulated = mutableListOf<Simulate>()
        val emailed = mutableListOf<Simulate>()
        /**
         * Starts as a GenericError, so a test that never sets answer takes the error path.
         */
        var answer: ResultWrapper<DefaultResponse<SimulateResponse>> = ResultWrapper.GenericError("fora do ar")
        var mailFails = false
        /**
         * The body is recorded whichever answer is returned, so a failed simulation still shows up
         * in simulated.
         */
        override suspend fun postSimulate(body: Simulate) = answer.also { simulated += body }
        override suspend fun postSendEmail(body: Simulate): ResultWrapper<DefaultResponse<CommonResponse>> {
            emailed += body
            if (mailFails) return ResultWrapper.GenericError("fora do ar")
            return ResultWrapper.Success(DefaultResponse<CommonResponse>().apply { result = CommonResponse(true) })
        }
    }

    private val repository = FakeRepository()
    private val session = FakeSession()
    private val viewModel = FastSimulatorViewModel(repository, unused(), session)

    /**
     * Reused as the last simulation result. It has a pension contribution of 400.0 and a death
     * cover of 30.0 with capital 120000.0. It has no invalidity cover.
     */
    private val stored = SimulateResponse(
        pension = PensionResponse(futureIncome = 2500.0, balanceProjected = 600000.0, ageBenefit = 65, monthlyContribution = 400.0),
        familyProtection = FamilyProtectionResponse(dead = ContributionMonthlyResponse(contribution = 30.0, capitalInsured = 120000.0))
    )


    @Test
    fun initialDataAndSendFormGateTheButtons() {
        viewModel.saveDateBorn("1990-05-10")
        viewModel.saveProfile("Moderado")
        // Birth date and profile alone leave progress false. An income of 3500.0 is the last input
        // it waits for.
        assertFalse("income still zero", viewModel.progress.value!!)
        viewModel.saveMonthlyIncome(3500.0)
        assertTrue(viewModel.progress.value!!)
        // Setting the profile to an empty string turns progress back off.
        viewModel.saveProfile("")
        assertFalse(viewModel.progress.value!!)

        // The send form needs name, e-mail and company. The phone is never set, yet progressSend
        // becomes true.
        viewModel.saveName("Carla")
        viewModel.saveMail("carla@example.com")
        assertFalse("company missing", viewModel.progressSend.value!!)
        viewModel.saveCompany("Unicred")
        assertTrue("phone is optional", viewModel.progressSend.value!!)
    }

    @Test
    fun simulationOutcomesReachTheScreenState() {
        // With the default answer, the message reaches stateSimulate unchanged inside
        // ViewState.Error.
        viewModel.postSimulate(viewModel.simulate())
        assertEquals(ViewState.Error("fora do ar"), viewModel.stateSimulate.value)

        // Changing answer between the two calls works because the repository reads it on every
        // postSimulate.
        repository.answer = ResultWrapper.Success(DefaultResponse<SimulateResponse>().apply { result = stored })
        viewModel.postSimulate(viewModel.simulate())
        assertEquals(ViewState.Success(stored), viewModel.stateSimulate.value)
    }

    @Test
    fun changedFieldIsResentWithTheCoveragesOfTheLastResponse() {
        viewModel.saveDateBorn("1990-05-10")
        viewModel.saveProfile("Moderado")
        viewModel.saveMonthlyIncome(3500.0)
        // Marks stored as the last response, which supplies the coverages carried by the next
        // request.
        viewModel.resultSimulate(stored)

        // 67.9 is sent as 67, so the age is truncated to an Int, not rounded.
        viewModel.updateAgeBenefit(67.9)
        val age = repository.simulated.last()
        // The request carries the new age, the last response's contribution 400.0, the declared
        // income 3500.0 and the death contribution 30.0. It carries no future income and no
        // insured capital.
        assertEquals(67, age.pension?.ageBenefit)
        assertEquals(400.0, age.pension?.monthlyContribution)
        assertNull("only the changed field and the age travel", age.pension?.futureIncome)
        assertEquals(3500.0, age.proposer?.declaredIncome)
        assertEquals(30.0, age.familyProtection?.dead?.contribution)
        assertNull("capital goes only with the e-mail", age.familyProtection?.dead?.capitalInsured)
        assertNull("no invalidity cover in the last response", age.familyProtection?.invalidity)

        // A coverage change repeats the kind of request the user last made.
        viewModel.updateDeadContribution(45.0, 150000.0)
        // The request keeps age 67 from the previous update and carries the new contribution 45.0.
        // The 150000.0 capital is left out of the simulation.
        val dead = repository.simulated.last()
        assertEquals(67, dead.pension?.ageBenefit)
        assertEquals(45.0, dead.familyProtection?.dead?.contribution)

        // The e-mail body carries the address and the 150000.0 capital from the last coverage
        // change. sendEmailState becomes Success because the repository answers
        // CommonResponse(true).
        viewModel.saveMail("carla@example.com")
        viewModel.sendEmail()
        val mail = repository.emailed.single()
        assertEquals("carla@example.com", mail.email)
        assertEquals(150000.0, mail.familyProtection?.dead?.capitalInsured)
        assertTrue(viewModel.sendEmailState.value is ViewState.Success)
    }

    @Test
    fun aFailedEmailLeavesTheCapitalOutOfLaterSimulations() {
        // The e-mail goes right after resultSimulate, so it carries the stored capital 120000.0.
        viewModel.resultSimulate(stored)
        repository.mailFails = true
        viewModel.sendEmail()
        assertEquals(120000.0, repository.emailed.single().familyProtection?.dead?.capitalInsured)
        // After the failed send, the coverage change still sends no capital in the simulation
        // request.
        viewModel.updateDeadContribution(45.0, 150000.0)
        assertNull("capital goes only with the e-mail", repository.simulated.last().familyProtection?.dead?.capitalInsured)
    }

    @Test
    fun savedSimulationRestoresOnlyOutsideLogin() {
        // The copy adds a birth date and a profile to the pension, which are the fields the
        // restore reads back.
        val local = stored.copy(pension = stored.pension?.copy(birthDate = "1990-05-10", profile = "Arrojado"))
        viewModel.saveFastSimulationLocal(local)
        // The session keeps the simulation in its own form. Mapping it back must still give the
        // capital 120000.0.
        assertEquals(120000.0, session.fastSimulation!!.toSimulateResponse().familyProtection?.dead?.capitalInsured)

        // With saveOrigen(true), getResultFastSimulator restores nothing and birthDate stays
        // empty.
        viewModel.saveOrigen(true)
        viewModel.getResultFastSimulator()
        assertEquals("", viewModel.birthDate.value)

        // With saveOrigen(false) the saved values come back. The income cache gets 2500.0, the
        // pension's futureIncome, and simulationDone turns true.
        viewModel.saveOrigen(false)
        viewModel.getResultFastSimulator()
        assertEquals("1990-05-10", viewModel.birthDate.value)
        assertEquals("Arrojado", viewModel.profile.value)
        assertEquals(2500.0, viewModel.monthlyIncomeCache.value)
        assertTrue(viewModel.simulationDone.value!!)
    }
}
