/*
 * Exercises the login view model and the credential use case over real local storage: a
 * LocalDataCache on Robolectric shared preferences and a CoreSession proxy that keeps whatever is
 * set on it. The use case and the view model are given the same cache and session, so accounts
 * saved during login are read back through cache.getUserList() and the session user through
 * session. The repository answers login from a mutable field and sessionLogin from a fixed JSON
 * with two accessions. Robolectric gives each test a fresh application, so the saved account list
 * starts empty unless a test writes one.
 */
package com.taltario.loginv3

import android.app.Application
import android.content.Context
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.login.SessionLogin
import br.com.taltario.common.models.user.UserLogin
import br.com.taltario.common.models.user.UserLoginCache
import br.com.taltario.common.ok
import br.com.taltario.common.repository.local.LocalDataCache
import br.com.taltario.common.sharedpreferences.SharedPreferencesManager
import br.com.taltario.common.utils.SuperPropertiesUtil
import br.com.taltario.common.utils.TokenHolder
import br.com.taltario.feature.coresession.CoreSession
import com.google.gson.Gson
import com.taltario.loginv3.data.modal.CredentialUserManager
import com.taltario.loginv3.data.modal.Credentials
import com.taltario.loginv3.data.modal.LoginV3Response
import com.taltario.loginv3.data.repository.LoginV3Repository
import com.taltario.loginv3.data.usecase.LoginV3CredentialManagerUseCase
import com.taltario.loginv3.ui.viewmodel.LoginV3ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J04/J05: login, plan choice, and which accounts are kept for the biometric quick login. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginV3RulesTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val cache = LocalDataCache(context, context.getSharedPreferences("users", Context.MODE_PRIVATE))
    /**
     * Each getter on this proxy returns what was last set under the same property name, so
     * session.getSessionUser reads back the user the view model stored.
     */
    private val session = remembering<CoreSession>()
    /**
     * Shares cache and session with the view model, so saves made through either are visible to
     * both.
     */
    private val useCase = LoginV3CredentialManagerUseCase(cache, session)
    /**
     * Two accessions: id 10 on plan 1 with an idEmpresa, and id 20 on plan 4 without one; the last
     * test selects the second.
     */
    private val sessionJson = """{"dadosSessao":{"dataNascimento":"1980-05-20","nome":"Ana Maria Souza",
        "adesoes":[{"idAdesao":10,"idPlano":1,"nomePlano":"Precaver","codigoInstituidor":3,"idEmpresa":7},
                   {"idAdesao":20,"idPlano":4,"nomePlano":"Cooprev","codigoInstituidor":5}]}}"""
    /**
     * Reply to the next login; the last test swaps it for a GenericError.
     */
    private var login: ResultWrapper<DefaultResponse<LoginV3Response?>> = ok(LoginV3Response("TOKEN-1"))
    private val repo = object : LoginV3Repository {
        override suspend fun login(body: Credentials) = login
        override suspend fun sessionLogin(cpf: String) = ok<SessionLogin?>(Gson().fromJson(sessionJson, SessionLogin::class.java))
    }
    /**
     * Receives the same cache, use case and session as the fields above, so the asserts can
     * inspect them directly.
     */
    private val vm = LoginV3ViewModel(
        repo, cache, TokenHolder.getInstance(), useCase, RecordingAnalytics(),
        SharedPreferencesManager(context), SuperPropertiesUtil(context), session
    )

    /**
     * Work launched on Main runs eagerly, so login and session states are set by the time each
     * call returns.
     */
    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun tearDown() = Dispatchers.resetMain()

    /**
     * Every helper account gets name Nome plus the CPF, password pw plus the CPF and plan 1, which
     * is why the first test expects pw1 for CPF 1.
     */
    private fun user(cpf: String, biometric: Boolean, last: String = "2024-01-01") =
        UserLogin(cpf, "Nome $cpf", "pw$cpf", 1, isBiometric = biometric, lastLogin = last)

    @Test
    fun onlyBiometricAccountsAreOfferedAndAnOptInReplacesTheSameCpf() {
        // Of CPF 1 (biometric) and CPF 2 (not), only 1 is offered.
        cache.saveUserList(UserLoginCache(mutableListOf(user("1", true), user("2", false))))
        assertEquals(listOf("1"), useCase.getCredentialLocal().map { it.cpf })

        // Opting in for CPF 2 replaces its entry in place: it stays at index 1 and takes the new
        // name, password, plan 4, last-login value and the biometric flag.
        useCase.saveCredentialUser(true, true, CredentialUserManager(plan = 4, name = "Bia", cpf = "2", password = "nova", lastLoginData = "2024-02-02"))
        assertEquals(UserLogin("2", "Bia", "nova", 4, null, null, true, "2024-02-02"), cache.getUserList().list[1])

        // Declining biometrics stores a new CPF without its password and leaves a known one alone
        useCase.saveCredentialUser(true, false, CredentialUserManager(cpf = "3", password = "x"))
        useCase.saveCredentialUser(true, false, CredentialUserManager(cpf = "1", password = "y"))
        val list = cache.getUserList().list
        // New CPFs are appended, so 3 lands at index 2 after the two existing entries.
        assertEquals(listOf("1", "2", "3"), list.map { it.cpf })
        assertEquals("" to false, list[2].password to list[2].isBiometric)
        assertEquals("pw1", list[0].password)
    }

    @Test
    fun mostRecentSavedAccountIsOfferedWithItsPlanArt() {
        // CPF 9 has the later last-login value and plan 4, so it is the account offered over CPF
        // 1.
        cache.saveUserList(UserLoginCache(mutableListOf(user("1", true, "2024-01-01"), user("9", true, "2024-06-01").copy(planId = 4))))
        vm.getCredentialUserManager()
        val offered = vm.credentialUserManager.value!!
        assertEquals("9" to 4, offered.cpf to offered.plan)
        // The container drawable follows the offered account's plan, here plan 4.
        assertEquals(com.taltario.loginv3.ui.R.drawable.img_container_cooprev, offered.container)
        // False because at least one saved account exists.
        assertEquals(false, vm.notHaveUserSave.value)
    }

    @Test
    fun loginKeepsTheTokenAndTheChosenPlanAndSavesTheBiometricAccount() {
        vm.getCredentialUserManager() // as the login screen does on start
        // The view model holds these until login() uses them; the two flags set next make it save
        // the account with biometrics after a successful login.
        vm.saveTemporaryCredential("52998224725", "Ativa@123")
        vm.toSaveBiometric = true
        vm.isToSaveUser.value = true
        vm.login()
        // The access token from the login reply ends up in TokenHolder.
        assertEquals("TOKEN-1", TokenHolder.getInstance().transactionToken)
        // The session data parsed from sessionJson arrives as the Success value of sessionUiState.
        val data = (vm.sessionUiState.value as ViewState.Success).data!!

        // Choosing the second accession makes plan 4 the selected plan, while the session user
        // still lists both accessions, 10 and 20; the first name is the first word of the full
        // name.
        vm.saveSession(data.accessions[1])
        val user = session.getSessionUser!!
        assertEquals("52998224725" to "Ana", user.cpf to user.firstName)
        assertEquals(4, user.selectedPlan?.id)
        assertEquals(listOf(10, 20), user.plans?.map { it.idAccession })
        assertTrue(vm.goToMainActivity.value == true)
        // single() holds because this test began with no saved accounts and the login saved one,
        // keeping the typed password and the biometric flag.
        val saved = cache.getUserList().list.single()
        assertEquals(Triple("52998224725", "Ativa@123", true), Triple(saved.cpf, saved.password, saved.isBiometric))

        // The GenericError message is shown unchanged as ViewState.Error.
        login = ResultWrapper.GenericError("CPF ou senha inválidos.")
        vm.login()
        assertEquals(ViewState.Error("CPF ou senha inválidos."), vm.sessionUiState.value)
    }
}
