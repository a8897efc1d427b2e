package br.com.cyveZo.jobs.home

import android.content.Intent
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.cyveZo.R
import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobTest
import br.com.cyveZo.jobs.JobSupport.GUEST
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.cyveZo.jobs.JobSupport.follow
import br.com.cyveZo.jobs.JobSupport.login
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.taltario.feature.inicio.data.section.Section
import br.com.taltario.feature.inicio.presentation.homeGuest.HomeFragment
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import br.com.taltario.feature.inicio.presentation.homev3.fragment.HomeV3Fragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.compartilhe.indicarfamiliar.IndicarFamiliarFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.compartilhe.main.IndicarFamiliarMain
import br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.fragment.BeneficiosCooprevFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.fragment.SucessoFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.main.BeneficiosCooprevMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Flows the home starts: the new plan's interest, the guest home, referring a relative. */
@RunWith(RobolectricTestRunner::class)
class HomeFlowsJobsTest : JobTest() {
    /** Runs a screen's private method, as its button does. */
    private fun call(owner: Any, method: String, vararg args: Any?): Any? =
        owner.javaClass.declaredMethods.first { it.name == method && it.parameterCount == args.size }
            .apply { isAccessible = true }.invoke(owner, *args)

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
