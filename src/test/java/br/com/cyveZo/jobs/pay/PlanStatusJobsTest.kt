package br.com.cyveZo.jobs.pay

import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobSupport.RETIRED
import br.com.cyveZo.jobs.JobSupport.login
import br.com.cyveZo.jobs.JobSupport.open
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.cyveZo.jobs.JobTest
import br.com.taltario.common.models.ViewState
import br.com.taltario.formarecebimento.presentation.coordinator.FormaRecebimentoCoordinator
import br.com.taltario.formarecebimento.presentation.view.PaymentWayActivity
import br.com.taltario.formarecebimento.presentation.viewmodel.PaymentWayChangeViewModel
import com.google.gson.JsonObject
import com.taltario.pausarcontribuicoes.ui.coordinator.PausarContribuicoesCoordinator
import com.taltario.pausarcontribuicoes.ui.fragment.ActiveMenuPlanSuspensionFragment
import com.taltario.pausarcontribuicoes.ui.fragment.SuspendedMenuPlanSuspensionFragment
import com.taltario.pausarcontribuicoes.ui.main.PlanSuspensionMainActivity
import com.taltario.pausarcontribuicoes.ui.viewmodel.MenuSuspensionViewModel
import com.taltario.pausarcontribuicoes.ui.viewmodel.SuspensionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class PlanStatusJobsTest : JobTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun `J61 request a change of benefit receiving form`() {
        login(RETIRED, "Aposentado@1")
        val screen = open(PaymentWayActivity::class.java) { FormaRecebimentoCoordinator(app).start() }
        val vm = screen.getViewModel<PaymentWayChangeViewModel>()
        vm.newValueChange.value = "R$ 2.500,00"
        vm.sendEmail("Renda mensal por prazo determinado", "Alteração da forma de recebimento")
        waitFor("sent") { vm.emailViewState.value is ViewState.Success }
        val mail = sent("email-texto")!!.toString()
        assertTrue(mail, mail.contains("CPF: $RETIRED") && mail.contains("Nova forma de recebimento: Renda mensal por prazo determinado"))
    }

    @Test
    fun `J62 pause contributions`() {
        login(ACTIVE, "Ativa@123", plan = 1)
        val screen = open(PlanSuspensionMainActivity::class.java) { PausarContribuicoesCoordinator(app).start() }
        awaitFragment<ActiveMenuPlanSuspensionFragment>(screen)
        val vm = GlobalContext.get().get<SuspensionViewModel>()
        vm.suspendPlan(3)
        waitFor("suspended") { vm.isPlanSuspended.value == true }
        val suspension = plan(ACTIVE, 1).getAsJsonArray("suspensoes").last().asJsonObject
        val start = LocalDate.now().plusMonths(1).withDayOfMonth(1)
        assertEquals(start.plusMonths(3).minusDays(1).toString(), suspension.get("fimSuspensao").asString)
    }

    @Test
    fun `J63 reactivate a paused plan`() {
        val start = LocalDate.now().withDayOfMonth(1)
        plan(ACTIVE).getAsJsonArray("suspensoes").add(JsonObject().apply {
            addProperty("dataSolicitacaoSuspensao", start.minusDays(5).toString())
            addProperty("inicioSuspensao", start.toString())
            addProperty("fimSuspensao", start.plusMonths(2).minusDays(1).toString())
        })
        login(ACTIVE, "Ativa@123")
        val screen = open(PlanSuspensionMainActivity::class.java) { PausarContribuicoesCoordinator(app).start() }
        awaitFragment<SuspendedMenuPlanSuspensionFragment>(screen)
        val vm = screen.getViewModel<MenuSuspensionViewModel>()
        vm.reactivatePlan()
        waitFor("reactivated") { vm.isPlanReactivate.value == true }
        assertTrue(plan(ACTIVE).getAsJsonArray("suspensoes").last().asJsonObject.get("dataReversao").asString.startsWith(LocalDate.now().toString()))
    }
}
