package br.com.cyveZo.jobs.home

import android.view.View
import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobTest
import br.com.cyveZo.jobs.JobSupport.RETIRED
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.cyveZo.jobs.JobSupport.follow
import br.com.cyveZo.jobs.JobSupport.login
import br.com.cyveZo.jobs.JobSupport.viewModel
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.ui.main.NewMainActivity
import br.com.taltario.feature.inicio.databinding.DashFutureGoalsBottomDialogBinding
import br.com.taltario.feature.inicio.presentation.homev3.fragment.HomeV3Fragment
import br.com.taltario.feature.inicio.presentation.homev3.incomereceipt.DashboardIncomeReceiptTermActivity
import br.com.taltario.feature.inicio.presentation.homev3.models.Sections
import br.com.taltario.feature.inicio.presentation.homev3.secao.aposentadoria.fragment.AposentadoriaSecaoFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.facaAcontecer.fragment.FacaAcontecerFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAposentado.fragment.SaldoAposentadoriaFragment
import br.com.taltario.feature.inicio.presentation.homev3.viewmodel.HomeV3ViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Home dashboard jobs: each logs in through the login screen and works on the home the app shows. */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardJobsTest : JobTest() {
    private fun home(cpf: String): Pair<NewMainActivity, HomeV3ViewModel> {
        val main = login(cpf)
        val vm = viewModel<HomeV3ViewModel>(awaitFragment<HomeV3Fragment>(main))
        waitFor("home sections") { vm.carregouHome.value == true }
        return main to vm
    }

    @Test
    fun `J15 view the home dashboard`() {
        val (_, vm) = home(ACTIVE)
        assertEquals("Ana", vm.firstName.value)
        val sections = vm.sessions.value.sections
        assertTrue(sections.toString(), sections.first() is Sections.SaldoAtivo)
        assertTrue(sections.any { it is Sections.Aposentadoria } && sections.any { it is Sections.FacaAcontecer })
    }

    @Test
    fun `J28 read the retired-income receipt term`() {
        val (main, vm) = home(RETIRED)
        assertTrue(vm.sessions.value.sections.first() is Sections.SaldoAposentado)
        val card = awaitFragment<SaldoAposentadoriaFragment>(main)
        card.requireView().findViewById<View>(br.com.cyveZo.R.id.tv_info_date).performClick()
        val term = follow<DashboardIncomeReceiptTermActivity>(main)
        term.findViewById<View>(br.com.cyveZo.R.id.btn_term_go_back).performClick()
        assertTrue(term.isFinishing)
    }
}
