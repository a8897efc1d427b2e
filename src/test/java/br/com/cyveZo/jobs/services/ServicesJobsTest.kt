/*
 * Covers the bottom-bar tabs Services, Contributions and Learn, plus the contact screen, through
 * the shared JobTest helpers. `tab` logs in and switches tabs, and `openEach` checks that a
 * Services menu lists exactly the expected cards in order and that each card opens its screen.
 * Other tests check the intents the app starts: downloaded plan documents shown as PDFs, contact
 * links, the dialler once the phone permission is granted, and the survey after three blog reads.
 * Assertions compare screen texts with the fake backend's plan and participant data, and the gift
 * test reads the analytics events queued on the device. The last test walks the birth-date gate in
 * front of a web area.
 */
package br.com.cyveZo.jobs.services

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import br.com.cyveZo.R
import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobSupport.GUEST
import br.com.cyveZo.jobs.JobSupport.app
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.cyveZo.jobs.JobSupport.awaitIntent
import br.com.cyveZo.jobs.JobSupport.backTo
import br.com.cyveZo.jobs.JobSupport.click
import br.com.cyveZo.jobs.JobSupport.follow
import br.com.cyveZo.jobs.JobSupport.followUntil
import br.com.cyveZo.jobs.JobSupport.login
import br.com.cyveZo.jobs.JobSupport.open
import br.com.cyveZo.jobs.JobSupport.report
import br.com.cyveZo.jobs.JobSupport.service
import br.com.cyveZo.jobs.JobSupport.services
import br.com.cyveZo.jobs.JobSupport.shows
import br.com.cyveZo.jobs.JobSupport.tap
import br.com.cyveZo.jobs.JobSupport.type
import br.com.cyveZo.jobs.JobSupport.view
import br.com.cyveZo.jobs.JobSupport.views
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobSupport.withText
import br.com.cyveZo.jobs.JobTest
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.contribuicoes.presentation.view.main.ContributionsMain
import br.com.taltario.feature.aprenda.presentation.view.acqua.AcquaAprendaCoordinator
import br.com.taltario.feature.aprenda.presentation.view.acqua.AcquaWebFragment
import br.com.taltario.feature.aprenda.presentation.view.acqua.SuaIdadeFragment
import br.com.taltario.feature.aprenda.presentation.view.blog.BlogDetailActivity
import br.com.taltario.feature.aprenda.presentation.view.main.AprendaMain
import br.com.taltario.feature.aprenda.presentation.view.main.InformationFragment
import br.com.taltario.feature.contato.presentation.view.ContactActivity
import br.com.taltario.feature.contato.presentation.view.ContactFragment
import br.com.taltario.feature.contato.presentation.view.OmnichannelContactFragment
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import br.com.taltario.feature.pesquisausuario.ui.pesquisa.PesquisaActivity
import br.com.taltario.servicos.presentation.view.documentos.DocumentsActivity
import br.com.taltario.servicos.presentation.view.fragment.ServicesMenuFragment
import br.com.taltario.servicos.presentation.view.main.ServicosMain
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The services, contributions and learn tabs, their menu cards, plan documents, the contact screen and ACQUA. */
@RunWith(RobolectricTestRunner::class)
class ServicesJobsTest : JobTest() {

    /** Logs in and opens the home's bottom-bar tab [name]. */
    private inline fun <reified A : Activity> tab(cpf: String, name: String): A {
        // The label is found in the login activity's window; it can exist before it is enabled, so
        // the wait needs both.
        val main = login(cpf)
        waitFor("the tabs") { withText(main.window.decorView, name)?.isEnabled }
        click(main, name)
        // `follow` returns the activity the tab click started, typed as `A`.
        return follow(main)
    }

    /** Taps the menu card named [name] (its button lies under the name). */
    private fun card(root: View, name: String) =
        tap(view<View>(withText(root, name)!!.parent as View, "button_menu"))

    /**
     * The first assertion compares the menu labels, in order, with the map's keys; `mapOf` keeps
     * insertion order, so the map must list the cards as the menu shows them. Each card is then
     * tapped in turn and `followUntil` waits for an activity of the mapped class.
     */
    private fun openEach(who: String, services: ServicosMain, screens: Map<String, String>) {
        val menu = awaitFragment<ServicesMenuFragment>(services).requireView()
        report("services-$who", services)
        assertEquals(screens.keys.toList(), views(menu, true).filter { it.id == R.id.text_menu }.map { (it as TextView).text.toString() })
        for ((name, screen) in screens) {
            card(menu, name)
            followUntil(services) { it.javaClass.name == screen }
        }
    }

    /**
     * The participant sees all fifteen cards; the guest test reaches the tab by login, while this
     * one opens Services directly for the active participant.
     */
    @Test
    fun `J30 each services item opens its screen, participant`() = openEach("participant", services(ACTIVE), mapOf(
        "Revisar Plano" to "br.com.taltario.feature.revisarplano.presentation.view.PlanReviewActivity",
        "Proteção Familiar (Coberturas)" to "br.com.quararo.familiarprotection.presentation.view.riskCover.RiskCoverInitActivity",
        "Pagar menos Imposto de Renda" to "br.com.taltario.incentivofiscal.presentation.view.main.NewMyPlanIncentiveActivity",
        "Pagamentos" to "br.com.taltario.feature.pagamentos.ui.view.PagamentosActivity",
        "Simular Aposentadoria" to "br.com.taltario.feature.simularaposentadoria.presentation.view.main.SimulateRetirementMainActivity",
        "Comparar Planos" to "br.com.taltario.feature.comparePlans.presentation.view.ComparePlansActivity",
        "Beneficiários" to "br.com.taltario.feature.beneficiario.presetation.view.BeneficiaryMainActivity",
        "Dados Cadastrais" to "br.com.taltario.feature.perfil.presentation.view.profile.MyProfileActivity",
        "Documentos" to DocumentsActivity::class.java.name,
        "Extratos" to "br.com.taltario.feature.quantasaldoextrato.presentation.view.ExtractBalanceActivity",
        "Informe de Rendimentos" to "br.com.taltario.feature.quantainformerendimentos.presentation.view.main.IncomeReportActivity",
        "Pausar Contribuição" to "com.taltario.pausarcontribuicoes.ui.main.PlanSuspensionMainActivity",
        "Simular Resgate" to "br.com.taltario.feature.simularresgate.ui.view.coordinator.SimularResgateActivity",
        "Configurações" to "br.com.taltario.feature.configuracoes.presentation.view.ConfigurationsActivity",
        "Adequar Perfil de Investimento" to "com.taltario.adequarperfilinvestimento.ui.presentation.home.PlanMigrationMain",
    ))

    /**
     * A guest's menu holds only Documents and Settings, so any extra card fails the label check.
     */
    @Test
    fun `J30 each services item opens its screen, guest`() = openEach("guest", tab<ServicosMain>(GUEST, "Serviços"), mapOf(
        "Documentos" to DocumentsActivity::class.java.name,
        "Configurações" to "br.com.taltario.feature.configuracoes.presentation.view.ConfigurationsActivity",
    ))

    @Test
    fun `J31 plan documents open as PDFs`() {
        val docs = service<DocumentsActivity>(services(ACTIVE), "Documentos")
        waitFor("the document list") { withText(docs.window.decorView, "Estatuto Quanta Previdência") }
        report("documents", docs)
        // Each document title is paired with the file name its download must get.
        for ((title, file) in listOf("Estatuto Quanta Previdência" to "Estatuto.pdf", "Cartilha de Boas-vindas" to "Cartilha de Boas-vindas.pdf")) {
            click(docs, title)
            // Clicking a title must start an `ACTION_VIEW` intent typed "application/pdf".
            val viewer = awaitIntent("the PDF viewer of $title") { it.action == Intent.ACTION_VIEW }
            assertEquals("application/pdf", viewer.type)
            // The data string is decoded so names with spaces, such as the welcome booklet,
            // compare as plain text.
            assertEquals("content://br.com.cyveZo.provider/downloads/$file", Uri.decode(viewer.dataString))
            val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), file)
            // The file must also exist in the public Downloads folder and start with the "%PDF"
            // header that PDF files begin with.
            assertTrue(saved.readText().startsWith("%PDF"))
        }
    }

    @Test
    fun `J29 the contact options start their intents`() {
        val main = login(ACTIVE)
        // The test waits for the home screen's outputs to be set before clicking "Contatos".
        waitFor("home outputs") { InicioScreenOutputs.output() != null }
        val contact = open(ContactActivity::class.java) { click(main, "Contatos") }
        awaitFragment<ContactFragment>(contact)
        report("contact", contact)
        // Every social option must start an `ACTION_VIEW` intent for the same link; the option
        // text labels any failing assertion.
        for (option in listOf("WhatsApp", "Entrar no Instagram da Empresa Exemplo", "Entrar no Facebook da Empresa Exemplo",
                "Entrar no Linkedin da Empresa Exemplo", "Entrar no Youtube da Empresa Exemplo")) {
            click(contact, option)
            val link = awaitIntent(option)
            assertEquals(option, Intent.ACTION_VIEW, link.action)
            assertEquals(option, "https://example.com/", link.dataString)
        }
        // The first "Ligação" click must request `CALL_PHONE`; it is checked through the
        // activity's last permission request.
        click(contact, "Ligação") // without the phone permission it only asks for it
        assertTrue(Manifest.permission.CALL_PHONE in shadowOf(contact).lastRequestedPermission.requestedPermissions)
        // Once the permission is granted, the same click opens the dialler with `ACTION_DIAL`
        // instead of asking again.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        click(contact, "Ligação")
        val dial = awaitIntent("the dialler")
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0000000000", dial.dataString)
        click(contact, "Mensagem")
        // "Mensagem" swaps in a fragment with a web view; the wait ends once the view has loaded a
        // URL.
        val web = view<WebView>(awaitFragment<OmnichannelContactFragment>(contact).requireView(), "web_view")
        val url = waitFor("the e-mail widget") { shadowOf(web).lastLoadedUrl }
        // The loaded URL must route to the e-mail form and carry the participant's CPF as
        // `neoCpf`.
        assertTrue(url, url.contains("#/email?") && url.contains("neoCpf=$ACTIVE"))
    }

    @Test
    fun `J32 the contributions tab shows the participant's and the employer's contributions`() {
        val tab = tab<ContributionsMain>(ACTIVE, "Contribuições")
        val menu = tab.window.decorView
        // The employer value fills in once data arrives; until then its text is blank.
        waitFor("the contribution values") { view<TextView>(menu, "text_employer_value").text?.isNotBlank() }
        report("contributions", tab)
        // Each shown value must equal the backend's number formatted by the app's own
        // Brazilian-currency extension, so the format rules are not copied into the test.
        assertEquals(brl(plan(ACTIVE).get("contribuicaoMensal").asDouble), view<TextView>(menu, "text_participant_value").text.toString())
        assertEquals(brl(plan(ACTIVE).get("contribuicaoEmpregador").asDouble), view<TextView>(menu, "text_employer_value").text.toString())
        // The insured death value is the `capitalSegurado` of the plan's first cover.
        assertEquals(brl(plan(ACTIVE).getAsJsonArray("coberturas")[0].asJsonObject.get("capitalSegurado").asDouble),
            view<TextView>(menu, "text_insured_death_value").text.toString())
    }

    @Test
    fun `J33 say whether you would gift a contribution`() {
        val tab = tab<ContributionsMain>(ACTIVE, "Contribuições")
        val menu = tab.window.decorView
        waitFor("the menu") { withText(menu, "Presentear Alguém") }
        card(menu, "Presentear Alguém")
        waitFor("the question") { shows(tab, "Você tem interesse?") }
        report("gift", tab)
        click(tab, "Sim, tenho interesse")
        // Answering must close the question at once.
        assertFalse(shows(tab, "Você tem interesse?"))
        // The event is stored in the analytics queue after the click, so the test waits for a
        // "Presentar alguém" entry whose option is "Sim".
        waitFor("the answer recorded") { tracked("Presentar alguém").any { it.contains("\"Opção\":\"Sim\"") } }
    }

    /** The events Mixpanel queued to send (its own database), as JSON texts. */
    private fun tracked(event: String): List<String> {
        // The database is opened read-only at the app's path for "mixpanel", so the test does not
        // change the queue it inspects.
        val db = SQLiteDatabase.openDatabase(app.getDatabasePath("mixpanel").path, null, SQLiteDatabase.OPEN_READONLY)
        // `generateSequence` reads rows until the cursor runs out and returns null; `use` closes
        // both the cursor and the database.
        return db.use { it.rawQuery("SELECT data FROM events", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() } }
            .filter { it.contains("\"event\":\"$event\"") }
    }

    private fun brl(value: Double) = value.formatForBrazilianCurrency()

    @Test
    fun `J34 learn - the survey is offered after three blog reads`() {
        val learn = tab<AprendaMain>(ACTIVE, "Aprenda")
        val info = awaitFragment<InformationFragment>(learn).requireView()
        val title = waitFor("the blog list") { withText(info, "Como funciona a previdência") }
        report("learn", learn)
        repeat(3) { read ->
            assertTrue("no survey before three reads", generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == PesquisaActivity::class.java.name })
            // The blog's open button sits beside its title, under the same parent.
            val detail = open(BlogDetailActivity::class.java) { tap(view<View>(title.parent as View, "button_open_blog")) }
            waitFor("the blog text") { shows(detail, "Entenda o regime de capitalização.") }
            // Only the first read is captured for the report.
            if (read == 0) report("blog", detail)
            // The toolbar back button must finish the blog activity; `backTo` then returns to the
            // Learn tab for the next read.
            tap(view<View>(detail.window.decorView, "toolbarBackButton"))
            assertTrue(detail.isFinishing)
            backTo(learn)
        }
        // After the third read the survey activity must have been started.
        awaitIntent("the survey") { it.component?.className == PesquisaActivity::class.java.name }
    }

    @Test
    fun `J35 enter ACQUA with the birth date`() {
        val learn = tab<AprendaMain>(ACTIVE, "Aprenda")
        val info = awaitFragment<InformationFragment>(learn).requireView()
        // The access button becomes usable once its shimmer placeholder is hidden (`GONE`).
        waitFor("the ACQUA access") { view<View>(info, "shimmerButtonAcqua").visibility == View.GONE }
        val acqua = open(AcquaAprendaCoordinator::class.java) { tap(view<View>(info, "buttonAccessAcqua")) }
        awaitFragment<SuaIdadeFragment>(acqua)
        val root = acqua.window.decorView
        type(root, "01012020") // under 13: warned, Continue stays off
        assertTrue(shows(acqua, "Para se associar, é preciso ter pelo menos 13 anos."))
        type(root, "01011990") // not the birth date the fund holds
        click(acqua, "Continuar")
        // A well-formed date that differs from the backend's record gets a refusal that must be
        // dismissed with "OK" before retrying.
        waitFor("the refusal") { shows(acqua, "Data de nascimento não confere.") }
        click(acqua, "OK")
        // This date matches the participant's record, so "Continuar" leads on to the web fragment.
        type(root, "12041985")
        click(acqua, "Continuar")
        awaitFragment<AcquaWebFragment>(acqua)
        // The page URL is the first URL loaded by any web view under the root, since the web view
        // is not looked up by id.
        val page = waitFor("the ACQUA page") { views(root).filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl } }
        // The URL must carry "clube-" followed by the participant's `numeroAssociado` from the
        // backend.
        assertTrue(page, page.contains("clube-" + backend.participant(ACTIVE).get("numeroAssociado").asInt))
        report("acqua", acqua)
    }
}
