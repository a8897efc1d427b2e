package br.com.cyveZo.jobs.invest

import br.com.cyveZo.jobs.JobSupport
import br.com.cyveZo.jobs.JobSupport.follow
import br.com.cyveZo.jobs.JobSupport.navigator
import br.com.cyveZo.jobs.JobTest
import br.com.taltario.common.models.ViewState
import br.com.taltario.simulacaorapida.presentation.view.main.FastSimulatorActivity
import br.com.taltario.simulacaorapida.presentation.viewmodel.FastSimulatorViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner

/** J43: the quick retirement simulation, opened as the login screen's "Simular" opens it (logged out). */
@RunWith(RobolectricTestRunner::class)
class FastSimulationJobsTest : JobTest() {

    @Test
    fun `J43 quick retirement simulation, logged out`() {
        navigator.selectedFastSimulator(true)
        val screen = follow<FastSimulatorActivity>()
        val vm = screen.getViewModel<FastSimulatorViewModel>()
        vm.saveDateBorn("1990-05-10"); vm.saveProfile("MODERADO"); vm.saveMonthlyIncome(5000.0)
        assertTrue(vm.progress.value == true)
        vm.postSimulate(vm.simulate())
        val result = JobSupport.waitFor("simulation") { (vm.stateSimulate.value as? ViewState.Success)?.data }
        assertEquals(65, result.pension?.ageBenefit)
        assertTrue((result.pension?.monthlyContribution ?: 0.0) > 0 && (result.pension?.futureIncome ?: 0.0) > 0)
    }
}
