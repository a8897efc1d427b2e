package br.com.cyveZo.jobs.pay

import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobSupport.login
import br.com.cyveZo.jobs.JobSupport.open
import br.com.cyveZo.jobs.JobSupport.navigator
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.cyveZo.jobs.JobTest
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.beneficiario.data.models.BeneficiaryResponse
import br.com.taltario.feature.beneficiario.presetation.view.BeneficiaryMainActivity
import br.com.taltario.feature.beneficiario.presetation.view.home.BeneficiaryHomeFragment
import br.com.taltario.feature.beneficiario.presetation.viewmodel.detail.BeneficiaryDetailViewModel
import br.com.taltario.feature.beneficiario.presetation.viewmodel.division.BeneficiaryDivisionViewModel
import br.com.taltario.feature.beneficiario.presetation.viewmodel.home.BeneficiaryHomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BeneficiaryJobsTest : JobTest() {

    @Test
    fun `J57 manage beneficiaries`() {
        login(ACTIVE, "Ativa@123")
        val screen = open(BeneficiaryMainActivity::class.java) { navigator.selectedBeneficiary {} }
        val home = awaitFragment<BeneficiaryHomeFragment>(screen).getViewModel<BeneficiaryHomeViewModel>()
        waitFor("beneficiaries") { home.viewState.value is ViewState.Success }
        @Suppress("UNCHECKED_CAST")
        val list = ArrayList((home.viewState.value as ViewState.Success<List<BeneficiaryResponse>>).data!!)
        // add one: the detail screen's fields, then the even split it offers
        val detail = GlobalContext.get().get<BeneficiaryDetailViewModel>()
        detail.saveNameBeneficiary("Maria Souza")
        detail.saveBirthDateBeneficiary("10/05/2010")
        detail.saveKinshipBeneficiary(2, "Filho(a)")
        detail.saveGenderBeneficiary(2, "Feminino")
        assertEquals(true, detail.enableButton.value)
        detail.newBeneficiary(list)
        detail.resetPercentBeneficiary(detail.beneficiary.value!!)
        assertEquals(listOf(50.0, 50.0), detail.beneficiaryReset.value!!.map { it.percent })
        detail.updateListBeneficiary(detail.beneficiaryReset.value!!)
        waitFor("saved") { detail.success.value is ViewState.Success }
        val saved = plan(ACTIVE).getAsJsonArray("beneficiarios")
        assertEquals(2, saved.size())
        assertEquals("2010-05-10", saved[1].asJsonObject.get("dataNascimento").asString)
        // split 70/30 on the division screen, then remove the first one (the other gets 100%)
        val division = GlobalContext.get().get<BeneficiaryDivisionViewModel>()
        val both = detail.beneficiaryReset.value!!.onEachIndexed { i, b -> b.percent = if (i == 0) 70.0 else 30.0 }
        division.updateListBeneficiary(both)
        waitFor("split") { division.success.value is ViewState.Success }
        assertEquals(30.0, plan(ACTIVE).getAsJsonArray("beneficiarios")[1].asJsonObject.get("percentualParticipacao").asDouble, 0.001)
        division.updateListBeneficiary(listOf(both[1].apply { percent = 100.0 }))
        waitFor("removed") { plan(ACTIVE).getAsJsonArray("beneficiarios").size() == 1 }
        assertEquals("Maria Souza", plan(ACTIVE).getAsJsonArray("beneficiarios")[0].asJsonObject.get("nome").asString)
    }
}
