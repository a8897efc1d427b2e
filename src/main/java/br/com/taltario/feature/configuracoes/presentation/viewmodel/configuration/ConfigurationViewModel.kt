/*
 * Backs the configuration screen: it exposes the session user's CPF and can delete or look up that
 * user in the locally cached user list. Matching uses `cpfUnmasked`, which starts as the session
 * CPF and can be reassigned. Deleting rewrites the cache and then signals `deleteSuccess`.
 */
package br.com.taltario.feature.configuracoes.presentation.viewmodel.configuration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.models.user.UserLogin
import br.com.taltario.common.repository.local.LocalDataCache
import br.com.taltario.feature.coresession.CoreSession

class ConfigurationViewModel(
    private val localDataCache: LocalDataCache,
    private val coreSession: CoreSession,
) : BaseViewModelV2() {

    private val _cpf = MutableLiveData(coreSession.getSessionUser?.cpf.toString())
    val cpf: LiveData<String> get() = _cpf
    private val _deleteSuccess = MutableLiveData<Boolean>()
    val deleteSuccess: LiveData<Boolean> get() = _deleteSuccess
    /**
     * Public and mutable; `deleteAccount` and `findUser` match against whatever value it holds
     * when they are called.
     */
    var cpfUnmasked: String = coreSession.getSessionUser?.cpf.toString()

    fun deleteAccount() {
        val cache = localDataCache.getUserList()
        // Removes every cached entry with this CPF, not just the first one.
        cache.list.removeIf { it.cpf == cpfUnmasked }
        localDataCache.saveUserList(cache)
        // Set only after the cache is saved, and set to true even if no entry matched.
        _deleteSuccess.value = true
    }

    fun findUser(): UserLogin? {
        val cache = localDataCache.getUserList()
        return cache.list.find { it.cpf == cpfUnmasked }
    }

}
