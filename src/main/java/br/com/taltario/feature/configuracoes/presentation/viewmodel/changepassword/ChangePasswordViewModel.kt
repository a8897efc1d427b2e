/*
 * Holds the change-password screen's state: it checks the three password fields locally, sends the
 * change through the configuration repository, and keeps the locally cached user list in step with
 * the new password. `changePassword` records the new password, publishes Loading, and then
 * publishes one Error, NetworkError or Success state from the repository result. The screen is
 * expected to call `saveNewPassword` afterwards to rewrite the matching cached user. The cached
 * user is found by the session user's CPF, which is read once when the view model is built.
 */
package br.com.taltario.feature.configuracoes.presentation.viewmodel.changepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.user.UserLogin
import br.com.taltario.common.repository.local.LocalDataCache
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.configuracoes.data.models.ChangePassword
import br.com.taltario.feature.configuracoes.data.repository.ConfigurationRepository
import br.com.taltario.feature.coresession.CoreSession
import kotlinx.coroutines.launch

class ChangePasswordViewModel(
    private val repository: ConfigurationRepository,
    private val localDataCache: LocalDataCache,
    private val coreSession: CoreSession,
) : BaseViewModelV2() {
    /**
     * A single-delivery event, so each result state reaches an observer once rather than being
     * replayed to a re-attached screen.
     */
    private val _viewState = SingleLiveEvent<ViewState<CommonResponse>>()
    val changePasswordViewState: LiveData<ViewState<CommonResponse>> = _viewState

    /**
     * Read once at construction; with no session user, `toString()` on null yields the text
     * "null", so no cached user would match.
     */
    private val cpf = coreSession.getSessionUser?.cpf.toString()

    /** The new password of the last request; it outlives a recreated screen. */
    var sentNewPassword = ""
        private set

    fun changePassword(currentPassword: String, newPassword: String) {
        // Stored before the coroutine starts, so the value is already available when the success
        // state arrives and the screen calls `saveNewPassword`.
        sentNewPassword = newPassword
        viewModelScope.launch {
            // Published before the suspending call so the screen can show progress while the
            // request runs.
            _viewState.value = ViewState.Loading

            when (val result = repository.changePassword(ChangePassword(currentPassword, newPassword))) {
                is ResultWrapper.GenericError -> {
                    _viewState.value = ViewState.Error(result.errorMessage)
                }

                is ResultWrapper.NetworkError -> {
                    _viewState.value = ViewState.NetworkError(result.throwable)
                }

                is ResultWrapper.Success -> {
                    _viewState.value = ViewState.Success(result.value.result)
                }
            }

        }
    }

    /**
     * All three rules must hold; for example, current "abc123", new "xyz789" and confirm "xyz789"
     * pass only if `StringUtil.isPasswordValid("xyz789")` is true.
     */
    fun verifyPassword(currentPassword: String, newPassword: String, confirmPassword: String): Boolean {
        return StringUtil.isPasswordValid(newPassword) &&
                newPassword == confirmPassword &&
                currentPassword != newPassword
    }

    /**
     * Returns true when the text fails `isPasswordValid`, so a true result means the field should
     * show its error.
     */
    fun verifyPasswordSize(text: String): Boolean {
        return !StringUtil.isPasswordValid(text)
    }

    fun isNewPasswordEqualCurrent(newPassword: String, currentPassword: String): Boolean {
        return newPassword == currentPassword
    }

    fun isConfirmPasswordEqual(newPassword: String, confirmPassword: String): Boolean {
        return newPassword == confirmPassword
    }

    /**
     * When no cached user matches, `findUser` gives index -1 and null, so the list is saved back
     * unchanged.
     */
    fun saveNewPassword(password: String) {
        val (index, user) = findUser()
        val cache = localDataCache.getUserList()
        user?.let {
            // Replaces the entry in place with a copy that differs only in its password, keeping
            // its position in the list.
            cache.list[index] = it.copy(password = password)
        }
        localDataCache.saveUserList(cache)
    }

    /**
     * Both values come from the same cache read, so the index points at the found user; it is -1
     * only when the user is null.
     */
    private fun findUser(): Pair<Int, UserLogin?> {
        val cache = localDataCache.getUserList()
        val user = cache.list.find { it.cpf == cpf }
        val index = cache.list.indexOf(user)
        return Pair(index, user)
    }

}
