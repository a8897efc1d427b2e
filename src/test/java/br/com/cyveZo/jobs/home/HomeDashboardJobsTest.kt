/*
 * Robolectric jobs on the home dashboard. home() marks reminders read and turns the banner off,
 * logs in as ACTIVE or RETIRED and waits for HomeV3ViewModel to load its sections. The tests then
 * drive the home's cards: the balance hide toggle, the retirement-age sheet, the future-goals
 * sheet and the retiree's receipt term. Results are checked in the backend's plan, the session
 * flags or the analytics database. One test hosts the beneficiaries section alone in a bare
 * FragmentActivity and counts the dialogs it opens. until and await lay out the activity on every
 * poll, so lists and pagers create their child views before they are looked up.
 */
package br.com.cyveZo.jobs.home

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import br.com.cyveZo.R
import br.com.cyveZo.jobs.JobSupport.app
import br.com.cyveZo.jobs.JobSupport.click
import br.com.cyveZo.jobs.JobSupport.report
import br.com.cyveZo.jobs.JobSupport.session
import br.com.cyveZo.jobs.JobSupport.shows
import br.com.cyveZo.jobs.JobSupport.tap
import br.com.cyveZo.jobs.JobSupport.view
import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobTest
import br.com.cyveZo.jobs.JobSupport.RETIRED
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.cyveZo.jobs.JobSupport.follow
import br.com.cyveZo.jobs.JobSupport.idle
import br.com.cyveZo.jobs.JobSupport.layout
import br.com.cyveZo.jobs.JobSupport.login
import br.com.cyveZo.jobs.JobSupport.viewModel
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.ui.main.NewMainActivity
import br.com.taltario.feature.inicio.presentation.homev3.fragment.HomeV3Fragment
import br.com.taltario.feature.inicio.presentation.homev3.incomereceipt.DashboardIncomeReceiptTermActivity
import br.com.taltario.feature.inicio.presentation.homev3.models.Sections
import br.com.taltario.feature.inicio.presentation.homev3.secao.aposentadoria.fragment.AposentadoriaSecaoFragment
import br.com.taltario.common.models.dashboard.Plans
import br.com.taltario.feature.inicio.presentation.homev3.secao.beneficiarios.fragment.BeneficiariosSecaoFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.beneficiarios.viewmodel.BeneficiarySectionViewModel
import br.com.taltario.feature.inicio.presentation.homev3.secao.facaAcontecer.fragment.FacaAcontecerFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAposentado.fragment.SaldoAposentadoriaFragment
import br.com.taltario.feature.inicio.presentation.homev3.viewmodel.HomeV3ViewModel
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAtivo.fragment.SaldoAtivoSecaoFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Home dashboard jobs: each logs in through the login screen and works on the home the app shows. */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardJobsTest : JobTest() {
    /**
     * Returns the main activity with the home's view model, once carregouHome is true.
     */
    private fun home(cpf: String): Pair<NewMainActivity, HomeV3ViewModel> {
        // these jobs are on the home itself: its reminder was read and its banner declined before
        backend.participant(cpf).getAsJsonArray("lembretes").forEach { it.asJsonObject.addProperty("lido", true) }
        // The flag is re-read below until it reads false, before the login starts.
        session.showBanner = false
        waitFor("the banner declined") { session.showBanner == false }
        val main = login(cpf)
        // The view model is taken from the HomeV3Fragment once that fragment is attached to the
        // main activity.
        val vm = viewModel<HomeV3ViewModel>(awaitFragment<HomeV3Fragment>(main))
        waitFor("home sections") { vm.carregouHome.value == true }
        return main to vm
    }

    @Test
    fun `J15 view the home dashboard`() {
        val (main, vm) = home(ACTIVE)
        report("J15-home", main)
        assertEquals("Ana", vm.firstName.value)
        val sections = vm.sessions.value.sections
        assertTrue(sections.toString(), sections.first() is Sections.SaldoAtivo)
        assertTrue(sections.any { it is Sections.Aposentadoria } && sections.any { it is Sections.FacaAcontecer })
    }

    /** The view [name] of [root], once its list or pager has laid it out. */
    /** Waits for [cond] while [activity] runs its frames. */
    private fun <T : Any> until(activity: Activity, what: String, cond: () -> T?): T = waitFor(what) { layout(activity); cond() }

    /** The view [name] of [root] in [activity], once its list or pager has laid it out. */
    private fun await(activity: Activity, root: View, name: String) =
        until(activity, name) { runCatching { view<View>(root, name) }.getOrNull()?.takeIf { it.isShown } }

    /** The dialog shown last (a bottom sheet), once it shows. */
    private fun shownDialog() = waitFor("a dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.window!!.decorView

    @Test
    fun `J15 the beneficiaries section opens the no-plan and more-plans notices once`() {
        // The bare host gets the app theme so the section's layout can inflate outside the main
        // activity.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply { setTheme(R.style.AppThemeDarkBlue) }
        val section = BeneficiariosSecaoFragment.newInstance(emptyList(), isTop = false)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, section).commitNow()
        // ShadowDialog keeps every dialog shown in this run, so counts are taken relative to this
        // baseline.
        val before = ShadowDialog.getShownDialogs().size
        val model = viewModel<BeneficiarySectionViewModel>(section)
        model.setShowBeneficiaryNoPlan(true) // as a card without a plan does
        idle()
        // A true no-plan value shows exactly one notice.
        assertEquals(before + 1, ShadowDialog.getShownDialogs().size)
        // The view made again, and a false value: no notice again
        host.supportFragmentManager.beginTransaction().detach(section).commitNow()
        // Detaching and attaching recreates the section's view; with false set afterwards, the
        // count must stay at one, so the earlier true is not shown again.
        host.supportFragmentManager.beginTransaction().attach(section).commitNow()
        model.setShowBeneficiaryNoPlan(false)
        idle()
        assertEquals(before + 1, ShadowDialog.getShownDialogs().size)
        model.setShowBeneficiaryMorePlans(listOf(Plans("Plano B"))) // as a card with more plans does
        idle()
        host.supportFragmentManager.beginTransaction().detach(section).commitNow()
        host.supportFragmentManager.beginTransaction().attach(section).commitNow()
        idle()
        // The more-plans value is set once and the view is then recreated; a total of two means
        // that notice showed once and was not repeated for the new view.
        assertEquals("the more-plans notice once", before + 2, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun `J16 hide or show money values on home`() {
        val (main, _) = home(ACTIVE)
        val card = awaitFragment<SaldoAtivoSecaoFragment>(main)
        // the balance's cover: gone while the values show (the stored flag true, the first time), over them when hidden
        fun cover() = view<View>(card.requireView(), "hide_current_balance")
        // The balance text must be laid out before the cover beside it is read.
        await(main, card.requireView(), "text_value_current_balance")
        val showing = runBlocking { session.hideValues.first() }
        // Expected states follow the stored flag. With true: cover GONE now, VISIBLE after one
        // click, GONE after the second; with false, the reverse.
        until(main, "the values as stored") { cover().visibility == if (showing) View.GONE else View.VISIBLE }
        click(main, "Hide Text Name") // the eye beside the name
        until(main, "the values flipped") { cover().visibility == if (showing) View.VISIBLE else View.GONE }
        // The flag's first emission must now differ from the value read before the click.
        waitFor("the choice stored") { runBlocking { session.hideValues.first() } != showing }
        report("J16-home", main)
        click(main, "Hide Text Name")
        until(main, "the values back") { cover().visibility == if (showing) View.GONE else View.VISIBLE }
    }

    @Test
    fun `J21 adjust the retirement age from the home card`() {
        val (main, _) = home(ACTIVE)
        val card = awaitFragment<AposentadoriaSecaoFragment>(main)
        // await lays out the card until the pencil shows, then taps it to open the age sheet.
        tap(await(main, card.requireView(), "imgEditRetirementAgeValue")) // the pencil beside the age
        val sheet = shownDialog()
        val age = view<EditText>(sheet, "edit_age")
        val ok = view<Button>(sheet, "button_ok")
        age.setText("30") // younger than she is
        assertFalse(ok.isEnabled)
        // A younger age keeps OK disabled and puts a message starting "A idade mínima" in
        // error_info.
        assertTrue(view<TextView>(sheet, "error_info").text.startsWith("A idade mínima"))
        age.setText("67")
        assertTrue(ok.isEnabled)
        report("J21-age", main)
        tap(ok)
        // The change is confirmed in the backend's plan, not only on screen.
        waitFor("the age stored") { plan(ACTIVE)["idadeAposentadoria"].asInt == 67 }
        waitFor("the done dialog") { shows(main, "Sua idade de aposentadoria foi alterada") }
        click(main, "Entendi") // the done dialog refreshes the home
        // "Entendi" starts a new NewMainActivity; the predicate skips the old instance so the
        // refreshed one is returned.
        val again = follow<NewMainActivity>(main) { it !== main }
        // The new home's card must show the stored age.
        until(again, "the card with the new age") { shows(again, "67 anos") }
    }

    @Test
    fun `J27 tell future goals`() {
        session.didShowFutureGoal = emptyList() // an earlier test of this JVM may have told them
        waitFor("no goals told") { session.didShowFutureGoal.isNullOrEmpty() }
        val (main, _) = home(ACTIVE)
        val card = awaitFragment<FacaAcontecerFragment>(main)
        // Jumps without animation to the third page, where the goals button is.
        view<ViewPager2>(card.requireView(), "recycler_make_happen").setCurrentItem(2, false) // swiped to the third card
        tap(await(main, card.requireView(), "button_show_future_bottom"))
        val sheet = shownDialog()
        report("J27-goals", main)
        tap(view<RadioButton>(sheet, "retirement_answer")) // "Aposentadoria"
        click(sheet, "Concluir")
        // takeIf turns false into null, so the wait ends only once the CPF is in the stored list.
        waitFor("the goal stored") { session.didShowFutureGoal.orEmpty().contains(ACTIVE).takeIf { it } } // saved after the sheet closes
        // the answer goes out with the analytics the app keeps until it sends them
        waitFor("the goal sent") {
            // The analytics database is opened read-only on every poll.
            val db = SQLiteDatabase.openDatabase(app.getDatabasePath("mixpanel").path, null, SQLiteDatabase.OPEN_READONLY)
            // Every data row of events is read and the database closed; the wait ends when a row
            // holds both "Objetivos futuros" and "Aposentadoria".
            db.rawQuery("SELECT data FROM events", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
                .also { db.close() }.any { it.contains("Objetivos futuros") && it.contains("Aposentadoria") }
        }
    }

    @Test
    fun `J28 read the retired-income receipt term`() {
        val (main, vm) = home(RETIRED)
        // For a retiree, the retired-balance section comes first.
        assertTrue(vm.sessions.value.sections.first() is Sections.SaldoAposentado)
        val card = awaitFragment<SaldoAposentadoriaFragment>(main)
        // The date info on the retired balance card opens the income receipt term screen.
        tap(card.requireView().findViewById<View>(br.com.cyveZo.R.id.tv_info_date))
        val term = follow<DashboardIncomeReceiptTermActivity>(main)
        tap(term.findViewById<View>(br.com.cyveZo.R.id.btn_term_go_back))
        // The term's back button must finish the term activity.
        assertTrue(term.isFinishing)
    }
}
