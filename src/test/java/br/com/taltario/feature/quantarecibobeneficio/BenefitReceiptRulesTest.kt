/*
 * Checks BenefitReceiptViewModel for a retired participant and for an active one. It also checks
 * that the two picker adapters tell their list its new length. The view model uses
 * BenefitRepositoryImpl over a client made by standInApi and bound to the participant's CPF, so
 * BackendStandIn answers for that participant. The backend starts before each test and stops after
 * it, and asynchronous results are awaited with awaitMain on the LiveData each step sets.
 */
package br.com.taltario.feature.quantarecibobeneficio

import android.app.Application
import backend.BackendStandIn
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.beneficiario.EventLog
import br.com.taltario.feature.beneficiario.activeUser
import br.com.taltario.feature.inicio.awaitMain
import br.com.taltario.feature.beneficiario.sessionOf
import br.com.taltario.feature.inicio.standInApi
import br.com.taltario.feature.coresession.entities.PlanDetails
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.feature.quantarecibobeneficio.data.api.BenefitReceiptAPI
import br.com.taltario.feature.quantarecibobeneficio.domain.repository.BenefitRepositoryImpl
import br.com.taltario.feature.quantarecibobeneficio.presentation.adapter.BenefitEmailAdapter
import br.com.taltario.feature.quantarecibobeneficio.presentation.adapter.CompetencePeriodAdapter
import br.com.taltario.feature.quantarecibobeneficio.presentation.adapter.CompetencePeriodClickListener
import br.com.taltario.feature.quantarecibobeneficio.presentation.mixpanel.ReciboBeneficioAnalyticsEvent
import br.com.taltario.feature.quantarecibobeneficio.presentation.viewmodel.BenefitReceiptViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J76: the retiree's benefit receipts, as PDF or by e-mail, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BenefitReceiptRulesTest {

    private lateinit var backend: BackendStandIn
    /**
     * JUnit makes a new test instance for each test, so the events of one test never reach
     * another.
     */
    private val analytics = EventLog()

    @Before
    fun start() {
        backend = BackendStandIn.start(0)
    }

    @After
    fun stop() = backend.stop()

    private fun viewModel(cpf: String, plan: PlanDetails, email: String): BenefitReceiptViewModel {
        // The CPF and default e-mail set on the session user decide the e-mail list and whose data
        // the API returns.
        val session = sessionOf(activeUser(plan).apply { this.cpf = cpf; defaultEmail = email })
        return BenefitReceiptViewModel(BenefitRepositoryImpl(standInApi(backend, BenefitReceiptAPI::class.java, cpf), session), analytics, session)
    }

    /**
     * Waits until the view state is set and no longer Loading, so the request has finished either
     * way.
     */
    private fun BenefitReceiptViewModel.settled() = awaitMain { viewState.value.let { it != null && it !is ViewState.Loading } }

    @Test
    fun retireeGetsCompetencesPdfAndEmail() {
        val vm = viewModel("11144477735", PlanDetails(idAccession = 201, id = 1, name = "Plano Família", codeInstitute = 15, numberInscription = "100201"), "joao.souza@example.com")
        // The e-mail list starts with the session's default e-mail.
        assertEquals(listOf("joao.souza@example.com"), vm.emailList.value)

        vm.loadCompetences()
        awaitMain { vm.competencesList.value != null }
        // Six competences are expected for this participant.
        assertEquals(6, vm.competencesList.value!!.size)

        vm.getPdfId("2024-06")
        awaitMain { vm.pdfId.value != null }
        // Period "2024-06" with inscription "100201" must give "contracheque-100201-202406", with
        // the period's hyphen dropped.
        assertEquals("contracheque-100201-202406", vm.pdfId.value)

        vm.sendEmail("06/2024", "joao.souza@example.com")
        awaitMain { vm.wasEmailSent.value != null }
        assertTrue(vm.wasEmailSent.value!!)
        assertEquals("contracheque", backend.outbox.last().get("tipo").asString)
        // Sending the e-mail records exactly one event, registerSendEmail.
        assertEquals(listOf(ReciboBeneficioAnalyticsEvent.registerSendEmail.id), analytics.events.map { it.id })
    }

    @Test
    fun activeParticipantHasNoReceipt() {
        val vm = viewModel("52998224725", PlanDetails(idAccession = 101, id = 4, name = "Plano Cooperativo", codeInstitute = 12, numberInscription = "400101"), "")
        // With an empty default e-mail, the list still holds one empty entry.
        assertEquals(listOf(""), vm.emailList.value)

        vm.getPdfId("2024-06")
        vm.settled()
        // No receipt exists for this participant, so the PDF request ends in an Error.
        assertEquals(ViewState.Error("Contracheque não encontrado."), vm.viewState.value)

        vm.sendEmail("06/2024")
        awaitMain { vm.wasEmailSent.value != null }
        // The send reports false and records no analytics event.
        assertFalse(vm.wasEmailSent.value!!)
        assertTrue(analytics.events.isEmpty())
    }

    /** The row count a list holds after [update], as the adapter's notifications tell it. */
    private fun rowsAfter(adapter: RecyclerView.Adapter<*>, update: () -> Unit): Int {
        // Starts from the current count and then follows the notifications. A full change rereads
        // itemCount, an insert adds its count and a removal subtracts it. Notifications that are
        // not overridden leave the count unchanged.
        var rows = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rows = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })
        update()
        return rows
    }

    @Test
    fun pickerListsReportANewLengthToTheirList() {
        val vm = viewModel("11144477735", PlanDetails(idAccession = 201, id = 1, name = "Plano Família", codeInstitute = 15, numberInscription = "100201"), "joao.souza@example.com")
        val emails = BenefitEmailAdapter(arrayListOf("joao.souza@example.com"), vm)
        // Going from one e-mail to two must be notified so that the count ends at 2, whether by a
        // full change or by inserting one row.
        assertEquals(2, rowsAfter(emails) { emails.updateList(listOf("joao.souza@example.com", "joao@example.com")) })
        val periods = CompetencePeriodAdapter(arrayListOf("Novembro", "Outubro"), object : CompetencePeriodClickListener {
            override fun onPeriodClicked(text: String) {}
        })
        // Two months replaced by one year must leave the list with one row.
        assertEquals(1, rowsAfter(periods) { periods.updateAdapter(listOf("2026")) }) // the years after the months
    }
}
