/*
 * Drives each familiar-protection view model against the fake repository and a recording analytics
 * sink, then checks the requests it built and the state it published. Before each test the main
 * dispatcher is swapped for an unconfined test dispatcher, so launched work runs eagerly and
 * results are readable right after the call. Where a test idles the Robolectric main looper,
 * queued main-thread work must run before the value appears. JUnit builds a new instance per test,
 * so the fake, recorder and session are fresh for each test but shared by every call within it.
 */
package br.com.quararo.familiarprotection

import android.app.Application
import android.os.Looper
import br.com.quararo.familiarprotection.data.models.riskCover.InitFamiliarProtection
import br.com.quararo.familiarprotection.data.models.riskCover.RiskCover
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.SimpleRiskLimits
import br.com.quararo.familiarprotection.presentation.models.RiskTypeEnum
import br.com.quararo.familiarprotection.presentation.viewmodel.riskCover.RiskCoverDetailViewModel
import br.com.quararo.familiarprotection.presentation.viewmodel.riskCover.RiskCoverInitViewModel
import br.com.quararo.familiarprotection.presentation.viewmodel.riskCover.RiskCoverPolicyListViewModel
import br.com.quararo.familiarprotection.presentation.viewmodel.riskCover.RiskCoverReasonViewModel
import br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk.SingleRiskEditViewModel
import br.com.quararo.familiarprotection.presentation.viewmodel.singleRisk.SingleRiskResumeViewModel
import br.com.taltario.common.RecordingAnalytics
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.dps.AnswerAPI
import br.com.taltario.common.ok
import br.com.taltario.common.sessionWith
import com.google.gson.Gson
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J68 see covers, J69 hire a cover, J70 reduce or cancel a cover: the rules their view models apply. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FamiliarProtectionRulesTest {

    private val repo = FakeRiskCoverRepository()
    private val analytics = RecordingAnalytics()
    /**
     * Every view model built from this session sees inscription "12345", plan id 1 and the fixed
     * CPF that the request assertions check.
     */
    private val session = sessionWith(user())

    /**
     * resetMain in tearDown undoes this, so later tests do not inherit a test dispatcher.
     */
    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun tearDown() = Dispatchers.resetMain()

    /**
     * The id is "SEG-" plus the name, so assertions can tell which list each cover landed in. A
     * null name gives "SEG-null", and the capital is 100 times the contribution.
     */
    private fun cover(name: String?, contribution: Double) =
        RiskCover.RiskCoverDetail(id = "SEG-$name", riskNameApi = name, contribution = contribution, capital = contribution * 100)

    @Test
    fun coverListSplitsDeathAndDisabilityAndFormatsTotals() {
        // The four covers are an upper-case MORTE name, an invalidez name, one with neither word
        // and one with a null name. Only the first two are expected in any list, so the MORTE
        // match does not depend on case.
        repo.coverRisk = ok(RiskCover().apply {
            riskCoverList = listOf(cover("Pecúlio por MORTE", 50.0), cover("Pecúlio por invalidez", 30.0), cover("Outro", 1.0), cover(null, 2.0))
            // A contribution of 1234.5 must show as "R$ 1.234,50". The null capital must format
            // like 0.0, so a missing total shows as zero.
            riskCoverTotal = RiskCover.RiskCoverTotal(contribution = 1234.5, capital = null)
        })
        val vm = RiskCoverPolicyListViewModel(repo)
        vm.getCoverList()
        val model = (vm.coverListViewState.value as ViewState.Success).data!!
        assertEquals(listOf("SEG-Pecúlio por MORTE"), model.deathCoverList.map { it.id })
        assertEquals(listOf("SEG-Pecúlio por invalidez"), model.disabilityCoverList.map { it.id })
        assertEquals("R$ 1.234,50", model.totalMonthlyContribution)
        assertEquals(0.0.formatForBrazilianCurrency(), model.totalInsuranceCapital)

        // disability is checked first; neither word is no type
        assertEquals(2, vm.getInsuranceTypeId("Morte e Invalidez"))
        assertEquals(1, vm.getInsuranceTypeId("Pecúlio por Morte"))
        assertEquals(-1, vm.getInsuranceTypeId("Renda"))

        // On the same view model, the error replaces the earlier Success and carries the
        // repository's message.
        repo.coverRisk = ResultWrapper.GenericError("Sem coberturas")
        vm.getCoverList()
        assertEquals(ViewState.Error("Sem coberturas"), vm.coverListViewState.value)
    }

    @Test
    fun initTellsWhetherTheParticipantHasCovers() {
        val vm = RiskCoverInitViewModel(repo)
        // Gson fills the model from the JSON. One entry in the array must yield true and an empty
        // array false.
        repo.init = ok(Gson().fromJson("""{"protecoesFamiliares":[{"nome":"Pecúlio por morte"}]}""", InitFamiliarProtection::class.java))
        vm.getInitProtectionFamiliar()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.hasFamiliarProtection.value!!)

        repo.init = ok(Gson().fromJson("""{"protecoesFamiliares":[]}""", InitFamiliarProtection::class.java))
        vm.getInitProtectionFamiliar()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.hasFamiliarProtection.value!!)

        // apply sets the error on the shared fake and passes that same fake in. On failure only
        // viewState changes, and hasFamiliarProtection stays null rather than false.
        val failing = RiskCoverInitViewModel(repo.apply { init = ResultWrapper.GenericError("fora do ar") })
        failing.getInitProtectionFamiliar()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ViewState.Error("fora do ar"), failing.viewState.value)
        assertNull(failing.hasFamiliarProtection.value)
    }

    @Test
    fun detailResimulatesOnlyTheEditedCover() {
        // unused() fills the second dependency with a proxy that throws on any call, so the test
        // fails if simulation ever touches it.
        val vm = RiskCoverDetailViewModel(repo, unused(), session)
        repo.simulation = ok(simulationAnswer(death = 25000.0, disability = 9000.0))

        // "R$ 1.050,00" must parse to 1050.0 on death while disability is sent as 0.0, so only the
        // edited cover is priced. The proponent comes from the session user, and the published
        // value is the death capital 25000.0.
        vm.getRiskCoverSimulation("Cobertura por Morte", "R$ 1.050,00")
        val death = repo.simulations.last()
        assertEquals(1050.0, death.risks!!.death!!.monthlyContribution!!, 0.0)
        assertEquals(0.0, death.risks!!.disability!!.monthlyContribution!!, 0.0)
        assertEquals("52998224725", death.proponent.cpf)
        assertEquals("2521", death.proponent.occupation!!.idOccupation)
        assertEquals(1, death.proponent.plan!!.idPlan)
        assertEquals(ViewState.Success(25000.0), vm.contributionSimulated.value)

        // A lower-case permanent-disability label routes 20.0 to disability and publishes 9000.0,
        // the disability capital of the same answer.
        vm.getRiskCoverSimulation("invalidez total e permanente", "R$ 20,00")
        assertEquals(20.0, repo.simulations.last().risks!!.disability!!.monthlyContribution!!, 0.0)
        assertEquals(ViewState.Success(9000.0), vm.contributionSimulated.value)

        // the death label the screen passes, and the fixed complement label, are type 1; only the permanent disability is 2
        assertEquals(1, vm.getInsuranceTypeId("Complementação por Morte", "Cobertura por Morte"))
        assertEquals(1, vm.getInsuranceTypeId("cobertura por morte", "Cobertura por Morte"))
        // The permanent-disability wording gives 2, while the broader "Cobertura por Invalidez"
        // gives -1.
        assertEquals(2, vm.getInsuranceTypeId("Invalidez Total e Permanente", "Cobertura por Morte"))
        assertEquals(-1, vm.getInsuranceTypeId("Cobertura por Invalidez", "Cobertura por Morte"))

        // A network failure is published as NetworkError and replaces the earlier success.
        repo.simulation = ResultWrapper.NetworkError(java.io.IOException("sem rede"))
        vm.getRiskCoverSimulation("Cobertura por Morte", "R$ 10,00")
        assertTrue(vm.contributionSimulated.value is ViewState.NetworkError)
    }

    @Test
    fun cancelAndDecreaseSendTheSessionPlanAndTheChosenValues() {
        val vm = RiskCoverReasonViewModel(session, repo, analytics)
        // "Crise financeira" must map to id 4182. The CPF, inscription and plan code come from the
        // session, not from the arguments.
        vm.cancelRiskCover("SEG-1", "Pecúlio por morte", "Crise financeira")
        with(repo.cancels.last()) {
            assertEquals("52998224725", cpf)
            assertEquals("12345", inscription)
            assertEquals(1, codPlan)
            assertEquals("SEG-1", idSecurity)
            assertEquals("Pecúlio por morte", productDescription)
            assertEquals(4182, idReason)
        }
        assertEquals(ViewState.Success(true), vm.isRiskCoverCanceled.value)

        // production reason ids; two reasons share one id and unknown text is -1
        val ids = listOf("Contratei um seguro", "Outros", "Incerteza com o cenário econômico", "Insegurança com a gestão do plano", "outros")
            .map { vm.cancelRiskCover("SEG-1", "x", it); repo.cancels.last().idReason }
        // Matching depends on case: "Outros" gives 4183 but "outros" gives -1. The two middle
        // reasons both give 4.
        assertEquals(listOf(4189, 4183, 4, 4, -1), ids)

        // The fake records the decrease request even though the result is an error, so its fields
        // can still be checked.
        repo.done = ResultWrapper.GenericError("O novo valor deve ser menor")
        vm.decreaseRiskCover("SEG-2", "Pecúlio por invalidez", 15.5)
        assertEquals(15.5, repo.decreases.last().newContributionValue!!, 0.0)
        assertEquals("SEG-2", repo.decreases.last().idSecurity)
        // A failed decrease is published on isRiskCoverCanceled, the same LiveData that carried
        // the cancel success.
        assertEquals(ViewState.Error("O novo valor deve ser menor"), vm.isRiskCoverCanceled.value)

        // only a reduction records the completed request
        vm.mixPanelDoneSolicitation(false, "12345", "MORTE", "R$ 10,00", "R$ 20,00")
        assertTrue(analytics.events.isEmpty())
        vm.mixPanelDoneSolicitation(true, "12345", "MORTE", "R$ 10,00", "R$ 20,00")
        // The fourth argument becomes newMonthlyContribution ("R$ 10,00") and the fifth becomes
        // oldMonthlyContribution ("R$ 20,00").
        assertEquals(mapOf("contractNumber" to "12345", "typeRisk" to "MORTE", "newMonthlyContribution" to "R$ 10,00", "oldMonthlyContribution" to "R$ 20,00"),
            analytics.events.single()!!.customProperties)
    }

    @Test
    fun hireSendsOnlyChosenCoversAndGroupsTheHealthAnswers() {
        val vm = SingleRiskResumeViewModel(repo, session, analytics)
        vm.deathContribution.value = 50.0
        // With a disability contribution of 0.0, the contract is expected to have no disability
        // coverage at all.
        vm.disabilityContribution.value = 0.0
        vm.deathCapitalInsurance.value = 40000.0
        // Both answers are grouped under one question with id 40, keeping their ids and texts in
        // order. The session's inscription "12345" is sent as the number 12345.
        vm.fillHireRiskCover("TOKEN", arrayListOf(AnswerAPI(1, "Sim"), AnswerAPI(8, "80")))
        with(repo.contracts.last()) {
            assertEquals(12345, adhesion.inscription)
            assertEquals("TOKEN", adhesion.token)
            assertEquals("52998224725", proponent.cpf)
            assertEquals(50.0, familiarProtection.coverages.death!!.monthlyContribution!!, 0.0)
            assertEquals(40000.0, familiarProtection.coverages.death!!.insuranceCapital!!, 0.0)
            assertNull(familiarProtection.coverages.disability)
            val question = familiarProtection.questions!!.single()
            assertEquals(40, question.questionId)
            assertEquals(listOf(1 to "Sim", 8 to "80"), question.answers!!.map { it.id to it.text })
        }
        assertTrue(vm.getIsContractingWithDpsQuestions())
        assertTrue(vm.isCoverRiskHired.value!!)
        assertEquals(ViewState.Success<Unit>(), vm.simulationRiskResumeViewState.value)

        // With no answers the contract carries null questions, not an empty list, and the
        // questions flag turns false.
        vm.fillHireRiskCover("TOKEN", arrayListOf())
        assertNull(repo.contracts.last().familiarProtection.questions)
        assertFalse(vm.getIsContractingWithDpsQuestions())

        // an inscription that is no number never reaches the backend
        val count = repo.contracts.size
        SingleRiskResumeViewModel(repo, sessionWith(user(inscription = "A-1")), analytics).apply {
            fillHireRiskCover("TOKEN", arrayListOf())
            assertTrue(simulationRiskResumeViewState.value is ViewState.Error)
        }
        // The unchanged count proves that no contract request was sent for inscription "A-1"; only
        // the error state changes.
        assertEquals(count, repo.contracts.size)
    }

    @Test
    fun editFirstSimulatesBothCoversThenOnlyTheEditedOneAndAsksHealthQuestionsOfChosenProducts() {
        val vm = SingleRiskEditViewModel(repo, session, analytics)
        vm.deathContribution.value = 50.0
        vm.disabilityContribution.value = 30.0
        repo.simulation = ok(simulationAnswer(death = 150000.0, disability = 90000.0, deathQuiz = listOf(40), disabilityQuiz = listOf(7)))

        // On the first run the stored 50.0 and 30.0 are both sent, and the income 5000.0 goes on
        // the proponent. Both returned capitals are then formatted as currency.
        vm.getCurrentIncome(5000.0, 2521, RiskTypeEnum.EMPTY, 0.0, isFirstTime = true)
        with(repo.simulations.last()) {
            assertEquals(50.0, risks!!.death!!.monthlyContribution!!, 0.0)
            assertEquals(30.0, risks!!.disability!!.monthlyContribution!!, 0.0)
            assertEquals(5000.0, proponent.currentIncome!!, 0.0)
        }
        assertEquals("R$ 150.000,00", vm.deathCapitalInsurance.value)
        assertEquals("R$ 90.000,00", vm.disabilityCapitalInsurance.value)
        assertTrue(vm.isSimulated.value!!)

        // questionnaire 40 is asked only for a chosen product whose simulation returned it
        vm.saveChooseProductDeath(true)
        vm.saveChooseProductDisability(true)
        assertTrue(vm.questionDeath.value!!)
        // Disability was chosen, but its simulation returned only questionnaire 7, so no health
        // question is asked for it.
        assertFalse(vm.questionDisability.value!!)

        repo.simulation = ok(simulationAnswer(death = 1.0, disability = 60000.0))
        // An edit of disability to 20.0 sends death as 0.0. The new death capital of 1.0 is
        // ignored, so death keeps "R$ 150.000,00". Because the new answer carries no
        // questionnaire, the death question turns false.
        vm.getCurrentIncome(5000.0, 2521, RiskTypeEnum.DISABILITY, 20.0, isFirstTime = false)
        with(repo.simulations.last().risks!!) {
            assertEquals(0.0, death!!.monthlyContribution!!, 0.0)
            assertEquals(20.0, disability!!.monthlyContribution!!, 0.0)
        }
        assertEquals("R$ 150.000,00", vm.deathCapitalInsurance.value)
        assertEquals("R$ 60.000,00", vm.disabilityCapitalInsurance.value)
        assertFalse(vm.questionDeath.value!!)
    }

    @Test
    fun limitsGenderCode() {
        // With no proponent the code is 70, and only the exact text "Masc" gives 77, so lower-case
        // "masc" falls back to 70.
        val limits = SimpleRiskLimits()
        assertEquals(70, limits.getCodGender())
        limits.proponent = SimpleRiskLimits.Proponent(gender = "Masc")
        assertEquals(77, limits.getCodGender())
        limits.proponent = SimpleRiskLimits.Proponent(gender = "masc")
        assertEquals(70, limits.getCodGender())
    }
}
