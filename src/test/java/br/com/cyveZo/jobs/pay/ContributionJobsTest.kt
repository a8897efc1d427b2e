package br.com.cyveZo.jobs.pay

import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobSupport.login
import br.com.cyveZo.jobs.JobSupport.open
import br.com.cyveZo.jobs.JobSupport.navigator
import br.com.cyveZo.jobs.JobSupport.view
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.cyveZo.jobs.JobTest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.feature.contribuicaoextra.presentation.view.fragment.ChooseFormExtraContributionFragment
import br.com.taltario.feature.contribuicaoextra.presentation.view.fragment.SingleExtraContributionFragment
import br.com.taltario.feature.contribuicaoextra.presentation.view.main.ExtraContributionMainActivity
import br.com.taltario.feature.contribuicaoextra.presentation.viewmodel.ScheduleExtraContributionViewModel
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.view.MonthlyContributionActivity
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.viewmodel.UpdateContributionViewModel
import br.com.taltario.incentivofiscal.presentation.view.main.NewMyPlanIncentiveActivity
import br.com.taltario.incentivofiscal.presentation.viewmodel.main.NewMyPlanIncentiveViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContributionJobsTest : JobTest() {

    @Test
    fun `J53 change the monthly contribution`() {
        login(ACTIVE, "Ativa@123")
        val screen = open(MonthlyContributionActivity::class.java) { navigator.openAlterarContribuicao("100,00", false) {} }
        val vm = screen.getViewModel<UpdateContributionViewModel>()
        waitFor("initial info") { vm.initialContributionInfo.value != null }
        vm.updateContribution("R$ 321,00")
        waitFor("saved") { vm.viewStateContributionChanged.value is ViewState.Success }
        assertEquals(321.0, plan(ACTIVE).get("contribuicaoMensal").asDouble, 0.001)
    }

    @Test
    fun `J54 extra one-off contribution by boleto`() {
        login(ACTIVE, "Ativa@123")
        val screen = open(ExtraContributionMainActivity::class.java) { navigator.selectedContributionExtra() }
        view<View>(awaitFragment<ChooseFormExtraContributionFragment>(screen).requireView(), "btn_generate_one_time_payment").performClick()
        val form = awaitFragment<SingleExtraContributionFragment>(screen).requireView()
        waitFor("due date") { view<TextView>(form, "tv_due_date").text.isNotBlank() }
        view<EditText>(form, "edt_value_extra_contribution").setText("15000")
        view<View>(form, "btn_generated_extra_contribution").performClick()
        waitFor("boleto issued") { sent("boleto-aporte") != null }
        assertEquals(150.0, sent("boleto-aporte")!!.get("valor").asDouble, 0.001)
    }

    @Test
    fun `J55 schedule, view and delete a programmed extra contribution`() {
        login(ACTIVE, "Ativa@123")
        val screen = open(ExtraContributionMainActivity::class.java) { navigator.selectedContributionExtra() }
        val vm = screen.getViewModel<ScheduleExtraContributionViewModel>()
        vm.sendScheduleContributionExtra(120.0, DateUtil.prepareDateApi("01/2030", "MM/yyyy"), "", 10, "Boleto")
        waitFor("scheduled") { vm.scheduleSuccess.value == true }
        vm.getProgramExtraContribution()
        waitFor("listed") { vm.scheduleList.value?.isNotEmpty() == true }
        val scheduled = vm.scheduleList.value!!.single()
        assertEquals(120.0, scheduled.aporteValue, 0.001)
        vm.deleteScheduleExtraContribution(scheduled.aporteId)
        waitFor("deleted") { vm.deleteSuccess.value == true }
        assertTrue(plan(ACTIVE).getAsJsonArray("aportes").isEmpty)
    }

    @Test
    fun `J73 pay less income tax with a PGBL extra contribution`() {
        login(ACTIVE, "Ativa@123")
        val screen = open(NewMyPlanIncentiveActivity::class.java) { navigator.selectedTaxIncentive() }
        val vm = screen.getViewModel<NewMyPlanIncentiveViewModel>()
        waitFor("ideal contribution") { vm.result.value != null }
        val value = vm.result.value!!.incentiveValueResponse!!.valueRequiredAmount
        assertTrue(value > 0)
        val due = DateUtil.getDateInFormat(DateUtil.putDaysInDate(DateUtil.getToday(), 5), "dd/MM/yyyy")
        vm.buildTicket(value, DateUtil.prepareDateApiSimple(due, "dd/MM/yyyy"))
        waitFor("boleto issued") { vm.ticketGenerated.value == true }
        assertEquals(value, sent("boleto-aporte")!!.get("valor").asDouble, 0.01)
    }
}
