package br.com.cyveZo.jobs.invest

import android.app.Activity
import android.view.View
import br.com.cyveZo.R
import backend.BackendStandIn
import br.com.cyveZo.jobs.invest.InvestSupport.GUEST
import br.com.cyveZo.jobs.invest.InvestSupport.follow
import br.com.cyveZo.jobs.invest.InvestSupport.login
import br.com.cyveZo.jobs.invest.InvestSupport.shows
import br.com.cyveZo.jobs.invest.InvestSupport.texts
import br.com.taltario.common.models.steps.Step
import br.com.taltario.escolhervinculo.presentation.view.main.ChooseBondActivity
import br.com.taltario.feature.adesaoprevidencia.presentation.view.start.HomeStartPensionFlowFragment
import br.com.taltario.feature.adesaoprevidencia.presentation.view.start.StartPensionMembershipActivity
import br.com.taltario.feature.escolherperfil.presentation.view.ChooseProfileActivity
import br.com.taltario.feature.escolhertributacao.presentation.view.ChooseTaxationActivity
import br.com.taltario.feature.formapagamento.presentation.view.PaymentOptionActivity
import br.com.taltario.feature.quantadadospessoais.presentation.view.PersonalDataActivity
import br.com.taltario.feature.simularprevidencia.presentation.view.main.SimulatePensionMainActivity
import br.com.taltario.simularprotecaofamiliar.presentation.main.ProtectionFamiliarMainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.quanta.app.QuantaAppNavigator
import br.com.taltario.simulacaorapida.presentation.view.main.FastSimulatorActivity
import br.com.taltario.simulacaorapida.presentation.viewmodel.FastSimulatorViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RuntimeEnvironment
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J44–J51: the guest joins the plan through the 7-step timeline; each step opened as the timeline opens it. */
@RunWith(RobolectricTestRunner::class)
class AdhesionJobsTest {

    companion object {
        private lateinit var backend: BackendStandIn
        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn.start(8089) }
        @AfterClass @JvmStatic fun stopBackend() = backend.stop()
    }

    @Before fun setUp() = InvestSupport.setUp()
    @After fun tearDown() = InvestSupport.tearDown()

    /** The guest logs in and opens the timeline the way the guest home's "contratar" does. */
    private fun timeline(): HomeStartPensionFlowFragment {
        login(GUEST).selectedStartPension { }
        var home: HomeStartPensionFlowFragment? = null
        follow(StartPensionMembershipActivity::class.java) { activity ->
            home = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<HomeStartPensionFlowFragment>().firstOrNull()
            home?.binding?.rvSteps?.childCount == 7
        }
        return home!!
    }

    /** Opens [step] from the timeline, passes its intro ("vamos lá") and waits for [text]. */
    private fun <A : Activity> step(step: Step, type: Class<A>, text: String): A {
        timeline().onStepSelected(step)
        val screen = follow(type)
        println("== ${type.simpleName} intro: " + texts(screen.window.decorView))
        InvestSupport.await("intro of ${type.simpleName}") { screen.findViewById<View>(R.id.button_lets_go)?.takeIf { it.isShown } }.performClick()
        InvestSupport.idle(1000)
        println("== ${type.simpleName} next: " + texts(screen.window.decorView))
        InvestSupport.await("\"$text\" on ${type.simpleName}") { shows(screen, text).takeIf { it } }
        return screen
    }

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

    @Test
    fun `J44 join the Cooprev plan - the 7-step timeline`() {
        val home = timeline()
        val shown = texts(home.requireView())
        println("== J44: $shown")
        assertTrue(shown.contains("0%"))
    }

    @Test
    fun `J45 adhesion step 1 simulate the pension`() {
        step(Step.SIMULATE, SimulatePensionMainActivity::class.java, "")
    }

    @Test
    fun `J46 adhesion step 2 family protection`() {
        step(Step.PROTECTION_FAMILIAR, ProtectionFamiliarMainActivity::class.java, "")
    }

    @Test
    fun `J47 adhesion step 3 choose the bond`() {
        step(Step.CHOOSE_BOND, ChooseBondActivity::class.java, "")
    }

    @Test
    fun `J48 adhesion step 4 personal data`() {
        step(Step.PERSONAL_INFO, PersonalDataActivity::class.java, "")
    }

    @Test
    fun `J49 adhesion step 5 investment profile`() {
        step(Step.PROFILE_INVESTMENTS, ChooseProfileActivity::class.java, "")
    }

    @Test
    fun `J50 adhesion step 6 taxation regime`() {
        step(Step.TABLE_TRIBUTE, ChooseTaxationActivity::class.java, "")
    }

    @Test
    fun `J51 adhesion step 7 payment option`() {
        step(Step.PAYMENT_TYPE, PaymentOptionActivity::class.java, "")
    }
}
