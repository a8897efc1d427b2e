/*
 * Tests the view models of the bond-choosing step against FakeChooseBondRepository, whose answers
 * are plain settable fields that start as GenericError and whose request bodies are recorded in
 * sent. Repository members it does not override come from unused(), so a view model reaching any
 * other method fails the test with that method's name. MainDispatcherTest makes coroutines
 * launched on Main finish inside the call, so each test sets an answer, calls the view model and
 * reads its state on the next line. Session and analytics are the shared fakes, with the session
 * user's CPF feeding the requests that need it.
 */
package br.com.taltario.escolhervinculo

import android.app.Application
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ItemListSimple
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.choosebond.IndicateFamiliarNumberResponse
import br.com.taltario.common.models.preaccession.Company
import br.com.taltario.common.models.preaccession.CompanyResponse
import br.com.taltario.common.models.preaccession.Hierarchy
import br.com.taltario.common.models.preaccession.Info
import br.com.taltario.common.models.steps.StepStorage.StepChooseBond
import br.com.taltario.escolhervinculo.data.models.AcquaAssociationNumberRequest
import br.com.taltario.escolhervinculo.data.models.AcquaAssociationNumberResponse
import br.com.taltario.escolhervinculo.data.models.AgencyModel
import br.com.taltario.escolhervinculo.data.models.BondMenuResponse
import br.com.taltario.escolhervinculo.data.models.CooperativesAgencyResponse
import br.com.taltario.escolhervinculo.data.models.IndicateFamiliarNumberRequest
import br.com.taltario.escolhervinculo.data.repository.ChooseBondRepository
import br.com.taltario.escolhervinculo.domain.usecase.LegalAgeUseCase
import br.com.taltario.escolhervinculo.presentation.viewmodel.acquaBondTerms.AcquaAssociationNumberViewModel
import br.com.taltario.escolhervinculo.presentation.viewmodel.bondMenu.ChooseBondMenuViewModel
import br.com.taltario.escolhervinculo.presentation.viewmodel.bondindicate.BondIndicateViewModel
import br.com.taltario.escolhervinculo.presentation.viewmodel.companybond.ChooseBondCompanyViewModel
import br.com.taltario.escolhervinculo.presentation.viewmodel.cooperativebond.ChooseBondCooperativeViewModel
import java.io.IOException
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J47: the rules behind choosing the bond (company, Unicred cooperative, ACQUA, referral code). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChooseBondRulesTest : MainDispatcherTest() {

    /**
     * Only the five calls below are answered; every other ChooseBondRepository member throws
     * UnsupportedOperationException.
     */
    private class FakeChooseBondRepository : ChooseBondRepository by unused() {
        var bond: ResultWrapper<DefaultResponse<BondMenuResponse>> = ResultWrapper.GenericError()
        var indication: ResultWrapper<DefaultResponse<IndicateFamiliarNumberResponse>> = ResultWrapper.GenericError()
        var association: ResultWrapper<DefaultResponse<AcquaAssociationNumberResponse>> = ResultWrapper.GenericError()
        var companies: ResultWrapper<DefaultResponse<CompanyResponse>> = ResultWrapper.GenericError()
        var agencies: ResultWrapper<DefaultResponse<CooperativesAgencyResponse>> = ResultWrapper.GenericError()
        /**
         * Typed as Any because both the referral and the association request bodies land here, in
         * call order.
         */
        val sent = mutableListOf<Any>()

        override suspend fun getBond() = bond
        override suspend fun getListCompany() = companies
        override suspend fun getListCooperativesAgency(idCooperative: Int) = agencies
        /**
         * The body is recorded before the answer is returned, so even a failing call leaves its
         * request in sent.
         */
        override suspend fun postIndicationNumber(body: IndicateFamiliarNumberRequest) = indication.also { sent.add(body) }
        override suspend fun postAssociationNumber(body: AcquaAssociationNumberRequest) = association.also { sent.add(body) }
    }

    private val repository = FakeChooseBondRepository()
    private val analytics = FakeCoreAnalytics()
    /**
     * This CPF is the one the referral request must carry.
     */
    private val session = FakeCoreSession(sessionUser(cpf = "52998224725"))

    /**
     * Gives an ISO yyyy-MM-dd date counted back from today, so ages stay correct whatever day the
     * test runs; plusDays(1) makes someone one day short of that age.
     */
    private fun birthdateYearsAgo(years: Long, plusDays: Long = 0) = LocalDate.now().minusYears(years).plusDays(plusDays).toString()

    @Test
    fun legalAgeStartsOnTheEighteenthBirthday() {
        val useCase = LegalAgeUseCase()
        // Exactly 18 years today counts as legal age; one day less does not; a missing birthdate
        // is never legal age.
        assertTrue(useCase.legalAge(birthdateYearsAgo(18)))
        assertFalse(useCase.legalAge(birthdateYearsAgo(18, plusDays = 1)))
        assertFalse(useCase.legalAge(null))

        // The menu decides between the terms and the legal representative from the saved step
        val menu = ChooseBondMenuViewModel(repository, useCase, analytics)
        // legalAge() on the menu reads the birthdate from the saved step, here 17 years ago, so it
        // is false.
        menu.saveChooseModel(StepChooseBond(birthdate = birthdateYearsAgo(17)))
        assertFalse(menu.legalAge())
    }

    @Test
    fun bondMenuOffersAcquaOnlyWhenTheServerSaysSo() {
        val menu = ChooseBondMenuViewModel(repository, LegalAgeUseCase(), analytics)
        // The server's flag passes straight into ViewState.Success.
        repository.bond = ResultWrapper.Success(response(BondMenuResponse(true)))
        menu.getBond()
        assertEquals(ViewState.Success(BondMenuResponse(true)), menu.booleanViewState.value)

        // A failure is not shown as an error: the list simply has no ACQUA card
        repository.bond = ResultWrapper.NetworkError(IOException())
        // The earlier Success(true) is replaced, so a failed reload also hides the card that had
        // been offered.
        menu.getBond()
        assertEquals(ViewState.Success(BondMenuResponse(false)), menu.booleanViewState.value)
    }

    @Test
    fun referralCodeIsSentWithTheParticipantCpf() {
        val vm = BondIndicateViewModel(repository, LegalAgeUseCase(), session, analytics)
        val found = IndicateFamiliarNumberResponse("Empresa", "Joana")
        repository.indication = ResultWrapper.Success(response(found))
        // The request pairs the typed code with the session's CPF; single() also proves exactly
        // one request was sent.
        vm.postIndicationNumber("ABC1234")
        assertEquals(IndicateFamiliarNumberRequest("ABC1234", "52998224725"), repository.sent.single())
        assertEquals(ViewState.Success(found), vm.viewState.value)

        // The GenericError message reaches the error state unchanged.
        repository.indication = ResultWrapper.GenericError("Código inválido")
        vm.postIndicationNumber("XYZ")
        assertEquals(ViewState.Error("Código inválido"), vm.viewState.value)
    }


    @Test
    fun acquaRegistrationSendsTheRepresentativeOrTheSavedBirthdate() {
        // A success exposes the association number itself, Success(4321), not the whole response.
        val vm = AcquaAssociationNumberViewModel(repository, analytics)
        repository.association = ResultWrapper.Success(response(AcquaAssociationNumberResponse(4321)))

        // The representative's typed ddMMyyyy date is sent as yyyy-MM-dd
        vm.postAssociationNumber("11144477735", "Joana Souza", "01021980", "joana@example.com")
        assertEquals(
            AcquaAssociationNumberRequest("1980-02-01", "11144477735", "Joana Souza", "joana@example.com"),
            repository.sent.last()
        )
        assertEquals(ViewState.Success(4321), vm.viewState.value)

        // Without a representative the participant's own birthdate from the step is used
        vm.saveChooseModel(StepChooseBond(birthdate = "2001-05-06"))
        // With no arguments only dataNascimento is filled; every other request field keeps its
        // default.
        vm.postAssociationNumber()
        assertEquals(AcquaAssociationNumberRequest(dataNascimento = "2001-05-06"), repository.sent.last())
    }

    @Test
    fun companyBondNeedsEveryLinkedFieldButNotForTheCollaboratorHimself() {
        val vm = ChooseBondCompanyViewModel(repository, FakeCommonRepository(), analytics, session)
        // With radio one on, progress needs nothing else.
        vm.saveChooseRadioOne(true)
        assertEquals(true, vm.canProgress.value)

        // With radio one off and radio two on, company, collaborator name and CPF, kinship and the
        // read-terms radio are all needed: without terms it is still false.
        vm.saveChooseRadioOne(false)
        vm.saveChooseRadioTwo(true)
        vm.saveCompany(OptionModel("10", "ACME"))
        vm.saveNameCollaborator("João Silva")
        vm.saveCpfCollaborator("11144477735")
        vm.saveKinship(ItemListSimple("3", "Filho"))
        assertEquals(false, vm.canProgress.value)
        vm.saveChooseRadioReadTerms(true)
        assertEquals(true, vm.canProgress.value)
        // A blank name counts as missing and blocks progress again.
        vm.saveNameCollaborator(" ")
        assertEquals(false, vm.canProgress.value)
    }

    @Test
    fun companyBondCarriesTheLoadedCompanyAndTheLinkedCollaborator() {
        val vm = ChooseBondCompanyViewModel(repository, FakeCommonRepository(), analytics, session)
        // Before anything is saved the step cannot be built and null comes back.
        assertNull(vm.updatePreAccessionModel())

        // The loaded list holds the full Company; the screen later chooses only by option id and
        // name.
        repository.companies = ResultWrapper.Success(response(CompanyResponse(arrayListOf(Company("10", "ACME", "123")))))
        vm.getListCompany()
        vm.saveChooseModel(StepChooseBond())
        vm.saveCompany(OptionModel("10", "ACME"))
        vm.saveChooseRadioTwo(true)
        vm.saveNameCollaborator("João Silva")
        vm.saveCpfCollaborator("11144477735")
        vm.saveKinship(ItemListSimple("3", "Filho"))

        // The step carries the loaded Company with its third field "123", not just the chosen
        // option, together with the linked collaborator.
        val step = vm.updatePreAccessionModel()!!
        assertEquals("empresa", step.flow) // read by the payment step (J51)
        assertEquals(Company("10", "ACME", "123"), step.company)
        assertEquals(true, step.radioLinkUser)
        assertEquals("11144477735", step.linkUser?.cpfCollaborator)
        assertEquals(ItemListSimple("3", "Filho"), step.linkUser?.kinship)

        // Turning radio two off drops linkUser from the step even though the collaborator fields
        // are still filled.
        vm.saveChooseRadioTwo(false)
        assertNull(vm.updatePreAccessionModel()!!.linkUser)
    }

    @Test
    fun cooperativeBondNeedsAnAgencyUnlessOtherIsChosen() {
        val vm = ChooseBondCooperativeViewModel(repository, analytics, FakeCommonRepository(), session)
        vm.saveChooseModel(StepChooseBond())
        // A cooperative with no agency yet cannot progress.
        vm.saveChoose(ChooseBondCooperativeViewModel.COOPERATIVE, OptionModel("7", "Unicred Centro"))
        assertEquals(false, vm.canProgress.value)

        val hierarchy = Hierarchy(cooperative = Info(name = "Unicred Centro"))
        // Agency 70 belongs to cooperative 7 and brings the hierarchy that ends up in the step.
        repository.agencies = ResultWrapper.Success(response(CooperativesAgencyResponse(arrayListOf(AgencyModel(70, "Agência 1", 7, hierarchy)))))
        vm.getListCooperativeAgency()
        vm.saveChoose("Agência", OptionModel("70", "Agência 1"))
        assertEquals(true, vm.canProgress.value)
        // The cooperative Company is built from the chosen option's code "7" and name plus the
        // agency's hierarchy.
        val step = vm.updateChoose()!!
        assertEquals(ChooseBondCooperativeViewModel.COOPERATIVE, step.selectedBond)
        assertEquals(Company(code = "7", name = "Unicred Centro", hierarchy = hierarchy), step.cooperative)

        // With OUTROS chosen an empty agency is accepted, and the step keeps no cooperative.
        vm.saveChoose(ChooseBondCooperativeViewModel.COOPERATIVE, OptionModel("0", ChooseBondCooperativeViewModel.OUTROS))
        vm.saveAgency(OptionModel(null, ""))
        assertEquals(true, vm.canProgress.value)
        assertNull(vm.updateChoose()!!.cooperative)
    }
}
