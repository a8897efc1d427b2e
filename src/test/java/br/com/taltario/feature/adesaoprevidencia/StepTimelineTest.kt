/*
 * Drives StepStartPensionViewModel through its pension-joining step timeline, using FakeSteps and
 * a FakeSession whose user carries a family referral code. The single test runs in one order and
 * reuses one view model: seed the steps, complete two, rewind to the first with
 * clearNextStepStartIn, then finish the last step. Each block's assertions depend on the state the
 * previous block left behind.
 */
package br.com.taltario.feature.adesaoprevidencia

import br.com.taltario.common.models.steps.Step
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.feature.adesaoprevidencia.presentation.viewmodel.StepStartPensionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StepTimelineTest {

    private val repository = FakeSteps()
    private val viewModel = StepStartPensionViewModel(repository, FakeSession(sessionUser()).apply {
        getSessionUser?.indicateFamiliarCode = "CARLA9"
    })

    /**
     * Looks up a step by its enum in the current list; first throws if the step is absent, so each
     * lookup also checks that the step was seeded.
     */
    private fun step(step: Step) = viewModel.steps.value!!.first { it.step == step }

    @Test
    fun finishingStepsMovesTheTimelineAndRedoingAStepResetsTheLaterOnes() {
        viewModel.getCurrentSteps()
        assertEquals("seeded on first visit", 7, viewModel.steps.value!!.size)
        assertEquals(0f to "0%", viewModel.percentageUpdated.value)

        val simulation = StepStorage.StepSimulateRetirement(benefitAge = 65, monthContribution = 300.0)
        // goToNextStep marks the first step completed with the given storage and puts the second
        // step in progress.
        viewModel.goToNextStep(Step.SIMULATE, Step.PROTECTION_FAMILIAR, simulation)
        viewModel.goToNextStep(Step.PROTECTION_FAMILIAR, Step.CHOOSE_BOND, StepStorage.StepFamiliarProtection(contributionDeath = 20.0))
        assertEquals(true, step(Step.SIMULATE).isAlreadyCompleted)
        assertEquals(simulation, step(Step.SIMULATE).stepStorage)
        assertEquals(true, step(Step.CHOOSE_BOND).inProgress)
        assertEquals("2 of 7 is truncated to 28%", 0.28f to "28%", viewModel.percentageUpdated.value)
        assertEquals(true, repository.saved.first { it.step == Step.PROTECTION_FAMILIAR }.isAlreadyCompleted)

        // Rewinding to SIMULATE puts it back in progress and resets it and the later steps to
        // empty storage and not completed, so progress returns to zero.
        viewModel.clearNextStepStartIn(Step.SIMULATE)
        assertEquals(true, step(Step.SIMULATE).inProgress)
        assertEquals(false, step(Step.SIMULATE).isAlreadyCompleted)
        assertEquals(StepStorage.StepSimulateRetirement(), step(Step.SIMULATE).stepStorage)
        assertEquals(StepStorage.StepFamiliarProtection(), step(Step.PROTECTION_FAMILIAR).stepStorage)
        assertEquals(false, step(Step.PROTECTION_FAMILIAR).isAlreadyCompleted)
        assertEquals(0f to "0%", viewModel.percentageUpdated.value)

        val payment = StepStorage.StepPaymentType(paymentType = "Boleto Bancário", dueDay = 10)
        // Jumping from PAYMENT_TYPE to DONE leaves every step completed and none in progress.
        viewModel.goToNextStep(Step.PAYMENT_TYPE, Step.DONE, payment)
        assertTrue(viewModel.steps.value!!.all { it.isAlreadyCompleted == true && it.inProgress == false })
        assertEquals(payment, step(Step.PAYMENT_TYPE).stepStorage)
        assertEquals(1f to "100%", viewModel.percentageUpdated.value)
        assertEquals("CARLA9", viewModel.getCodeIndicateFamiliar())
    }
}
