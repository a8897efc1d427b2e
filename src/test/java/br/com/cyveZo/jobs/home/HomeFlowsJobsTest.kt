/*
 * Drives three journeys that start on the home, end to end, through the shared JobTest harness. A
 * retired participant registers interest in a new plan from its home card. A guest sees the
 * hire-a-plan card and at most one banner before the joining flow is launched. An active
 * participant sends a referral through the share sheet. Each test sets backend or session state
 * first, logs in, waits for a fragment or screen and acts on it by visible text. It saves a
 * report, then checks the fake backend's participant data or the intent the app sent.
 */
package br.com.cyveZo.jobs.home

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobSupport.GUEST
import br.com.cyveZo.jobs.JobSupport.RETIRED
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.cyveZo.jobs.JobSupport.awaitIntent
import br.com.cyveZo.jobs.JobSupport.click
import br.com.cyveZo.jobs.JobSupport.fragments
import br.com.cyveZo.jobs.JobSupport.guestFromTheStart
import br.com.cyveZo.jobs.JobSupport.idle
import br.com.cyveZo.jobs.JobSupport.login
import br.com.cyveZo.jobs.JobSupport.node
import br.com.cyveZo.jobs.JobSupport.open
import br.com.cyveZo.jobs.JobSupport.report
import br.com.cyveZo.jobs.JobSupport.session
import br.com.cyveZo.jobs.JobSupport.shows
import br.com.cyveZo.jobs.JobSupport.type
import br.com.cyveZo.jobs.JobSupport.viewModel
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobTest
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.adesaoprevidencia.presentation.view.start.StartPensionMembershipActivity
import br.com.taltario.feature.inicio.presentation.banner.fragment.BannerDialog
import br.com.taltario.feature.inicio.presentation.homeGuest.HomeFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.compartilhe.fragment.CompartilheSecaoFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.compartilhe.indicarfamiliar.IndicarFamiliarFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.compartilhe.main.IndicarFamiliarMain
import br.com.taltario.feature.inicio.presentation.homev3.secao.compartilhe.viewmodel.IndicarFamiliarViewModel
import br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.fragment.NovoCooprevFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.fragment.SucessoFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.main.BeneficiosCooprevMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Flows the home starts: the new plan's interest, the guest home, referring a relative. */
@RunWith(RobolectricTestRunner::class)
class HomeFlowsJobsTest : JobTest() {
    @Test
    fun `J19 express interest in the new Cooprev plan`() {
        // Every reminder is marked read before login, so the reminder dialog does not come first
        // and cover the plan card clicked below.
        backend.participant(RETIRED).getAsJsonArray("lembretes").forEach { it.asJsonObject.addProperty("lido", true) } // read before
        val main = login(RETIRED) // no Cooprev plan and no intention yet: the home offers it
        val card = awaitFragment<NovoCooprevFragment>(main)
        // The click is aimed at the card's own view, so matching text elsewhere on the home can't
        // be hit; open returns the screen the click launches.
        val cooprev = open(BeneficiosCooprevMain::class.java) { click(card.requireView(), "Contrate o seu plano de previdência") }
        report("J19-cooprev", cooprev)
        click(cooprev, "Tenho interesse")
        awaitFragment<SucessoFragment>(cooprev)
        // The interest is checked in the backend's stored participant, because the success
        // fragment alone would not show that the request reached the server.
        assertTrue(backend.participant(RETIRED)["intencaoAdesao"].asBoolean)
    }

    @Test
    fun `J20 guest home offers hiring a plan`() {
        // the guest's banner is still to be offered: the home's two first loads both reach it
        session.bannerGuest = false
        session.showBanner = true
        guestFromTheStart() // no proposal signed or begun by an earlier test
        // The flags are polled rather than assumed, so login only starts once the session reads
        // back the values set above.
        waitFor("the banner flags") { session.bannerGuest == false && session.showBanner == true }
        val main = login(GUEST)
        awaitFragment<HomeFragment>(main)
        waitFor("the guest's cards") { shows(main, "Contrate o seu plano de previdência") }
        // Idling two seconds lets any later home load finish; a second BannerDialog stacked by it
        // would make the count 2 and fail the check below.
        idle(2000)
        assertTrue(fragments(main).count { it is BannerDialog } <= 1)
        report("J20-guest-home", main)
        click(main, "Contrate o seu plano de previdência")
        // The journey ends at the intent: its target class is matched by name, so the check passes
        // without the joining screen being built.
        awaitIntent("the joining flow") { it.component?.className == StartPensionMembershipActivity::class.java.name }
    }

    @Test
    fun `J26 refer a relative`() {
        val main = login(ACTIVE)
        val card = awaitFragment<CompartilheSecaoFragment>(main)
        val screen = open(IndicarFamiliarMain::class.java) { click(card.requireView(), "Indique um familiar e compartilhe o seu código") }
        val root = screen.window.decorView
        val form = awaitFragment<IndicarFamiliarFragment>(screen)
        // The form is filled only once the kinship list has loaded, since the choice made below
        // picks from that list.
        waitFor("the kinships") { viewModel<IndicarFamiliarViewModel>(form).kinshipStateView.value is ViewState.Success }
        type(root, "Beatriz Nogueira")
        // no kinship yet: the button waits for it
        assertTrue(node(root, "Continuar")!!.config.contains(SemanticsProperties.Disabled))
        click(screen, "Selecionar") // the field's arrow
        click(screen, "Filho(a)")
        waitFor("the button enabled") { node(root, "Continuar")?.config?.contains(SemanticsProperties.Disabled) == false }
        report("J26-refer", screen)
        click(screen, "Continuar")
        // The share sheet is an ACTION_CHOOSER that wraps the real send intent in EXTRA_INTENT, so
        // the shared text is read from that inner intent; orEmpty turns a missing text into an
        // empty string that fails the assertion with a readable message.
        val chooser = awaitIntent("the share sheet") { it.action == Intent.ACTION_CHOOSER }
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        // The message must hold both the participant's referral code and the name typed above; the
        // text is passed as the assertion message, so a failure shows what was shared.
        assertTrue(text, text.contains("ANA123") && text.contains("Beatriz Nogueira"))
        // The last entry of the backend's referral list is the one just sent; choosing "Filho(a)"
        // is expected to store kinship id 2.
        val sent = backend.participant(ACTIVE).getAsJsonArray("indicacoes").last().asJsonObject
        assertEquals(2, sent["idGrauParentesco"].asInt)
    }
}
