/*
 * Checks the rules in PersonalDataViewModel for the personal data step. It turns loaded data into
 * the step object, decides whether the user is under age, and looks up an address by CEP.
 * FakePersonalDataRepository returns whatever results a test assigns and records each contact
 * sent. Some results arrive through the Robolectric main looper, so the tests call idle() to run
 * the queued work before they read the LiveData.
 */
package br.com.taltario.feature.quantadadospessoais

import android.app.Application
import android.os.Looper
import br.com.taltario.common.models.Address
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.Contact
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.steps.StepStorage.StepPersonalInfo
import br.com.taltario.escolhervinculo.FakeCommonRepository
import br.com.taltario.escolhervinculo.FakeCoreAnalytics
import br.com.taltario.escolhervinculo.FakeCoreSession
import br.com.taltario.escolhervinculo.MainDispatcherTest
import br.com.taltario.escolhervinculo.response
import br.com.taltario.escolhervinculo.sessionUser
import br.com.taltario.feature.quantadadospessoais.data.models.PersonalDataResult
import br.com.taltario.feature.quantadadospessoais.data.repository.PersonalDataRepository
import br.com.taltario.feature.quantadadospessoais.presentation.viewmodel.PersonalDataViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J48: the rules behind the personal data step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalDataRulesTest : MainDispatcherTest() {

    private class FakePersonalDataRepository : PersonalDataRepository {
        /**
         * Both results start as GenericError, so any lookup a test does not set up fails.
         */
        var personalData: ResultWrapper<DefaultResponse<PersonalDataResult>> = ResultWrapper.GenericError()
        var address: ResultWrapper<DefaultResponse<Address>> = ResultWrapper.GenericError()
        val contacts = mutableListOf<Contact>()
        override suspend fun getPersonalData() = personalData
        override suspend fun getAddressByCep(cep: String) = address
        override suspend fun updateContact(contact: Contact): ResultWrapper<DefaultResponse<CommonResponse>> {
            contacts.add(contact)
            return ResultWrapper.Success(response(CommonResponse(true)))
        }
    }

    private val repository = FakePersonalDataRepository()

    /**
     * sessionUnderAge sets what the session reports, and that value decides the answer only when
     * the step holds no birthdate.
     */
    private fun viewModel(sessionUnderAge: Boolean = false) = PersonalDataViewModel(
        FakeCoreSession(sessionUser(), underAge = sessionUnderAge), repository, FakeCommonRepository(), FakeCoreAnalytics()
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Name, CPF and e-mail are fixed, and only the phone varies; it may be null.
     */
    private fun loaded(phone: PersonalDataResult.MainPhone?) = PersonalDataResult().apply {
        personalData = PersonalDataResult.PersonalData("Maria Souza", "52998224725", "maria@example.com", phone)
    }

    @Test
    fun stepTakesTheLoadedDataAndJoinsThePhoneParts() {
        val vm = viewModel()
        // MainPhone(55, 11, 912345678) must be joined as "5511912345678": the three parts in
        // order, with no separators.
        repository.personalData = ResultWrapper.Success(response(loaded(PersonalDataResult.MainPhone(55, 11, 912345678))))
        vm.loadPersonalData()
        idle()
        assertEquals(ViewState.Success<PersonalDataResult>(), vm.getViewState.value)

        val info = vm.personalInfoObject()
        assertEquals("5511912345678", info.phone)
        assertEquals("52998224725", info.cpf)
        assertEquals("Maria Souza", info.name)
        assertEquals("maria@example.com", info.email)

        // Without a phone on file the one typed in the step is kept, and it is sent with a "+"
        repository.personalData = ResultWrapper.Success(response(loaded(null)))
        vm.loadPersonalData()
        idle()
        // With no phone on file, the phone typed into the step passes through personalInfoObject()
        // unchanged.
        vm.personalInfo.phone = "5548999990000"
        assertEquals("5548999990000", vm.personalInfoObject().phone)
        vm.updateContact()
        // updateContact puts "+" in front of that phone and pairs it with the loaded e-mail.
        assertEquals(Contact("+5548999990000", "maria@example.com"), repository.contacts.single())
    }

    @Test
    fun underAgeComesFromTheStepBirthdateOrElseFromTheSession() {
        val vm = viewModel(sessionUnderAge = false)
        // A birthdate exactly 17 years before today is under age and one exactly 18 years before
        // is not, so the limit falls on the 18th birthday itself.
        vm.savePersonalInfo(StepPersonalInfo(birthdate = LocalDate.now().minusYears(17).toString()))
        vm.userAge()
        idle()
        assertEquals(true, vm.isUnderage.value)

        vm.savePersonalInfo(StepPersonalInfo(birthdate = LocalDate.now().minusYears(18).toString()))
        vm.userAge()
        idle()
        assertEquals(false, vm.isUnderage.value)

        val withoutBirthdate = viewModel(sessionUnderAge = true)
        // With no birthdate in the step, the session's answer, true here, is used.
        withoutBirthdate.savePersonalInfo(StepPersonalInfo())
        withoutBirthdate.userAge()
        idle()
        assertEquals(true, withoutBirthdate.isUnderage.value)
    }

    @Test
    fun cepLookupFillsTheAddressOrReportsTheServerError() {
        val vm = viewModel()
        val found = Address(city = "Florianópolis", cep = "88015000", uf = "SC")
        repository.address = ResultWrapper.Success(response(found))
        // This is asserted without idle(), so the lookup has already finished when the call
        // returns.
        vm.getAddressByCep("88015000")
        assertEquals(found, vm.address.value)
        assertEquals(ViewState.Success<PersonalDataResult>(), vm.getViewState.value)

        // Gson builds a response that is still wrapped in Success but carries an errors list. The
        // view model must report its message as an Error all the same.
        val withError: DefaultResponse<Address> = Gson().fromJson(
            """{"errors":[{"msg":"CEP não encontrado"}]}""", object : TypeToken<DefaultResponse<Address>>() {}.type
        )
        repository.address = ResultWrapper.Success(withError)
        vm.getAddressByCep("00000000")
        assertEquals(ViewState.Error("CEP não encontrado"), vm.getViewState.value)
        // The earlier address is kept when the lookup returns errors.
        assertEquals(found, vm.address.value)
    }
}
