/*
 * Supplies a contact screen with the session user's state and the widget URLs it opens. It reads
 * coreSession.getSessionUser again on each call instead of caching it. showWebContact starts false
 * and only getContacts sets it true, while userSituation stays unset until checkUserSituation
 * runs.
 */
package br.com.taltario.feature.contato.presentation.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.UserSituation
import kotlinx.coroutines.launch

class OmniChannelViewModel(private val coreSession: CoreSession) : BaseViewModelV2() {

    companion object {
        const val CHAT = "Chat"
        const val MENSAGEM = "Mensagem"
    }

    private val _showWebContact = MutableLiveData(false)
    val showWebContact: LiveData<Boolean> = _showWebContact

    private val _userSituation = MutableLiveData<UserSituation?>()
    val userSituation: LiveData<UserSituation?> = _userSituation

    /**
     * Returns false when the user or its cpf is missing, or when the cpf is empty.
     */
    fun isUserLogged(): Boolean =
        coreSession.getSessionUser?.cpf?.let { cpf ->
            cpf.isNotEmpty()
        } ?: false

    fun checkUserSituation() {
        // viewModelScope uses the main dispatcher, where setting LiveData.value is allowed.
        viewModelScope.launch {
            _userSituation.value = coreSession.getSessionUser?.userSituation
        }
    }

    fun getContacts() {
        _showWebContact.value = true
    }

    /**
     * Example: BASICO becomes basico, then Basico; a missing user, plan or name gives an empty
     * string.
     */
    private fun getPlan() =
        coreSession.getSessionUser?.selectedPlan?.name?.lowercase()?.replaceFirstChar { it.uppercase() } ?: ""

    /**
     * A null field is interpolated as the text null, so without a session user every neo value
     * except neoPlano reads null.
     */
    fun getContactLoggedUrl() =
        "https://cdn.atendimen.to/widget/WIDGET_ID/current#/email?neoNome=${coreSession.getSessionUser?.name}&neoCpf=${coreSession.getSessionUser?.cpf}&neoEmail=${coreSession.getSessionUser?.defaultEmail}&neoTelefone=${coreSession.getSessionUser?.defaultPhone?.phoneNumberDddPhone()}&neoPlano=${getPlan()}"

    fun getChatLoggedUrl() =
        "https://cdn.atendimen.to/widget/WIDGET_ID/current#/chat?neoNome=${coreSession.getSessionUser?.name}&neoCpf=${coreSession.getSessionUser?.cpf}&neoEmail=${coreSession.getSessionUser?.defaultEmail}&neoTelefone=${coreSession.getSessionUser?.defaultPhone?.phoneNumberDddPhone()}&neoPlano=${getPlan()}"

    fun getContactNotLoggedUrl() =
        "https://cdn.atendimen.to/widget/WIDGET_ID/current#/email"

    fun getRdStationScript() =
        "https://conteudo.previdencia.example/fale-com-especialista-mobile"
}
