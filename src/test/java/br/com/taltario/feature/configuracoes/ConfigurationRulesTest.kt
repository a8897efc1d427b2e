/*
 * Checks the password-change and account-removal rules of the settings view models against a
 * seeded LocalDataCache and a repository whose password-change answer the test can swap. Each test
 * builds its view model from the shared cache and a session made by sessionWith(user()), then
 * reads either the view model's state or the cache itself. The change-password test replaces the
 * main dispatcher before calling the view model and restores it afterwards.
 */
package br.com.taltario.feature.configuracoes

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.user.UserLogin
import br.com.taltario.common.models.user.UserLoginCache
import br.com.taltario.common.repository.local.LocalDataCache
import br.com.taltario.feature.configuracoes.data.models.ChangePassword
import br.com.taltario.feature.configuracoes.data.models.InformationResponse
import br.com.taltario.feature.configuracoes.data.repository.ConfigurationRepository
import br.com.taltario.feature.configuracoes.presentation.viewmodel.changepassword.ChangePasswordViewModel
import br.com.taltario.feature.configuracoes.presentation.viewmodel.configuration.ConfigurationViewModel
import br.com.taltario.servicos.response
import br.com.taltario.servicos.sessionWith
import br.com.taltario.servicos.user
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J79: new-password rules, the password change call and the saved accounts on this device. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigurationRulesTest {

    private val context = RuntimeEnvironment.getApplication() as Context
    /**
     * JUnit creates a new instance for each test, so these two accounts are saved again before
     * every test; the removal test shows the first entry is the one findUser resolves for the
     * session used here.
     */
    private val cache = LocalDataCache(context, context.getSharedPreferences("contas", Context.MODE_PRIVATE)).apply {
        saveUserList(UserLoginCache(mutableListOf(
            UserLogin(cpf = "52998224725", password = "antiga1", isBiometric = false, lastLogin = ""),
            UserLogin(cpf = "11144477735", password = "outra1", isBiometric = false, lastLogin = "")
        )))
    }
    /**
     * A var read on every changePassword call, so a test can switch the outcome between calls
     * without building a new view model.
     */
    private var change: ResultWrapper<DefaultResponse<CommonResponse>> = ResultWrapper.Success(response(CommonResponse(true)))
    private val repository = object : ConfigurationRepository {
        override suspend fun changePassword(changePassword: ChangePassword) = change
        // Returns an error whatever is asked.
        override suspend fun getInformation(): ResultWrapper<DefaultResponse<List<InformationResponse>>> = ResultWrapper.GenericError()
    }

    @Test
    fun newPasswordMustBeValidConfirmedAndDifferent() {
        val viewModel = ChangePasswordViewModel(repository, cache, sessionWith(user()))
        // The cases read as current, new, confirmation: the first passes, a new password equal to
        // the current one fails, a confirmation that differs fails, and the all-digit "123456" is
        // rejected too.
        assertTrue(viewModel.verifyPassword("antiga1", "nova123", "nova123"))
        assertFalse(viewModel.verifyPassword("nova123", "nova123", "nova123"))
        assertFalse(viewModel.verifyPassword("antiga1", "nova123", "nova124"))
        assertFalse(viewModel.verifyPassword("antiga1", "123456", "123456"))
        // The test expects true for this three-character input.
        assertTrue(viewModel.verifyPasswordSize("ab1"))
    }

    @Test
    fun passwordChangeReportsTheOutcomeAndUpdatesOnlyThisAccount() {
        // The unconfined test dispatcher runs coroutines launched on Main at once, so each view
        // state below is already set when changePassword returns.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        try {
            val viewModel = ChangePasswordViewModel(repository, cache, sessionWith(user()))
            viewModel.changePassword("antiga1", "nova123")
            assertEquals(ViewState.Success(CommonResponse(true)), viewModel.changePasswordViewState.value)
            change = ResultWrapper.GenericError("Senha atual incorreta.")
            viewModel.changePassword("errada1", "nova123")
            assertEquals(ViewState.Error("Senha atual incorreta."), viewModel.changePasswordViewState.value)

            viewModel.saveNewPassword("nova123")
            // Only the first stored entry, the session's account, gets the new password; the
            // second keeps its own.
            assertEquals(listOf("nova123", "outra1"), cache.getUserList().list.map { it.password })
        } finally {
            Dispatchers.resetMain()
        }
    }

    @Test
    fun removingTheAccountKeepsTheOthers() {
        val viewModel = ConfigurationViewModel(cache, sessionWith(user()))
        assertEquals("antiga1", viewModel.findUser()?.password)
        // deleteAccount is expected to remove the session's entry from the stored list and report
        // success, leaving the other account's entry in place.
        viewModel.deleteAccount()
        assertEquals(true, viewModel.deleteSuccess.value)
        assertEquals(listOf("11144477735"), cache.getUserList().list.map { it.cpf })
    }
}
