package br.com.cyveZo.jobs.home

import android.content.Intent
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import br.com.cyveZo.R
import br.com.cyveZo.jobs.home.HomeSupport.ACTIVE
import br.com.cyveZo.jobs.home.HomeSupport.GUEST
import br.com.cyveZo.jobs.home.HomeSupport.awaitFragment
import br.com.cyveZo.jobs.home.HomeSupport.call
import br.com.cyveZo.jobs.home.HomeSupport.follow
import br.com.cyveZo.jobs.home.HomeSupport.login
import br.com.cyveZo.jobs.home.HomeSupport.waitFor
import br.com.taltario.feature.inicio.data.section.Section
import br.com.taltario.feature.inicio.presentation.homeGuest.HomeFragment
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import br.com.taltario.feature.inicio.presentation.homev3.fragment.HomeV3Fragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.compartilhe.indicarfamiliar.IndicarFamiliarFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.compartilhe.main.IndicarFamiliarMain
import br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.fragment.BeneficiosCooprevFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.fragment.SucessoFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.main.BeneficiosCooprevMain
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Flows the home starts: the new plan's interest, the guest home, referring a relative. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class HomeFlowsJobsTest {
    companion object {
        lateinit var backend: BackendStandIn
        @BeforeClass @JvmStatic fun startBackend() { backend = HomeSupport.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = backend.stop()
    }

    @Before fun setUp() = HomeSupport.setUp()
    @After fun tearDown() = HomeSupport.tearDown()

    @Test
    fun `J19 express interest in the new Cooprev plan`() {
        val main = login(ACTIVE)
        awaitFragment<HomeV3Fragment>(main)
        waitFor("home outputs") { InicioScreenOutputs.output() != null }
        InicioScreenOutputs.output()!!.selectedNewPlan() // the home's new-plan card
        val cooprev = follow<BeneficiosCooprevMain>(main)
        call(awaitFragment<BeneficiosCooprevFragment>(cooprev), "onButtonClicked")
        awaitFragment<SucessoFragment>(cooprev)
        assertTrue(backend.participant(ACTIVE)["intencaoAdesao"].asBoolean)
    }

    @Test
    fun `J20 guest home offers hiring a plan and a quick simulation`() {
        val main = login(GUEST)
        val home = awaitFragment<HomeFragment>(main)
        val list = home.requireView().findViewById<RecyclerView>(R.id.sections)
        waitFor("guest sections") { (list.adapter?.itemCount ?: 0) > 0 }
        val sections = (list.adapter as ListAdapter<*, *>).currentList
        assertEquals(listOf(Section.UserName::class, Section.ContractPlan::class, Section.SimulateNow::class), sections.map { it!!::class })
        home.onContractPlan() // the "hire a plan" card
        var started: Intent? = null
        waitFor("membership flow started") { started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; started != null }
        println("J20 hire a plan starts ${started!!.component?.className}")
    }

    @Test
    fun `J26 refer a relative`() {
        val main = login(ACTIVE)
        awaitFragment<HomeV3Fragment>(main)
        main.startActivity(IndicarFamiliarMain.start(main)) // the home's share card
        val screen = awaitFragment<IndicarFamiliarFragment>(follow<IndicarFamiliarMain>(main))
        screen.idKinship = 2 // "Filho(a)" picked in the kinship sheet
        screen.onButtonClicked("Pedro")
        var share: Intent? = null
        waitFor("share sheet") { share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; share != null }
        assertEquals(Intent.ACTION_CHOOSER, share!!.action)
        val send = share!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/plain", send.type)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).orEmpty().isNotBlank())
    }
}
