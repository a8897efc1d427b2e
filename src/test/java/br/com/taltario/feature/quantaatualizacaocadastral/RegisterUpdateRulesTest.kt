/*
 * Runs RegisterUpdateViewModel against BackendStandIn to load the registration form, and against
 * SaveSteps to save it. Loads and CEP lookups pass through UpdateRegisterRepositoryImpl and
 * CommonRepositoryImpl over clients made by standInApi. The four save calls are intercepted,
 * recorded as text in call order, and can be made to fail one at a time. The work is asynchronous,
 * so the tests wait with awaitMain for the state they need before asserting. The backend is
 * started before each test and stopped after it.
 */
package br.com.taltario.feature.quantaatualizacaocadastral

import android.app.Application
import backend.BackendStandIn
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.repository.remote.CommonAPI
import br.com.taltario.common.repository.remote.CommonRepositoryImpl
import br.com.taltario.feature.beneficiario.EventLog
import br.com.taltario.feature.inicio.awaitMain
import br.com.taltario.feature.beneficiario.sessionOf
import br.com.taltario.feature.inicio.standInApi
import br.com.taltario.feature.coresession.entities.UserPhone
import br.com.taltario.feature.quantaatualizacaocadastral.data.api.CadastralUpdateApi
import br.com.taltario.feature.quantaatualizacaocadastral.data.models.ProfileRequest
import br.com.taltario.feature.quantaatualizacaocadastral.domain.model.ContactUpdate
import br.com.taltario.feature.quantaatualizacaocadastral.domain.repository.UpdateRegisterRepository
import br.com.taltario.feature.quantaatualizacaocadastral.domain.repository.UpdateRegisterRepositoryImpl
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.viewmodel.RegisterUpdateViewModel
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J52: registration data loaded from the stand-in, then saved step by step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterUpdateRulesTest {

    /** Loads go to the stand-in; the four save steps are recorded, and [failAt] makes one fail. */
    private class SaveSteps(real: UpdateRegisterRepository) : UpdateRegisterRepository by real {
        /**
         * Each save step appends one line: the step name, then the values it received.
         */
        val calls = mutableListOf<String>()
        /**
         * A step fails only while this is non-empty and the step's recorded line starts with it.
         */
        var failAt = ""
        private fun <T> answer(step: String, value: T): ResultWrapper<DefaultResponse<T>> {
            calls.add(step)
            // The step is recorded before the check, so a failing step still appears in calls.
            // With failAt "contact", the contact step returns GenericError("contact recusado") and
            // the other steps succeed.
            return if (step.startsWith(failAt) && failAt.isNotEmpty()) ResultWrapper.GenericError("$failAt recusado")
            else ResultWrapper.Success(DefaultResponse<T>().apply { result = value })
        }
        /**
         * The birth date and income are recorded as received, so the test sees the exact format
         * the view model produced.
         */
        override suspend fun updateUserData(birth: String, declaredIncome: String, retirementAge: Int) =
            answer("income $birth $declaredIncome", CommonResponse(true))
        override suspend fun saveProfile(profileRequest: ProfileRequest) =
            answer("address ${profileRequest.address.cep}", CommonResponse(true))
        override suspend fun updateContact(contact: ContactUpdate) =
            answer("contact ${contact.telephone} ${contact.email}", CommonResponse(true))
        /**
         * This step answers with Any() because its result type differs from that of the other
         * three steps.
         */
        override suspend fun updateProfileProfessionMaritalStatus(idMaritalStatus: Int, principalOccupationCode: Int) =
            answer("profession $idMaritalStatus $principalOccupationCode", Any())
    }

    private lateinit var backend: BackendStandIn
    private lateinit var steps: SaveSteps
    /**
     * The repositories and the view model share this session, so whatever a save writes into it
     * can be read back by the test.
     */
    private val session = sessionOf()
    private val analytics = EventLog()

    @Before
    fun start() {
        backend = BackendStandIn.start(0)
        // SaveSteps wraps a repository bound to this test's backend, so it is rebuilt together
        // with the backend.
        steps = SaveSteps(UpdateRegisterRepositoryImpl(standInApi(backend, CadastralUpdateApi::class.java), session))
    }

    @After
    fun stop() = backend.stop()

    /**
     * Building the view model starts the load. This waits until proceeding is allowed and both the
     * marital status and the profession selections hold a non-empty value.
     */
    private fun loaded(): RegisterUpdateViewModel {
        val vm = RegisterUpdateViewModel(steps, CommonRepositoryImpl(standInApi(backend, CommonAPI::class.java), session), analytics, session)
        awaitMain { vm.canProceedToNextStep.value == true && vm.maritalStatusSelected.value?.value?.isNotEmpty() == true && vm.professionSelected.value?.value?.isNotEmpty() == true }
        return vm
    }

    @Test
    fun loadFillsTheFormAndResolvesTheSelections() {
        val vm = loaded()
        assertEquals("Ana", vm.name.value)
        // The check uses compareTo because BigDecimal.equals also compares scale, so 8500 and
        // 8500.00 would not be equal.
        assertEquals(0, BigDecimal("8500").compareTo(vm.declaredIncome.value))
        assertEquals("11987654321", vm.celPhone.value)
        assertEquals("ana.souza@example.com", vm.mail.value)
        assertEquals("Avenida Paulista", vm.address.value!!.address)
        assertEquals(OptionModel("1", "Analista de sistemas"), vm.professionSelected.value)
        assertEquals(OptionModel("2", "Casado(a)"), vm.maritalStatusSelected.value)
        assertEquals(listOf("Casado(a)", "Solteiro(a)", "Viúvo(a)"), vm.maritalStatusList.value!!.map { it.description })
        assertFalse(vm.lessIncomeAllowed.value!!)

        // a known CEP replaces the address; an unknown one leaves the CEP flagged invalid
        vm.getAddressByCep("80010000")
        // A successful lookup clears isInvalidCep and replaces the whole address with the one
        // found.
        awaitMain { vm.isInvalidCep.value == false }
        assertEquals("Curitiba", vm.address.value!!.city)
        vm.getAddressByCep("00000000")
        // The unknown CEP shows up as an Error view state, after which isInvalidCep must be true.
        awaitMain { vm.getViewState.value is ViewState.Error }
        assertTrue(vm.isInvalidCep.value!!)

        // states are picked by position and written back by name
        val sp = vm.getIndexOfStateByName("SP")
        // An index and a name round-trip, and the index is the position of the state in
        // getStatesOfBrazil().
        assertEquals("SP", vm.getNameOfStateByIndex(sp))
        assertEquals(vm.getStatesOfBrazil().indexOf("SP"), sp)
        // An index past the end of the list, such as 99, gives "AC".
        assertEquals("AC", vm.getNameOfStateByIndex(99))
    }

    @Test
    fun saveRunsTheStepsInOrderAndStopsAtTheFirstFailure() {
        val vm = loaded()
        // Typed as "R$ 9.100,50", the income must reach the save step as "9100.50".
        vm.saveNewIncome("R$ 9.100,50")
        vm.savePhone("21998877665")
        vm.saveMail("ana.nova@example.com")
        // updateIncome starts the whole chain, and isUpdated turning true marks the end of it.
        vm.updateIncome()
        awaitMain { vm.isUpdated.value == true }
        assertEquals(ViewState.Success<CommonResponse>(), vm.registerUpdateState.value)
        assertEquals(
            listOf("income 1985-04-12T00:00:00 9100.50", "address 01310100", "contact 21998877665 ana.nova@example.com", "profession 2 1"),
            steps.calls
        )
        // The saved phone "21998877665" is written back into the session with its first two digits
        // split from the remaining nine, together with "55".
        assertEquals(UserPhone("21", "55", "998877665"), session.getSessionUser!!.defaultPhone)
        assertEquals("ana.nova@example.com", session.getSessionUser!!.defaultEmail)
        assertEquals("62", analytics.events.last().id)

        steps.calls.clear()
        steps.failAt = "contact"
        // This is reset by hand so the failed run can be judged, and that run must leave it false.
        vm.isUpdated.value = false
        vm.updateIncome()
        awaitMain { vm.registerUpdateState.value is ViewState.Error }
        assertEquals(ViewState.Error("contact recusado"), vm.registerUpdateState.value)
        // The chain stops at the failing contact step, so the profession step is never called.
        assertEquals(listOf("income", "address", "contact"), steps.calls.map { it.substringBefore(' ') })
        assertFalse(vm.isUpdated.value!!)
    }
}
