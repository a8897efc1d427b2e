package br.com.cyveZo.jobs.services

import android.Manifest
import android.app.Activity
import android.content.Intent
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
import br.com.cyveZo.jobs.JobSupport.click
import br.com.cyveZo.jobs.JobSupport.login
import br.com.cyveZo.jobs.JobSupport.open
import br.com.cyveZo.jobs.JobSupport.report
import br.com.cyveZo.jobs.JobSupport.views
import br.com.cyveZo.jobs.JobSupport.view
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobSupport.withText
import br.com.cyveZo.jobs.JobTest
import br.com.taltario.feature.contato.presentation.view.ContactActivity
import br.com.taltario.feature.contato.presentation.view.ContactFragment
import br.com.taltario.feature.contato.presentation.view.OmnichannelContactFragment
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import br.com.taltario.servicos.presentation.view.documentos.DocumentsActivity
import br.com.taltario.servicos.presentation.view.fragment.ServicesMenuFragment
import br.com.taltario.servicos.presentation.view.main.ServicosMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The services tab, its menu cards, plan documents and the contact screen. */
@RunWith(RobolectricTestRunner::class)
class ServicesJobsTest : JobTest() {

    /** Logs in and opens the services tab from the bottom bar of the home. */
    private fun servicesTab(cpf: String): ServicosMain {
        val main = login(cpf)
        waitFor("home outputs") { InicioScreenOutputs.output() != null }
        val tab = waitFor("the bottom bar") { views(main.window.decorView, true).firstOrNull { it.id == R.id.mainTabServicesFragment } }
        return open(ServicosMain::class.java) { tab.performClick() }
    }

    /** Taps the menu card named [name] (its button lies under the name). */
    private fun card(root: View, name: String) =
        view<View>(withText(root, name)!!.parent as View, "button_menu").performClick()

    private fun openEach(who: String, services: ServicosMain, screens: Map<String, String>) {
        val menu = awaitFragment<ServicesMenuFragment>(services).requireView()
        report("services-$who", services)
        assertEquals(screens.keys.toList(), views(menu, true).filter { it.id == R.id.text_menu }.map { (it as TextView).text.toString() })
        for ((name, screen) in screens) {
            val type = Class.forName(screen).asSubclass(Activity::class.java)
            open(type) { card(menu, name) }
        }
    }

    @Test
    fun `J30 each services item opens its screen, participant`() = openEach("participant", servicesTab(ACTIVE), mapOf(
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

    @Test
    fun `J30 each services item opens its screen, guest`() = openEach("guest", servicesTab(GUEST), mapOf(
        "Documentos" to DocumentsActivity::class.java.name,
        "Configurações" to "br.com.taltario.feature.configuracoes.presentation.view.ConfigurationsActivity",
    ))

    @Test
    fun `J31 plan documents open as PDFs`() {
        val services = servicesTab(ACTIVE)
        val docs = open(DocumentsActivity::class.java) { card(awaitFragment<ServicesMenuFragment>(services).requireView(), "Documentos") }
        waitFor("the document list") { withText(docs.window.decorView, "Estatuto Quanta Previdência") }
        report("documents", docs)
        for ((title, file) in listOf("Estatuto Quanta Previdência" to "Estatuto.pdf", "Cartilha de Boas-vindas" to "Cartilha de Boas-vindas.pdf")) {
            click(docs, title)
            val viewer = awaitIntent("the PDF viewer of $title") { it.action == Intent.ACTION_VIEW }
            assertEquals("application/pdf", viewer.type)
            assertEquals("content://br.com.cyveZo.provider/downloads/$file", Uri.decode(viewer.dataString))
            val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), file)
            assertTrue(saved.readText().startsWith("%PDF"))
        }
    }

    @Test
    fun `J29 the contact options start their intents`() {
        val main = login(ACTIVE)
        waitFor("home outputs") { InicioScreenOutputs.output() != null }
        val contact = open(ContactActivity::class.java) { click(main, "Contatos") }
        awaitFragment<ContactFragment>(contact)
        report("contact", contact)
        for (option in listOf("WhatsApp", "Entrar no Instagram da Empresa Exemplo", "Entrar no Facebook da Empresa Exemplo",
                "Entrar no Linkedin da Empresa Exemplo", "Entrar no Youtube da Empresa Exemplo")) {
            click(contact, option)
            val link = awaitIntent(option)
            assertEquals(option, Intent.ACTION_VIEW, link.action)
            assertEquals(option, "https://example.com/", link.dataString)
        }
        click(contact, "Ligação") // without the phone permission it only asks for it
        assertTrue(Manifest.permission.CALL_PHONE in shadowOf(contact).lastRequestedPermission.requestedPermissions)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        click(contact, "Ligação")
        val dial = awaitIntent("the dialler")
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0000000000", dial.dataString)
        click(contact, "Mensagem")
        val web = view<WebView>(awaitFragment<OmnichannelContactFragment>(contact).requireView(), "web_view")
        val url = waitFor("the e-mail widget") { shadowOf(web).lastLoadedUrl }
        assertTrue(url, url.contains("#/email?") && url.contains("neoCpf=$ACTIVE"))
    }
}
