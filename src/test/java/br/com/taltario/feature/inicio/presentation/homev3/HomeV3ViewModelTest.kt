/*
 * Checks how HomeV3ViewModel turns one home-sections response into the ordered section list, the
 * session and analytics. Every test builds its view model through viewModel(), which creates a new
 * session and stores it in the session field, so assertions can read what the view model wrote
 * there. FakeHomeRepository hands back a fixed triple of dashboard, banner and reminder results,
 * and the banner result always fails. The tests read viewState, shimmerState, sessions and the
 * reminder state right after getSessionHomeSections returns, with no waiting, so they expect the
 * load to be finished by then.
 */
package br.com.taltario.feature.inicio.presentation.homev3

import android.app.Application
import android.content.Context
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.featureflag.LocalFeatureFlag
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.dashboard.BannersV2
import br.com.taltario.common.models.mixpanel.notificationstatus.NotificationStatusManager
import br.com.taltario.common.models.user.UserLogin
import br.com.taltario.common.models.user.UserLoginCache
import br.com.taltario.common.repository.local.LocalDataCache
import br.com.taltario.common.utils.SuperPropertiesUtil
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.RecordingAnalytics
import br.com.taltario.feature.inicio.activePlan
import br.com.taltario.feature.inicio.data.entities.ActionModel
import br.com.taltario.feature.inicio.data.entities.CodeModel
import br.com.taltario.feature.inicio.data.entities.PriRemember
import br.com.taltario.feature.inicio.data.entities.PriRemindersModel
import br.com.taltario.feature.inicio.data.enum_.PriRemindersEnum
import br.com.taltario.feature.inicio.data.model.sections.DashboardSections
import br.com.taltario.feature.inicio.data.repository.HomeRepository
import br.com.taltario.feature.inicio.presentation.homev3.models.Sections
import br.com.taltario.feature.inicio.presentation.homev3.viewmodel.HomeV3ViewModel
import br.com.taltario.feature.inicio.sessionWith
import com.google.gson.Gson
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J15/J16/J22: the home dashboard built from GET v2/features/inicio/secoes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeV3ViewModelTest {

    /**
     * Holds the results it returns; reminders default to a GenericError, so tests that pass only a
     * dashboard see a failed reminder load.
     */
    private class FakeHomeRepository(
        val home: ResultWrapper<DefaultResponse<DashboardSections>>,
        val reminders: ResultWrapper<PriRemindersModel> = ResultWrapper.GenericError("sem lembrete")
    ) : HomeRepository {
        /**
         * The triple is positional, with the dashboard first, banners second and reminders third,
         * and the banner slot always carries GenericError("sem banner").
         */
        override suspend fun getHomeSections() = Triple<ResultWrapper<DefaultResponse<DashboardSections>>,
            ResultWrapper<DefaultResponse<BannersV2>>, ResultWrapper<PriRemindersModel>>(home, ResultWrapper.GenericError("sem banner"), reminders)
        override suspend fun deleteIntentionToHireCooprev(cpf: String): ResultWrapper<DefaultResponse<CommonResponse>> =
            ResultWrapper.GenericError("n/a")
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new test-class instance for each test method, so the recorded events start
     * empty in every test.
     */
    private val analytics = RecordingAnalytics()
    /**
     * Backed by the "users" shared preferences of the Robolectric application; the plan-change
     * test reads the stored user list back from here.
     */
    private val users = LocalDataCache(app, app.getSharedPreferences("users", Context.MODE_PRIVATE))
    /**
     * Set only inside viewModel(), so reading it before a view model is built throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var session: CoreSession

    /**
     * Each call replaces session, so after a second call the field points to the second view
     * model's session.
     */
    private fun viewModel(repository: HomeRepository): HomeV3ViewModel {
        session = sessionWith()
        return HomeV3ViewModel(
            repository, session, analytics, NotificationStatusManager(app), SuperPropertiesUtil(app), users, LocalFeatureFlag(app)
        )
    }

    /**
     * Gson maps the JSON into DashboardSections, ignoring fields the class lacks, and the result
     * is wrapped as a successful DefaultResponse; malformed JSON throws JsonSyntaxException before
     * the view model is involved.
     */
    private fun dashboard(json: String) = ResultWrapper.Success(
        DefaultResponse<DashboardSections>().apply { result = Gson().fromJson(json, DashboardSections::class.java) }
    )

    /**
     * An active participant with contribuicaoAtualIdeal 0 and one coverage whose capital and
     * contribution are both zero; secoes also holds an id the view model does not know, plus
     * saldoAposentado.
     */
    private val activeHome = """{"situacaoParticipante":"Ativo","situacaoPlano":"Ativo","idSituacaoPlano":1,"idade":39,
        "dataNascimento":"12/04/1985","previdencia":{"saldoAtual":150000.0,"saldoProjetado":900000.0,
        "rentabilidadeMesAnterior":"0.85","mesAnterior":"06/2024","opcaoTributacao":"Regressiva","contribuicaoMensal":600.0,
        "idadeAposentadoria":60,"rendaProjetada":4000.0,"contribuicaoAtualIdeal":0,"rendaProjetadaIdeal":7000.0,
        "contribuicaoMensalIdeal":1200.0},
        "coberturasRisco":[{"tipoRisco":"Morte","capitalSegurado":100000,"contribuicao":50},
                           {"tipoRisco":"Invalidez","capitalSegurado":0,"contribuicao":0}],
        "beneficiarios":[{"nome":"João","parentesco":"Filho","percentual":100.0}],
        "secoes":["saldoAtivo","aposentadoria","desconhecida","protecaoFamiliar","beneficiarios","saldoAposentado"]}"""

    /**
     * Six section ids go in and five sections come out, kept in the order of secoes with the
     * unknown one dropped.
     */
    @Test
    fun activeHomeBuildsSectionsInServerOrderAndSavesSession() {
        val vm = viewModel(FakeHomeRepository(dashboard(activeHome)))
        vm.getSessionHomeSections()

        assertEquals(ViewState.Success<Unit>(), vm.viewState.value)
        assertFalse(vm.shimmerState.value)
        val sections = vm.sessions.value.sections
        // unknown ids are skipped; the retired balance is empty for an active participant
        assertEquals(
            listOf(Sections.SaldoAtivo::class, Sections.Aposentadoria::class, Sections.ProtecaoFamiliar::class,
                Sections.Beneficiarios::class, Sections.SaldoAposentado::class),
            sections.map { it::class }
        )
        // BigDecimal equality counts scale, so the parsed 150000.0 must compare against
        // "150000.0", not "150000" or "150000.00".
        val balance = (sections[0] as Sections.SaldoAtivo).data!!
        assertEquals(BigDecimal("150000.0"), balance.balance)
        assertEquals("0.85", balance.profitabilityLastMonth)
        assertEquals("Regressiva", balance.tax)
        // contribution at 0% of the ideal: a "review your plan" card plus the ideal-contribution card
        val cards = (sections[1] as Sections.Aposentadoria).data
        assertEquals(2, cards.size)
        assertEquals(false, cards[0].isPlanIdeal)
        // Taken straight from idadeAposentadoria 60 and from opcaoTributacao in the payload.
        assertEquals(60, cards[0].retirementAgeValue)
        assertEquals("Regressiva", cards[0].chosenTaxationValue)
        assertEquals(true, cards[1].typeCardPlanIdeal)
        // Compared through the same currency extension, so the test fixes the value 1200.0 but not
        // the exact formatted text.
        assertEquals(BigDecimal("1200.0").formatForBrazilianCurrency(), cards[1].idealMonthlyContribution)
        // coverages with zero capital and contribution are left out, on screen and in the session
        assertEquals(listOf("Morte"), (sections[2] as Sections.ProtecaoFamiliar).data!!.coverageListAux.map { it.riskType })
        // Two coverages arrive, and only the one with capital 100000 and contribution 50 is kept
        // in the session user.
        assertEquals(1, session.getSessionUser?.riskCoverages?.size)
        assertEquals("João", (sections[3] as Sections.Beneficiarios).data.single().name)
        assertNull((sections[4] as Sections.SaldoAposentado).data)
        assertEquals(60, session.pension?.retirementAge)
        // startForm is recorded by the RecordingAnalytics of the inicio package; the JSON above
        // has no plan code field.
        assertEquals("4", analytics.startForm?.planCode)
        // Only presence is checked: some event with id "900" must be registered during the load.
        assertTrue(analytics.events.any { it.id == "900" })
    }

    /**
     * The payload has only a partial previdencia and a consumoAposentadoria block, and secoes puts
     * the retired balance first.
     */
    @Test
    fun retiredHomeShowsConsumptionAndAdequateRetirementCard() {
        val vm = viewModel(FakeHomeRepository(dashboard("""{"situacaoParticipante":"Aposentado",
            "previdencia":{"contribuicaoAtualIdeal":100,"idadeAposentadoria":65,"rendaProjetada":2850.0},
            "consumoAposentadoria":{"saldoAtual":380000.0,"percentualSaldoConsumido":21.6,"duracaoMesesRendaRestante":188,
              "rendaAtual":2850.0,"dataProximoPagamento":{"codigo":"2024-08-05","descricao":"05/08/2024"},
              "formaRecebimento":{"codigo":"PRAZO_DETERMINADO","descricao":"Renda por prazo determinado"}},
            "secoes":["saldoAposentado","aposentadoria"]}""")))
        vm.getSessionHomeSections()

        // Fields come from consumoAposentadoria; both the next payment date and the receipt form
        // offer a code and a description, and the test reads the code of the first and the
        // description of the second.
        val retired = (vm.sessions.value.sections[0] as Sections.SaldoAposentado).data!!
        assertEquals(188, retired.monthsRemainingIncome)
        assertEquals("2024-08-05", retired.dateNextPaymentCode)
        assertEquals("Renda por prazo determinado", retired.receiptFormDescription)
        val card = (vm.sessions.value.sections[1] as Sections.Aposentadoria).data.single()
        assertEquals(true, card.isPlanIdeal)
        // The text is the age from idadeAposentadoria followed by " anos", so 65 gives "65 anos".
        assertEquals("65 anos", card.retirementAge)
    }

    /**
     * When the dashboard result fails, its message reaches viewState unchanged, shimmer stays on
     * and no section is built.
     */
    @Test
    fun failedHomeKeepsShimmerAndReportsTheMessage() {
        val vm = viewModel(FakeHomeRepository(ResultWrapper.GenericError("Serviço indisponível")))
        vm.getSessionHomeSections()

        assertEquals(ViewState.Error("Serviço indisponível"), vm.viewState.value)
        assertTrue(vm.shimmerState.value)
        assertTrue(vm.sessions.value.sections.isEmpty())
    }

    /**
     * Reminder handling does not depend on the dashboard result: a reminder without actions is
     * dropped even when the home loads, and one with an action is published even when the home
     * fails.
     */
    @Test
    fun priReminderIsPublishedOnlyWhenItHasAnAction() {
        // Builds a successful reminder from 7, a title, a text, CodeModel(1) and the given
        // actions; with no arguments the action list is empty.
        fun reminder(vararg actions: ActionModel) =
            ResultWrapper.Success(PriRemindersModel(PriRemember(7, "Lembrete", "Revise", CodeModel(1), actions.toList())))

        val silent = viewModel(FakeHomeRepository(dashboard(activeHome), reminder()))
        silent.getSessionHomeSections()
        // Loading is reported as finished while lembretesPri stays null, so loaded and shown are
        // separate states.
        assertEquals(true, silent.carregouLembretes.value)
        assertNull(silent.lembretesPri.value)

        val action = ActionModel("beneficiarios", "Revisar", PriRemindersEnum.PRIMARY, mandatory = false)
        // The dashboard fails with "x", yet the reminder with one action is published and
        // exibirAvisos turns true.
        val vm = viewModel(FakeHomeRepository(ResultWrapper.GenericError("x"), reminder(action)))
        vm.getSessionHomeSections()
        assertEquals(7, vm.lembretesPri.value?.priRemember?.id)
        assertEquals(true, vm.exibirAvisos.value)
    }

    /**
     * runBlocking is needed because hideValues is a Flow and first() suspends.
     */
    @Test
    fun hideValuesAndPlanChangeAreKeptInTheSession() = runBlocking {
        // A stored user with planId 4 must exist before the change, so updateHomeChangePlan has an
        // entry whose plan it can rewrite.
        users.saveUserList(UserLoginCache(mutableListOf(UserLogin(cpf = "52998224725", planId = 4, isBiometric = false, lastLogin = "2024-01-01"))))
        val vm = viewModel(FakeHomeRepository(ResultWrapper.GenericError("x")))
        // The session from sessionWith starts with values hidden, and setHideValues(false) writes
        // through to it.
        assertTrue(session.hideValues.first())
        vm.setHideValues(false)
        assertFalse(session.hideValues.first())

        // Switching to the plan copy with 3 updates three places: the plan image, the session's
        // selected plan and the stored user list, where planId goes from 4 to 3.
        vm.updateHomeChangePlan(activePlan.copy(idAccession = 301, id = 3, idSituationType = 1))
        assertEquals(R.drawable.ic_prevcoop, vm.imagePlanState.value)
        assertEquals(3, session.getSessionUser?.selectedPlan?.id)
        assertEquals(3, users.getUserList().list.single().planId)
    }
}
