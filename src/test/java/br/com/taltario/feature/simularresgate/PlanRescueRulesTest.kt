/*
 * Covers withdrawal simulation across four view models and the accounts adapter. The tests cover
 * the choice of type and parcels, the ordered reason list, selecting and summing accounts for a
 * partial simulation, row reuse in RescueAccountsAdapter, and parcel scaling and e-mail sending on
 * the result screen. An inner FakeRepository records accounts, partial-simulation and e-mail
 * arguments in one calls list, echoes posted simulations back, and can be set to fail partial
 * simulations. The main dispatcher is replaced before each test, so launched coroutines finish
 * before the assertions run.
 */
package br.com.taltario.feature.simularresgate

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import br.com.taltario.common.RecordingAnalytics
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.MyPlanContribution
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.enum_.RescueType
import br.com.taltario.common.models.contribution.SuspendedPlanResponse
import br.com.taltario.common.ok
import br.com.taltario.feature.revisarplano.PlanDoubles
import br.com.taltario.feature.simularresgate.data.model.AccountsRescue
import br.com.taltario.feature.simularresgate.data.model.PartialSimulation
import br.com.taltario.feature.simularresgate.data.model.ReasonRescueResponse
import br.com.taltario.feature.simularresgate.data.model.RescueSolicitationDTO
import br.com.taltario.feature.simularresgate.data.model.Simulation
import br.com.taltario.feature.simularresgate.data.model.SimulationRescueResponse
import br.com.taltario.feature.simularresgate.data.repository.SimularResgateRepository
import br.com.taltario.feature.simularresgate.ui.databinding.ItemRescueAccountsBinding
import br.com.taltario.feature.simularresgate.ui.view.adapter.RescueAccountsAdapter
import br.com.taltario.feature.simularresgate.ui.viewmodel.PlanRescueAccountsViewModel
import br.com.taltario.feature.simularresgate.ui.viewmodel.PlanRescueReasonViewModel
import br.com.taltario.feature.simularresgate.ui.viewmodel.PlanRescueSimulationResultViewModel
import br.com.taltario.feature.simularresgate.ui.viewmodel.PlanRescueSimulationTypesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J66: simulate a total or partial withdrawal and e-mail the simulation. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanRescueRulesTest {

    /**
     * One parcel is 1000 gross, 150 in discounts and 850 net; the three balances are event 7 (600,
     * no carencia), event 12 (400, carencia) and event 3 (100, carencia).
     */
    private fun simulation(concession: Int = 1, quota: Int = 1) = PlanDoubles.json<Simulation>(
        """{"codigoPlano":1,"codigoTipoConcessao":$concession,"inscricao":"INS-1","parcelas":$quota,"tipoPagamento":"UNICO",
        "valorBrutoTotal":1000.0,"valorLiquidoTotal":850.0,"descontosTotal":150.0,"composicoesSaldos":[
        {"codEvento":7,"valorResgatavel":600.0,"carencia":false},{"codEvento":12,"valorResgatavel":400.0,"carencia":true},
        {"codEvento":3,"valorResgatavel":100.0,"carencia":true}]}"""
    )

    private inner class FakeRepository : SimularResgateRepository {
        // Holds the parameter list of each accounts request, each posted partial Simulation and
        // each e-mail body, in call order.
        val calls = mutableListOf<Any?>()
        // When true, partial simulations fail with a GenericError.
        var partialFails = false
        override suspend fun getAccountsForRescue(codConcession: Int?, parcelSize: Int?, typeRescue: String?) =
            ok(SimulationRescueResponse(simulation())).also { calls.add(listOf(codConcession, parcelSize, typeRescue)) }
        override suspend fun postPartialSimulation(simulation: Simulation) =
            (if (partialFails) ResultWrapper.GenericError("Falhou") else ok(SimulationRescueResponse(simulation))).also { calls.add(simulation) }
        // The ids arrive in the order 5, 3, 1, 9.
        override suspend fun getReasonsRescue() = ok(PlanDoubles.json<ReasonRescueResponse>(
            """{"motivosResgate":[{"motivoResgateModelId":5,"descricao":"Saúde"},{"motivoResgateModelId":3,"descricao":"Outro"},
            {"motivoResgateModelId":1,"descricao":"Dívidas"},{"motivoResgateModelId":9,"descricao":"Imóvel"}]}"""))
        override suspend fun postRescueSolicitation(solicitationDTO: RescueSolicitationDTO) = ok(CommonResponse(true))
        override suspend fun getMyPlanContribution() = ok<MyPlanContribution>(null)
        override suspend fun sendPartialSimulationEmail(partialSimulation: Simulation) =
            ok(CommonResponse(true)).also { calls.add(partialSimulation) }
        override suspend fun sendTotalSimulationEmail(simulation: PartialSimulation) =
            ok(CommonResponse(true)).also { calls.add(simulation) }
        override suspend fun getSuspension() = ok<List<SuspendedPlanResponse>>(emptyList())
    }

    private val repository = FakeRepository()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun typeAndParcelChoicesGiveTheConcessionType() {
        val vm = PlanRescueSimulationTypesViewModel(PlanDoubles.session(PlanDoubles.user()))
        // Nothing has been chosen yet, so there is no type.
        assertNull(vm.getTypeRescue())
        // Partial or total comes from setTypeRescue and single or several parcels from typeParcel;
        // the four pairs give the four RescueType values.
        val cases = mapOf(
            Pair(true, "MULTIPLAS_PARCELAS") to RescueType.PARTIAL_PARCELED, Pair(false, "MULTIPLAS_PARCELAS") to RescueType.TOTAL_PARCELED,
            Pair(true, "PARCELA_UNICA") to RescueType.PARTIAL_SINGLE, Pair(false, "PARCELA_UNICA") to RescueType.TOTAL_SINGLE
        )
        for ((choice, type) in cases) {
            vm.setTypeRescue(choice.first)
            vm.typeParcel.value = choice.second
            assertEquals(type, vm.getTypeRescue())
        }
        // Several parcels: from 2 to 60; a single parcel always passes
        for ((size, ok) in listOf(1 to false, 2 to true, 60 to true, 61 to false)) {
            // With the second argument false the size must be within 2 to 60; with true, even 1
            // passes.
            vm.setParcelSizeOk(size, false)
            assertEquals("$size", ok, vm.parcelSizeOk.value)
        }
        vm.setParcelSizeOk(1, true)
        assertTrue(vm.parcelSizeOk.value!!)
    }

    @Test
    fun reasonsFollowTheFixedOrderAndDropUnknownIds() {
        val vm = PlanRescueReasonViewModel(repository, RecordingAnalytics())
        vm.getReasons()
        // The result is ordered 1, 9, 5 whatever order the ids arrived in, and id 3 is left out.
        assertEquals(listOf(1, 9, 5), vm.reason.value!!.map { it.motivoResgateModelId })
    }

    @Test
    fun accountsAreSimulatedSummedAndSentPartially() {
        val vm = PlanRescueAccountsViewModel(repository, RecordingAnalytics(), PlanDoubles.session(PlanDoubles.user()))
        vm.typeRescue = RescueType.PARTIAL_PARCELED.tipoConcessaoId
        vm.parcelSize = 12
        vm.simulation()
        // PARTIAL_PARCELED asks for accounts with concession 4, the parcel size and
        // "PrazoDeterminado".
        assertEquals(listOf(4, 12, "PrazoDeterminado"), repository.calls.single())
        vm.typeRescue = RescueType.PARTIAL_SINGLE.tipoConcessaoId
        vm.simulation()
        // PARTIAL_SINGLE uses concession 3 and "ParcelaUnica", and the parcel size 12 is still
        // sent.
        assertEquals(listOf(3, 12, "ParcelaUnica"), repository.calls.last())

        val accounts = vm.accounts.value!!.accountsRescue
        // The message depends on the account. Event 7 without carencia gets the participant text,
        // event 12 with carencia the employer carency text, and event 3 with carencia the general
        // carency text.
        assertEquals(PlanRescueAccountsViewModel.MESSAGE_PARTICIPANT, vm.getMessage(accounts[0]))
        assertEquals(PlanRescueAccountsViewModel.MESSAGE_CARENCY_EMPLOYER, vm.getMessage(accounts[1]))
        assertEquals(PlanRescueAccountsViewModel.MESSAGE_CARENCY, vm.getMessage(accounts[2]))

        assertFalse(vm.hasSelectedAccount.value!!)
        vm.checkOrUncheckAccount(accounts[0], true)
        vm.checkOrUncheckAccount(accounts[1], true)
        // Checking accounts 7 and 12 sums their full values: 600 + 400 = 1000.
        assertEquals(1000.0, vm.valueTotal.value!!, 0.001)
        vm.setNewValueForRescue(accounts[0], "R$ 250,50")
        // Editing account 7 to "R$ 250,50" gives 250.5 + 400 = 650.5.
        assertEquals(650.5, vm.valueTotal.value!!, 0.001)
        assertTrue(vm.hasSelectedAccount.value!!)

        // A failed partial simulation keeps every account to choose from
        repository.partialFails = true
        vm.simulationPartial()
        // After the failure the list still holds all three accounts: 7, 12 and 3.
        assertEquals(listOf(7, 12, 3), vm.accounts.value!!.accountsRescue.map { it.eventCode })
        repository.partialFails = false

        vm.typeRescue = RescueType.PARTIAL_PARCELED.tipoConcessaoId
        vm.simulationPartial()
        val sent = repository.calls.last() as Simulation
        // Only the checked accounts go out, with concession 4, 12 parcels and "PrazoDeterminado",
        // and the echoed reply is stored as accountsPartial.
        assertEquals(listOf(7, 12), sent.accountsRescue.map { it.eventCode })
        assertEquals(4, sent.concessionTypeCode)
        assertEquals(12, sent.quota)
        assertEquals("PrazoDeterminado", sent.paymentType)
        assertEquals(sent, vm.accountsPartial.value)
    }

    @Test
    fun aRowBoundAgainShowsItsOwnAccountsCheck() {
        val vm = PlanRescueAccountsViewModel(repository, RecordingAnalytics(), PlanDoubles.session(PlanDoubles.user()))
        vm.typeRescue = RescueType.PARTIAL_SINGLE.tipoConcessaoId
        // The accounts are set directly, so no repository call is involved.
        vm.accounts.value = PlanDoubles.json<Simulation>("""{"composicoesSaldos":[{"codEvento":7,"evento":"Subconta Participante","valorResgatavel":600.0},
            {"codEvento":3,"evento":"Subconta Portabilidade","valorResgatavel":100.0}]}""")
        val accounts = vm.accounts.value!!.accountsRescue
        val adapter = RescueAccountsAdapter(vm.accounts.value!!, object : RescueAccountsAdapter.Listener {
            override fun onItemClicked(accounts: AccountsRescue) {}
            override fun onInfoClick(accounts: AccountsRescue) {}
        }, vm, PlanDoubles.session(PlanDoubles.user()))
        // A FrameLayout inside a set-up Robolectric activity gives the row a real parent and
        // context; 0 is the view type.
        val row = adapter.createViewHolder(FrameLayout(Robolectric.buildActivity(Activity::class.java).setup().get()), 0)
        val box = ItemRescueAccountsBinding.bind(row.itemView).checkBox
        adapter.bindViewHolder(row, 0)
        // Checks the first account through the row's own check box.
        box.performClick()
        adapter.bindViewHolder(row, 1) // the same row, used again for the next account
        // After rebinding, the box shows account 3's unchecked state rather than the click made
        // for account 7, and only account 7 is marked for withdrawal.
        assertFalse(box.isChecked)
        assertEquals(listOf(true, false), accounts.map { it.checkedForRescue })
    }

    @Test
    fun resultScalesParceledValuesAndEmailsByRescueType() {
        val vm = PlanRescueSimulationResultViewModel(repository, PlanDoubles.session(PlanDoubles.user()))
        vm.simulation.value = simulation(concession = RescueType.TOTAL_PARCELED.tipoConcessaoId, quota = 12)
        vm.calculateValuesWhenParceled()
        // TOTAL_PARCELED with 12 parcels multiplies each total by 12: 850 times 12 is 10200 net,
        // and 1000 times 12 is 12000 gross.
        assertEquals(10200.0, vm.simulation.value!!.totalValueLNet, 0.001)
        assertEquals(12000.0, vm.simulation.value!!.totalGrossValue, 0.001)
        vm.simulation.value = simulation(concession = RescueType.TOTAL_SINGLE.tipoConcessaoId)
        vm.calculateValuesWhenParceled()
        // TOTAL_SINGLE keeps the single-parcel net value of 850.
        assertEquals(850.0, vm.simulation.value!!.totalValueLNet, 0.001)

        vm.typeRescue = RescueType.TOTAL_PARCELED.tipoConcessaoId
        vm.parcelSize = 12
        vm.getEmails()
        val total = repository.calls.last() as PartialSimulation
        // For TOTAL_PARCELED the e-mail body is a PartialSimulation with plan 1, inscription
        // INS-1, 12 parcels, "PrazoDeterminado" and concession 2.
        assertEquals(listOf<Any?>(1, "INS-1", 12, "PrazoDeterminado", 2), listOf(total.planCode, total.inscription, total.dueQuota, total.rescueType, total.concessionTypeCode))
        // Runs what is queued on the main looper so the success flag is set before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.showSuccessDialog.value!!)

        vm.typeRescue = RescueType.PARTIAL_SINGLE.tipoConcessaoId
        vm.sendEmail()
        // PARTIAL_SINGLE e-mails the current simulation itself, and that simulation's e-mail
        // equals the view model's e-mail.
        assertEquals(vm.simulation.value, repository.calls.last())
        assertEquals(vm.email.value, vm.simulation.value!!.email)
    }
}
