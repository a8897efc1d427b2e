package br.com.cyveZo.jobs.pay

import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobSupport.login
import br.com.cyveZo.jobs.JobSupport.open
import br.com.cyveZo.jobs.JobSupport.navigator
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobTest
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.view.NewUpdateRegisterActivity
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.viewmodel.RegisterUpdateViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistrationJobsTest : JobTest() {

    @Test
    fun `J52 update registration data`() {
        login(ACTIVE, "Ativa@123")
        val screen = open(NewUpdateRegisterActivity::class.java) { navigator.openAtualizacaoCadastral(true, false, false, 0f) }
        val vm = screen.getViewModel<RegisterUpdateViewModel>()
        waitFor("initial data, jobs and civil states") { vm.canProceedToNextStep.value == true }
        val job = vm.jobList.value!!.first { it.description == "Médico" }
        val single = vm.maritalStatusList.value!!.first { it.description == "Solteiro(a)" }
        vm.saveNewIncome("R$ 9.500,00")
        vm.setProfession(OptionModel(job.id, job.description))
        vm.setMaritalStatus(OptionModel(single.idAtena.toString(), single.description))
        vm.saveMail("ana.nova@mail.example")
        vm.savePhone("11988887777")
        vm.saveNumber("2000")
        waitFor("selections applied") { vm.professionSelected.value?.id == job.id }
        vm.updateIncome()
        waitFor("saved") { vm.registerUpdateState.value is ViewState.Success || vm.registerUpdateState.value is ViewState.Error }
        assertEquals(ViewState.Success<Any>(), vm.registerUpdateState.value)
        val p = backend.participant(ACTIVE)
        assertEquals(9500.0, p.get("rendaDeclarada").asDouble, 0.001)
        assertEquals(2231, p.get("codigoOcupacao").asInt)
        assertEquals(1, p.get("idEstadoCivil").asInt)
        assertEquals("ana.nova@mail.example", p.get("email").asString)
        assertEquals("2000", p.getAsJsonObject("endereco").get("numero").asString)
    }
}
