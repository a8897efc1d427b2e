/*
 * Drives a guest through the seven-step pension adhesion timeline in Robolectric, with one test
 * per step plus an end-to-end review and signature. Each test starts from a fresh guest, reaches
 * the timeline through timeline(), then runs the step helpers in order, because a row can only be
 * tapped once it is enabled. Each step helper opens its screen through row, fills it with type,
 * pick, press and tap, and may run a mistake callback at a fixed point to check validation before
 * the right values are entered. Each helper ends with ok, which waits for the screen to finish.
 * Assertions read the timeline's stepValue label, the StepsRepository taken from Koin, or the
 * proposal the backend stored.
 */
package br.com.cyveZo.jobs.join

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import br.com.cyveZo.jobs.JobSupport.GUEST
import br.com.cyveZo.jobs.JobSupport.app
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.cyveZo.jobs.JobSupport.backTo
import br.com.cyveZo.jobs.JobSupport.click
import br.com.cyveZo.jobs.JobSupport.forResult
import br.com.cyveZo.jobs.JobSupport.fragments
import br.com.cyveZo.jobs.JobSupport.guestFromTheStart
import br.com.cyveZo.jobs.JobSupport.idle
import br.com.cyveZo.jobs.JobSupport.login
import br.com.cyveZo.jobs.JobSupport.node
import br.com.cyveZo.jobs.JobSupport.open
import br.com.cyveZo.jobs.JobSupport.report
import br.com.cyveZo.jobs.JobSupport.shows
import br.com.cyveZo.jobs.JobSupport.tap
import br.com.cyveZo.jobs.JobSupport.texts
import br.com.cyveZo.jobs.JobSupport.view
import br.com.cyveZo.jobs.JobSupport.views
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobSupport.withText
import br.com.cyveZo.jobs.JobTest
import br.com.quararo.seguranca.ui.view.CodeValidationActivity
import br.com.taltario.common.base.LoadingScreen
import br.com.taltario.common.models.steps.Step
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.common.repository.local.step.StepsRepository
import br.com.taltario.escolhervinculo.presentation.view.main.ChooseBondActivity
import br.com.taltario.feature.adesaoprevidencia.presentation.view.resume.ResumePensionFlowFragment
import br.com.taltario.feature.adesaoprevidencia.presentation.view.start.HomeStartPensionFlowFragment
import br.com.taltario.feature.adesaoprevidencia.presentation.view.start.StartPensionMembershipActivity
import br.com.taltario.feature.escolherperfil.presentation.view.ChooseProfileActivity
import br.com.taltario.feature.escolhertributacao.presentation.view.ChooseTaxationActivity
import br.com.taltario.feature.formapagamento.presentation.view.PaymentOptionActivity
import br.com.taltario.feature.inicio.presentation.banner.fragment.BannerDialog
import br.com.taltario.feature.inicio.presentation.homeGuest.HomeFragment
import br.com.taltario.feature.pesquisausuario.ui.pesquisa.PesquisaActivity
import br.com.taltario.feature.quantadadospessoais.presentation.view.PersonalDataActivity
import br.com.taltario.feature.questionarioseguradora.presentation.view.main.InsurerQuizMain
import br.com.taltario.feature.simularperfil.presentation.view.StartInvestorSimulationActivity
import br.com.taltario.feature.simularprevidencia.presentation.view.main.SimulatePensionMainActivity
import br.com.taltario.simularprotecaofamiliar.presentation.main.ProtectionFamiliarMainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J44-J51: a guest joins the Cooprev plan through the timeline of the guest home's contract card. */
@RunWith(RobolectricTestRunner::class)
class AdhesionJobsTest : JobTest() {

    /**
     * Every test replays the earlier steps itself, because the guest state is reset before each
     * one; a test for step k first calls the helpers for steps 1 to k-1.
     */
    @Before fun fromTheStart() = guestFromTheStart()

    /** The guest logs in, closes the banner if the home shows it, and taps the contract card. */
    private fun timeline(): StartPensionMembershipActivity {
        // login returns the main activity, whose HomeFragment holds the "sections" list that
        // carries the contract card.
        val main = login(GUEST)
        val list = view<RecyclerView>(awaitFragment<HomeFragment>(main).requireView(), "sections")
        // Only attached children of the list are scanned, so waitFor retries until the card is
        // bound; the card is matched by its view holder's simple class name, not by its text.
        val card = waitFor("the contract card") {
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { list.getChildViewHolder(it).javaClass.simpleName == "ContractPlanViewHolder" }
        }
        // A banner dialog may be showing over the home. It is closed before the card is tapped,
        // and only when its dialog reports isShowing.
        fragments(main).filterIsInstance<BannerDialog>().firstOrNull { it.dialog?.isShowing == true }
            ?.let { tap(view<View>(it.dialog!!.window!!.decorView, "buttonCloseBanner")); idle() }
        // open runs the tap and returns the StartPensionMembershipActivity that the tap started.
        val start = open(StartPensionMembershipActivity::class.java) { tap(card) }
        // Waiting for the timeline fragment ensures rvSteps exists before any row is looked up.
        awaitFragment<HomeStartPensionFlowFragment>(start)
        return start
    }

    /** Taps the timeline's row [name] and starts the step's screen (the one the chain opened by itself is dropped). */
    private fun <A : Activity> row(start: StartPensionMembershipActivity, name: String, type: Class<A>): A = open(type) {
        // The list is looked up again on each call, so rows rebound after an earlier step finished
        // are seen fresh.
        val rows = view<RecyclerView>(start.window.decorView, "rvSteps")
        // A row must both contain name and be enabled, so a step whose predecessors are not done
        // keeps waitFor retrying instead of tapping a locked row.
        val row = waitFor("the row $name") {
            (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { texts(it).contains(name) && it.isEnabled }
        }
        // The tap goes to the row's stepContent child rather than the row itself.
        tap(view<View>(row, "stepContent"))
    }

    /**
     * Waits until button_lets_go is both found and isShown (visible up its whole ancestor chain),
     * then taps it once.
     */
    private fun lets(screen: FragmentActivity) = tap(waitFor("the intro") { view<View>(screen.window.decorView, "button_lets_go").takeIf { it.isShown } })

    /**
     * idle after setText lets work posted by the field's listeners run before the next action
     * reads the screen.
     */
    private fun type(screen: Activity, id: String, text: String) = view<EditText>(screen.window.decorView, id).setText(text).also { idle() }

    /**
     * A failed lookup counts as not shown, so this works both as a waitFor condition and for
     * asserting that an error view is absent.
     */
    private fun shown(screen: Activity, id: String) = runCatching { view<View>(screen.window.decorView, id).isShown }.getOrDefault(false)

    /** Waits while the screen's loader covers it. */
    private fun settled(screen: Activity) = waitFor("the loader to close") { fragments(screen as FragmentActivity).none { it is LoadingScreen } }

    /** Taps what shows [label], as a user does once the loader is gone. */
    private fun tap(screen: Activity, label: String) { settled(screen); click(screen, label) }

    /** Clicks [id] once it is enabled. */
    private fun press(screen: Activity, id: String) = tap(waitFor("$id enabled") {
        // The lookup throws while the view does not exist yet, so runCatching turns that into null
        // and waitFor retries; a view counts only once it is shown and enabled. After it is found,
        // the loader is awaited, the view is tapped, and idle runs.
        runCatching { view<View>(screen.window.decorView, id) }.getOrNull()?.takeIf { it.isShown && it.isEnabled }
    }.also { settled(screen) }).also { idle() }

    /** Step 1: birth date, retirement age, profession, income and contribution, then the simulation's result. */
    private fun simulate(start: StartPensionMembershipActivity, income: String = "420000", mistake: (Activity) -> Unit = {}) {
        // Opens the simulation step's screen from the timeline row, past its intro.
        val screen = row(start, "Simular Previdência", SimulatePensionMainActivity::class.java)
        lets(screen)
        // The birth date field showing means the personal data form is up.
        waitFor("the personal data") { shown(screen, "edt_birth_date") }
        // The mistake runs here, after the form is visible and before the correct values, so the
        // values typed next overwrite whatever it entered.
        mistake(screen)
        // The date is typed as eight digits with no separators.
        type(screen, "edt_birth_date", "30091995")
        type(screen, "edt_age_retirement", "65")
        // The profession list opens on a tap of edt_profession. The tap is repeated on each
        // waitFor pass until the option's text is shown.
        waitFor("the professions") { tap(view<View>(screen.window.decorView, "edt_profession")); idle(); shows(screen, "Analista de sistemas") }
        tap(screen, "Analista de sistemas")
        type(screen, "edt_current_income", income)
        type(screen, "edt_monthly_contribution", "30000")
        // press waits for each button to become enabled, so btn_simulate is only hit once every
        // field is accepted.
        press(screen, "btn_simulate")
        press(screen, "btn_finish_simulate")
        ok(screen)
    }

    /** Step 2: gender and CEP, then the covers: the death cover's contribution set (R$ 35,00), then disability deselected. */
    private fun protect(start: StartPensionMembershipActivity, gender: String = "Feminino", cep: String = "01310100", death: String = "3500", mistake: (Activity) -> Unit = {}) {
        // Opens the family protection step; gender is chosen before the mistake runs, so the CEP
        // is the only field the mistake disturbs.
        val screen = row(start, "Simular Proteção Familiar", ProtectionFamiliarMainActivity::class.java)
        lets(screen)
        waitFor("the CEP") { shown(screen, "edt_zip_code") }
        tap(withText(screen.window.decorView, gender)!!) // a toggle: checked by its own click
        mistake(screen)
        type(screen, "edt_zip_code", cep)
        press(screen, "btn_continue")
        // The contribution text is filled only once the covers have loaded, so the wait keeps the
        // cover rows from being tapped too early.
        waitFor("the covers") { view<TextView>(screen.window.decorView, "txt_contribution").text.isNotEmpty() }
        tap(view<View>(screen.window.decorView, "ln_contribution_death"))
        // The contribution sheet is taken as the latest Robolectric dialog that is showing; its
        // decor view is the root for the sheet's own lookups.
        val sheet = waitFor("the contribution sheet") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        // Per the KDoc, "3500" stands for R$ 35,00, so this field takes the value in cents.
        view<EditText>(sheet, "editValue").setText(death)
        idle()
        // The assertion fails the test with a clear message if the value is rejected, rather than
        // leaving buttonOk disabled and silent.
        tap(view<View>(sheet, "buttonOk").also { assertTrue("the contribution is within the limits", it.isEnabled) })
        // press taps the radio once, which deselects it.
        press(screen, "radio_permanent_disability") // off, once both covers are simulated
        press(screen, "btn_finish")
        // peekNextStartedActivity inspects the next started intent without consuming it, so the
        // check can run repeatedly.
        val quiz = { shadowOf(app).peekNextStartedActivity()?.component?.className == InsurerQuizMain::class.java.name }
        // Either the OK dialog or a started quiz ends the wait, so the assertion below can tell
        // the two outcomes apart.
        waitFor("the closing dialog") { shows(screen, "OK") || quiz() }
        assertFalse("a dropped cover asks for no health questionnaire", quiz())
        ok(screen)
    }

    /** Step 3's start: "Tenho vínculo", then the bond card that names [kind], then Continue. */
    private fun bondKind(start: StartPensionMembershipActivity, kind: String): ChooseBondActivity {
        // Shared start of step 3 for both bond tests; it returns the screen so each caller can
        // continue with its own form.
        val screen = row(start, "Escolher Vínculo", ChooseBondActivity::class.java)
        waitFor("the bond's start") { node(screen.window.decorView, "Tenho vínculo") }
        tap(screen, "Tenho vínculo")
        // recyclerBond may not exist until "Tenho vínculo" has been handled, hence runCatching
        // inside the retry.
        val card = waitFor("the bond card $kind") {
            runCatching { view<RecyclerView>(screen.window.decorView, "recyclerBond") }.getOrNull()
                ?.let { cards -> (0 until cards.childCount).map { cards.getChildAt(it) }.firstOrNull { texts(it).contains(kind) } }
        }
        tap(view<View>(card, "cardView"))
        press(screen, "buttonContinue")
        return screen
    }

    /** Step 3: a company bond; the participant works there. */
    private fun bond(start: StartPensionMembershipActivity, mistake: (Activity) -> Unit = {}) {
        // The company kind leads to the company picker, which is handled like the profession list.
        val screen = bondKind(start, "Empresas e associações")
        waitFor("the companies") { tap(view<View>(screen.window.decorView, "edtCompany")); idle(); shows(screen, "Empresa Exemplo Ltda") }
        tap(screen, "Empresa Exemplo Ltda")
        settled(screen) // the company's check, then its kinship degrees
        // The mistake runs after the company's loader settles and before the employee radio is
        // chosen, so J47's relative choice is replaced by the tap below.
        mistake(screen)
        tap(view<View>(screen.window.decorView, "itemImCollaboratorRadio"))
        press(screen, "btnPageCompany")
        ok(screen)
    }

    /** Step 4: civil state, country and city of birth, phone if asked, and the address's number. */
    private fun personal(start: StartPensionMembershipActivity, mistake: (Activity) -> Unit = {}) {
        // This screen's intro button is pressed, not waited for with lets, so it must also be
        // enabled.
        val screen = row(start, "Dados pessoais", PersonalDataActivity::class.java)
        press(screen, "button_lets_go")
        waitFor("the selectors") { shown(screen, "civilStateEditText") }
        mistake(screen)
        pick(screen, "civilStateEditText", "Solteiro(a)")
        pick(screen, "countryEditText", "Brasil")
        pick(screen, "cityEditText", "São Paulo - SP")
        press(screen, "continueButton")
        // A phone page appears only in some runs, so the wait accepts either the phone field or
        // the address number.
        waitFor("the phone or the address") { shown(screen, "phoneEditText") || shown(screen, "numberEdittext") }
        if (shown(screen, "phoneEditText")) { type(screen, "phoneEditText", "11955554444"); press(screen, "continueButton") }
        // Besides the number field, the address text must already be filled before the number is
        // typed.
        waitFor("the address") { shown(screen, "numberEdittext") && view<TextView>(screen.window.decorView, "addressEdittext").text.isNotEmpty() }
        type(screen, "numberEdittext", "200")
        press(screen, "continueButton")
        ok(screen)
    }

    /** Step 5: the investor test (third answer each time), then the profile it matches. */
    private fun profile(start: StartPensionMembershipActivity, mistake: (Activity) -> Unit = {}, check: (Activity) -> Unit = {}) {
        // Opens the profile step, which itself starts a separate investor test activity.
        val screen = row(start, "Perfil de Investimento", ChooseProfileActivity::class.java)
        // open captures the test activity started by the intro button, so the answers go to it and
        // not to the profile screen.
        val test = open(StartInvestorSimulationActivity::class.java) { press(screen, "button_lets_go") }
        press(test, "button_start_simulation")
        waitFor("the first question") { shown(test, "button_next_question") }
        mistake(test)
        // Each waitFor pass either sees button_continue and stops, or answers the current question
        // with its third option and advances, so the number of questions need not be known here.
        waitFor("the test's result") { // each question answered with its third option
            shown(test, "button_continue").also { if (!it && shown(test, "button_next_question")) { press(test, "profile_simulation_question_three"); press(test, "button_next_question") } }
        }
        press(test, "button_continue")
        // If continuing did not finish the test, a PesquisaActivity was started; forResult handles
        // it and a back press closes it.
        if (!test.isFinishing) forResult(test, PesquisaActivity::class.java) { it.onBackPressedDispatcher.onBackPressed() } // the survey it offers: closed
        waitFor("the test's end") { test.isFinishing }
        // The profile screen is paused and resumed by hand so its resume handling runs after the
        // test closes.
        back(screen)
        val list = waitFor("the profiles") { runCatching { view<RecyclerView>(screen.window.decorView, "rlvProfile") }.getOrNull()?.takeIf { it.childCount > 0 } }
        check(screen)
        // first throws if no profile card contains "Moderado", failing the step at this point.
        tap(view<View>((0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Moderado") }, "cardProfile"))
        press(screen, "choose_profile_button")
        ok(screen)
    }

    /** Step 6: the regressive table, through the other options. */
    private fun taxation(start: StartPensionMembershipActivity) {
        // Opens the taxation step; the regressive table is reached only through "Ver outras
        // opções".
        val screen = row(start, "Tabela de Tributação", ChooseTaxationActivity::class.java)
        waitFor("the taxation's start") { node(screen.window.decorView, "Ver outras opções") }
        tap(screen, "Ver outras opções")
        waitFor("the tables") { node(screen.window.decorView, "Tabela Regressiva") }
        tap(screen, "Tabela Regressiva")
        press(screen, "continueButton")
        ok(screen)
    }

    /** Step 7: the payment form [form] (its row's arrow) chosen on the step's list. */
    private fun paymentForm(start: StartPensionMembershipActivity, form: String): PaymentOptionActivity {
        // Shared by both payment paths in J51; it leaves the screen on the chosen form's page.
        val screen = row(start, "Forma de pagamento", PaymentOptionActivity::class.java)
        press(screen, "button_lets_go")
        // More than one row is required before choosing, so the list is not searched while only
        // partly filled.
        val list = waitFor("the payment forms") { runCatching { view<RecyclerView>(screen.window.decorView, "payment_options_list") }.getOrNull()?.takeIf { it.childCount > 1 } }
        tap(view<View>((0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(form) }, "arrow"))
        return screen
    }

    /** Step 7: boleto, due on day 25. */
    private fun payment(start: StartPensionMembershipActivity, mistake: (Activity) -> Unit = {}) {
        // The e-mail field showing marks the boleto form as open.
        val screen = paymentForm(start, "Boleto")
        waitFor("the boleto") { shown(screen, "email_et") }
        mistake(screen)
        // The due day chosen here is asserted as 25 in J44's proposal and J51's stored step.
        tap(withText(screen.window.decorView, "Dia 25")!!)
        press(screen, "continue_button")
        ok(screen)
    }

    /** Picks [item] from the list that the field [id] opens. */
    private fun pick(screen: Activity, id: String, item: String) {
        // Tapping the field opens its list; the tap repeats until item is shown, then the item is
        // chosen through tap, which waits for the loader.
        waitFor(item) { tap(view<View>(screen.window.decorView, id)); idle(); shows(screen, item) }
        tap(screen, item)
    }

    /** The step's closing dialog: OK ends it. */
    private fun ok(screen: Activity) {
        // Every step helper ends here.
        waitFor("the closing dialog") { shows(screen, "OK") }
        click(screen, "OK") // the dialog is on top, over a loader that may stay behind it
        // The step counts as done only when its activity is finishing, so the next row is looked
        // up on the timeline after this one has closed.
        waitFor("the step's end") { screen.isFinishing }
    }


    /** The screen comes back to the front when the one it opened closes (Robolectric leaves it resumed). */
    private fun back(screen: Activity) {
        // performPause and then performResume are reached by reflection, so the screen gets the
        // pause and resume callbacks it would get when a screen it opened closes.
        Activity::class.java.getDeclaredMethod("performPause").apply { isAccessible = true }.invoke(screen)
        Activity::class.java.getDeclaredMethod("performResume", Boolean::class.java, String::class.java).apply { isAccessible = true }.invoke(screen, false, "back")
        idle()
    }

    @Test
    fun `J44 join the Cooprev plan - review and sign`() {
        // J44 runs all seven steps in order before reviewing.
        val start = timeline()
        simulate(start); protect(start); bond(start); personal(start); profile(start); taxation(start); payment(start)
        press(start, "button_lets_go") // the timeline at 100%: to the review
        // The review is a fragment inside the timeline activity, so its lookups go through the
        // same start activity.
        val review = awaitFragment<ResumePensionFlowFragment>(start).requireView()
        waitFor("the summary") { shows(start, "Tabela Regressiva") }
        // The continue button stays disabled until switchRegulation is toggled two lines below.
        assertFalse("the regulation is not accepted yet", view<View>(review, "button_lets_go").isEnabled)
        report("J44-review", start)
        tap(view<View>(review, "switchRegulation"))
        press(start, "button_lets_go")
        // The code screen is driven inside forResult, and the test continues once it has returned.
        forResult(start, CodeValidationActivity::class.java) { gate ->
            waitFor("the code sent") { shown(gate, "confirmLinearLayout") }
            settled(gate)
            type(gate, "codeEditText", "12345")
            // A five-digit entry must keep validateCodeButton disabled; the real code then
            // replaces it.
            assertFalse("five digits are not a code", view<View>(gate.window.decorView, "validateCodeButton").isEnabled)
            type(gate, "codeEditText", backend.lastCode()) // as the SMS or e-mail brought it
            press(gate, "validateCodeButton")
        }
        // Polls the backend until the guest's participant has a "proposta", then reads its
        // "pedido" object.
        val proposal = waitFor("the proposal") { backend.participant(GUEST).getAsJsonObject("proposta") }.getAsJsonObject("pedido")
        // The three fields match the choices made in taxation, bond and payment: the regressive
        // table, the company channel and day 25.
        assertEquals("regressivo", proposal.getAsJsonObject("previdencia")["regimeImpostoRenda"].asString)
        assertEquals("empresa", proposal.getAsJsonObject("adesao")["canalAdesao"].asString)
        assertEquals(25, proposal.getAsJsonObject("adesao").getAsJsonObject("cobranca")["diaVencimento"].asInt)
        // The success fragment is matched by class name prefix and must have its view created.
        waitFor("the success screen") { fragments(start).any { it.javaClass.simpleName.startsWith("SuccessContractPlan") && it.view != null } }
        report("J44-signed", start)
        // After signing, the guest has no stored steps left.
        assertTrue(runBlocking { GlobalContext.get().get<StepsRepository>().getSteps(GUEST) }.isEmpty())
    }

    @Test
    fun `J45 adhesion step 1 simulate the pension`() {
        val start = timeline()
        // Captures the timeline before any step is done.
        report("J44-timeline", start)
        simulate(start) { screen ->
            assertFalse(shown(screen, "error_date_born"))
            type(screen, "edt_birth_date", "01012099") // a birth date in the future
            assertTrue(shown(screen, "error_date_born"))
            assertFalse(view<View>(screen.window.decorView, "btn_simulate").isEnabled)
            report("J45-simulate", screen)
        }
        // The expected labels match k×100/7 with the fraction dropped for k steps done out of
        // seven: 14, 28, 42, 57, 71, 85 and 100.
        waitFor("the step done") { view<TextView>(start.window.decorView, "stepValue").text == "14%" }
    }

    @Test
    fun `J46 adhesion step 2 family protection`() {
        val start = timeline()
        // With this income the disability cover needs the questionnaire, so protect's check that a
        // dropped cover asks for none is tested here.
        simulate(start, income = "635000") // disability's ideal capital, R$ 381.000,00, needs the health questionnaire
        // Different gender, CEP and death value from the defaults; 4200 must also pass the sheet's
        // limits.
        protect(start, "Masculino", "80010000", "4200") { screen ->
            assertFalse(shown(screen, "error_cep"))
            type(screen, "edt_zip_code", "99999999") // a CEP that does not exist
            // The lookup of the CEP goes through the backend before the error text appears.
            waitFor("the CEP's error") { shows(screen, "CEP não encontrado.") }
            assertTrue(shown(screen, "error_cep"))
            assertFalse(view<View>(screen.window.decorView, "btn_continue").isEnabled)
            report("J46-protection", screen)
            tap(screen, "OK") // the error's message
        }
        waitFor("the step done") { view<TextView>(start.window.decorView, "stepValue").text == "28%" }
    }

    @Test
    fun `J47 adhesion step 3 choose the bond`() {
        val start = timeline()
        simulate(start); protect(start)
        bond(start) { screen ->
            tap(view<View>(screen.window.decorView, "itemLinkedCollaboratorRadio")) // a relative of an employee
            type(screen, "edtCpf", GUEST) // whose CPF is the participant's own
            // The participant's own CPF must be refused, and btnPageCompany must stay disabled.
            assertTrue(shown(screen, "errorCpf"))
            assertFalse(view<View>(screen.window.decorView, "btnPageCompany").isEnabled)
            report("J47-bond", screen)
        }
        waitFor("the step done") { view<TextView>(start.window.decorView, "stepValue").text == "42%" }
    }

    @Test
    fun `J47 adhesion step 3 choose the bond through ACQUA`() {
        val start = timeline()
        simulate(start); protect(start)
        // The ACQUA kind leads to a terms page with a Compose checkbox instead of the company
        // form.
        val screen = bondKind(start, "ACQUA")
        waitFor("the terms") { shows(screen, "Li e aceito os termos de associação") }
        // The checkbox is found by walking every view for Compose roots, collecting their unmerged
        // semantics nodes and taking the first that has a toggleable state.
        tap(screen.window.decorView, views(screen.window.decorView, true).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { SemanticsProperties.ToggleableState in it.config }, "the terms' box")
        idle()
        tap(screen, "Continuar")
        waitFor("the association number") { shows(screen, "Seu número de associado é") }
        // After leaving and coming back, the confirm button must still be enabled.
        backTo(screen) // the user leaves the app and comes back before confirming
        assertTrue(view<View>(screen.window.decorView, "button_lets_go").isEnabled)
        press(screen, "button_lets_go")
        ok(screen)
        waitFor("the step done") { view<TextView>(start.window.decorView, "stepValue").text == "42%" }
    }

    @Test
    fun `J48 adhesion step 4 personal data`() {
        val start = timeline()
        simulate(start); protect(start); bond(start)
        personal(start) { screen ->
            assertFalse(shown(screen, "errorCivilMessage"))
            // press needs continueButton to be enabled, so the empty form must still accept the
            // tap and show the error.
            press(screen, "continueButton") // nothing chosen yet
            assertTrue(shown(screen, "errorCivilMessage"))
            report("J48-personal-data", screen)
        }
        waitFor("the step done") { view<TextView>(start.window.decorView, "stepValue").text == "57%" }
    }

    @Test
    fun `J49 adhesion step 5 investment profile`() {
        val start = timeline()
        simulate(start); protect(start); bond(start); personal(start)
        // The first lambda is the mistake, run on the test's first question; the trailing one is
        // check, run on the profile list.
        profile(start, { test ->
            assertFalse("no answer chosen yet", view<View>(test.window.decorView, "button_next_question").isEnabled)
            assertTrue(shown(test, "profile_simulation_question_three"))
        }) { screen -> report("J49-profiles", screen) }
        waitFor("the step done") { view<TextView>(start.window.decorView, "stepValue").text == "71%" }
    }

    @Test
    fun `J50 adhesion step 6 taxation regime`() {
        val start = timeline()
        simulate(start); protect(start); bond(start); personal(start); profile(start)
        taxation(start)
        waitFor("the step done") { view<TextView>(start.window.decorView, "stepValue").text == "85%" }
        // the choice as the timeline stored it (the review shows it, J44)
        val stored = waitFor("the taxation stored") { // saved after the timeline shows it
            (runBlocking { GlobalContext.get().get<StepsRepository>().getStep(Step.TABLE_TRIBUTE, GUEST) }?.stepStorage as? StepStorage.StepChooseTaxTable)?.taxName
        }
        assertEquals("Tabela Regressiva", stored)
    }

    @Test
    fun `J51 adhesion step 7 payment form`() {
        val start = timeline()
        simulate(start); protect(start); bond(start); personal(start); profile(start); taxation(start)
        payment(start) { screen ->
            assertEquals("carla.lima@example.com", view<TextView>(screen.window.decorView, "email_et").text.toString())
            report("J51-boleto", screen)
        }
        waitFor("all steps done") { view<TextView>(start.window.decorView, "stepValue").text == "100%" }
        // At 100% the timeline's button is enabled, leading to the review J44 signs.
        assertTrue(view<View>(start.window.decorView, "button_lets_go").isEnabled)
        // The stored step is polled until it has a payment type, so the pair below reads a
        // complete record.
        val stored = waitFor("the payment form stored") { // the timeline saves its steps after it shows them
            (runBlocking { GlobalContext.get().get<StepsRepository>().getStep(Step.PAYMENT_TYPE, GUEST) }?.stepStorage as? StepStorage.StepPaymentType)?.takeIf { it.paymentType != null }
        }
        // Compares type and due day as one pair, so a mismatch reports both values.
        with(stored) { assertEquals("Boleto Bancário" to 25, paymentType to dueDay) }
        // the step again, now by debit from the account the guest types in
        val screen = paymentForm(start, "Débito em conta")
        waitFor("the debit form") { shown(screen, "agencyEt") }
        mapOf("agencyEt" to "3010", "accountEt" to "12345", "accountDigitEt" to "6").forEach { (id, text) -> type(screen, id, text) } // an agency without a digit
        report("J51-debit", screen)
        press(screen, "continueButton")
        ok(screen)
        // Waits until the stored step has switched to debit with the typed agency and account, and
        // with no agency digit, since only an account digit was typed.
        waitFor("the debit stored") {
            (runBlocking { GlobalContext.get().get<StepsRepository>().getStep(Step.PAYMENT_TYPE, GUEST) }?.stepStorage as? StepStorage.StepPaymentType)
                ?.takeIf { it.paymentType == "Débito em Conta" && it.accountNumber == 12345 && it.agency == 3010 && it.agencyDigit == null }
        }
    }
}
