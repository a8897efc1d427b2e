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
}
