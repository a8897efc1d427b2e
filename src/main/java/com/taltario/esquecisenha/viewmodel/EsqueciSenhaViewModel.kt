/*
 * Drives a password-recovery flow: it mails a recovery token for a CPF, validates a token and
 * code, and resets the password. Each request runs in viewModelScope, calls the repository and
 * maps the ResultWrapper case to a ViewState event. Observers see Loading first, then one of
 * Error, NetworkError or Success. It also holds screen input (CPF, password pair, error text,
 * deep-link flag) and registers analytics events through CoreAnalytics. The reset-success event
 * reads the CPF stored by saveCpf, so saveCpf should run before resetPassword for that event to
 * carry a CPF.
 */
package com.taltario.esquecisenha.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState

import com.taltario.coreanalytics.closedFeature
import com.taltario.coreanalytics.showInitial
import com.taltario.coreanalytics.showScreen
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.esquecisenha.data.data.model.BodyCpf
import com.taltario.esquecisenha.data.data.model.BodyReset
import com.taltario.esquecisenha.data.data.model.BodyToken
import com.taltario.esquecisenha.data.data.repository.EsqueciSenhaRepository
import com.taltario.esquecisenha.ui.analytics.EsqueciSenhaAnalyticsEvent

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EsqueciSenhaViewModel(
    private val repository: EsqueciSenhaRepository,
    private val mixPanel: CoreAnalytics
) : BaseViewModelV2() {

    /**
     * Backed by the link-validation event, so it reports validateLink results only.
     */
    val uiState:LiveData<ViewState<Boolean>>
        get() = _stateValidateLink

    val stateResetPassword:LiveData<ViewState<Boolean>>
        get() = _stateResetPassword

    val uiStatePassword:LiveData<String>
        get() = _uiStatePassword

    val uiStateConfirmPassword:LiveData<String>
        get() = _uiStateConfirmPassword

    /**
     * Starts as an empty string and changes only through validPassword.
     */
    val uiStateError:StateFlow<String>
        get() = _uiStateError

    val code:LiveData<String>
        get() = _code

    val cpf:LiveData<String>
        get() = _cpf

    private val _stateSendMail = SingleLiveEvent<ViewState<String>>()
    /**
     * The cast exposes the event through the read-only LiveData type, so outside code cannot post
     * to it.
     */
    val stateSendMail = _stateSendMail as LiveData<ViewState<String>>

    private val _stateValidateLink = SingleLiveEvent<ViewState<Boolean>>()

    private val _stateResetPassword = SingleLiveEvent<ViewState<Boolean>>()

    private val _uiStatePassword = SingleLiveEvent<String>()

    private val _uiStateConfirmPassword = SingleLiveEvent<String>()

    private val _uiStateError = MutableStateFlow("")

    private val _code = SingleLiveEvent<String>()

    private val _cpf = SingleLiveEvent<String>()

    /**
     * Public and mutable, starting at false; saveTriggered can also set it to null.
     */
    val triggeredDeepLink = MutableLiveData(false)

    /*
        Mail
    */
    fun sendMail(cpf:String) {
        // runCatching wraps only the call to launch, which returns at once. Failures thrown inside
        // the launched block do not reach onFailure.
        runCatching {
            viewModelScope.launch {

                // Set before the suspending repository call, so observers get Loading before any
                // result.
                _stateSendMail.value = ViewState.Loading

                val response = repository.sendMail(BodyCpf(cpf))
                when(response){
                    is ResultWrapper.GenericError -> {
                        _stateSendMail.value = ViewState.Error(response.errorMessage)
                        return@launch
                    }
                    is ResultWrapper.NetworkError -> {
                        _stateSendMail.value = ViewState.NetworkError(response.throwable)
                        return@launch
                    }
                    is ResultWrapper.Success-> {
                        // The token returned here is what Success carries to the observer, for use
                        // in the later validate and reset calls.
                        val token = response.value.result.idToken

                        // An empty idToken ends the request with an error instead of Success.
                        if (token.isNotEmpty())
                            _stateSendMail.value = ViewState.Success(token)
                        else
                            _stateSendMail.value = ViewState.NetworkError(IllegalStateException("Empty id token"))
                    }
                }
            }
        }.onFailure {
            _stateSendMail.value = ViewState.NetworkError(it)
        }
    }

    /*
        Validate Token
    */
    fun validateLink(token:String, code:String) {
        runCatching {
            viewModelScope.launch {

                _stateValidateLink.value = ViewState.Loading

                // The token and the user-entered code travel together in one BodyToken.
                val response = repository.validatedToken(BodyToken(token,code))
                when(response) {

                    is ResultWrapper.GenericError -> {
                        _stateValidateLink.value = ViewState.Error(response.errorMessage)
                        return@launch
                    }
                    is ResultWrapper.NetworkError -> {
                        _stateValidateLink.value = ViewState.NetworkError(response.throwable)
                        return@launch
                    }
                    is ResultWrapper.Success-> {
                        // Success wraps the server's success flag, which can be false. Observers
                        // must check the Boolean, not just the Success case, to know the link is
                        // valid.
                        _stateValidateLink.value = ViewState.Success(
                            response.value.result.success
                        )
                    }
                }
            }
        }.onFailure {
            _stateValidateLink.value = ViewState.NetworkError(it)
        }
    }

    /*
        Reset Senha
    */
    fun resetPassword(token: String, password: String) {
        runCatching {
            viewModelScope.launch {
                _stateResetPassword.value = ViewState.Loading

                val response = repository.reset(BodyReset(token, password))
                when(response) {

                    is ResultWrapper.GenericError -> {
                        // Unlike the other two requests there is no return@launch here; nothing
                        // follows the when, so the outcome is the same.
                        _stateResetPassword.value = ViewState.Error(response.errorMessage)
                    }
                    is ResultWrapper.NetworkError -> {
                        _stateResetPassword.value = ViewState.NetworkError(response.throwable)
                    }
                    is ResultWrapper.Success -> {
                        // The analytics event is registered before the state is set. It uses an
                        // empty string when no CPF was saved.
                        mixPanel.register(EsqueciSenhaAnalyticsEvent
                            .changePasswordSuccess(cpf.value ?: ""))
                        _stateResetPassword.value = ViewState.Success(
                            response.value.result.success
                        )
                    }
                }
            }
        }.onFailure {
            _stateResetPassword.value = ViewState.NetworkError(it)
        }
    }

    fun saveCpf(cpf:String){
        // Stores the CPF read later by resetPassword's success event.
        _cpf.value = cpf
    }

    fun saveTriggered(triggeredDeepLink: Boolean?){
        this.triggeredDeepLink.value = triggeredDeepLink
    }

    /**
     * Only the pair's first element reaches the error flow; the second is ignored.
     */
    fun validPassword(password:Pair<String,String>){
        _uiStateError.value = password.first
    }

    /**
     * The first element becomes the password and the second its confirmation, each published
     * separately.
     */
    fun savePassword(password:Pair<String,String>){
        _uiStatePassword.value = password.first
        _uiStateConfirmPassword.value = password.second
    }

    fun mixPanelSendTitleScreen(screen:String){
        // Every analytics helper here tags its event with the same feature name, so events from
        // one flow group together.
        showScreen("QuantaEsqueciSenha", screen)
            .also { mixPanel.register(it) }
    }

    fun mixPanelInitFeature(){
        showInitial("QuantaEsqueciSenha")
            .also { mixPanel.register(it) }
    }

    fun mixPanelCloseFeature() {
        closedFeature("QuantaEsqueciSenha")
            .also { mixPanel.register(it) }
    }

}
