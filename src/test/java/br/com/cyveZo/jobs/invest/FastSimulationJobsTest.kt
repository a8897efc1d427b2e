package br.com.cyveZo.jobs.invest

import backend.BackendStandIn
import br.com.cyveZo.jobs.invest.InvestSupport.follow
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.quanta.app.QuantaAppNavigator
import br.com.taltario.simulacaorapida.presentation.view.main.FastSimulatorActivity
import br.com.taltario.simulacaorapida.presentation.viewmodel.FastSimulatorViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J43: the quick retirement simulation, opened as the login screen's "Simular" opens it (logged out). */
@RunWith(RobolectricTestRunner::class)
class FastSimulationJobsTest {

    companion object {
        private lateinit var backend: BackendStandIn
        @BeforeClass @JvmStatic fun startBackend() { backend = InvestSupport.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = backend.stop()
    }

    @Before fun setUp() = InvestSupport.setUp()
    @After fun tearDown() = InvestSupport.tearDown()

    @Test
    fun `J43 quick retirement simulation, logged out`() {
        QuantaAppNavigator.getInstance(RuntimeEnvironment.getApplication()).selectedFastSimulator(true)
        val screen = follow(FastSimulatorActivity::class.java)
        val vm = screen.getViewModel<FastSimulatorViewModel>()
        vm.saveDateBorn("1990-05-10"); vm.saveProfile("MODERADO"); vm.saveMonthlyIncome(5000.0)
        assertTrue(vm.progress.value == true)
        vm.postSimulate(vm.simulate())
        val result = InvestSupport.await("simulation") { (vm.stateSimulate.value as? ViewState.Success)?.data }
        assertEquals(65, result.pension?.ageBenefit)
        assertTrue((result.pension?.monthlyContribution ?: 0.0) > 0 && (result.pension?.futureIncome ?: 0.0) > 0)
    }
}
