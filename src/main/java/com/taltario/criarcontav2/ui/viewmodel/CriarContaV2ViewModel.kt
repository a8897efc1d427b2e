/*
 * Holds the state of a multi-step account sign-up and runs its server calls. sendEmail stores the
 * address and requests an idToken. validateLink checks the emailed link with an idToken and a
 * code, getTermsOfUse loads the terms, and createAccount sends the collected data. Each call
 * launches in viewModelScope, publishes Loading, then maps the repository's ResultWrapper into a
 * ViewState on its own LiveData. CPF, name, password and token sit in private holders filled by
 * the save methods, so these must run before createAccount, which reads their current values to
 * build the request; the analytics methods reuse the same stored email, CPF and name.
 */
package com.taltario.criarcontav2.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState

import com.taltario.coreanalytics.closedFeature
import com.taltario.coreanalytics.showInitial
import com.taltario.coreanalytics.showScreen
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.criarcontav2.data.model.CriarConta
import com.taltario.criarcontav2.data.model.CriarContaV2TermosUso
import com.taltario.criarcontav2.data.model.Email
import com.taltario.criarcontav2.data.model.IdToken
import com.taltario.criarcontav2.data.model.IdUsuario
import com.taltario.criarcontav2.data.model.ResponseToken
import com.taltario.criarcontav2.data.repository.CriarContaV2Repository
import com.taltario.criarcontav2.ui.analytics.CriarContaV2AnalyticsEvent

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CriarContaV2ViewModel(
    private val repository: CriarContaV2Repository,
    private val mixPanel: CoreAnalytics,
) : BaseViewModelV2() {

    /**
     * Result of sendEmail; on success it carries the idToken string returned by the server.
     */
    private val _stateSendEmail: SingleLiveEvent<ViewState<String>> = SingleLiveEvent()
    val stateSendEmail: LiveData<ViewState<String>> get() = _stateSendEmail

    /**
     * Result of validateLink, exposed as uiState; Success(false) also covers a link the server
     * marks with an information error of 412.
     */
    private val _stateValidateLink: SingleLiveEvent<ViewState<Boolean>> = SingleLiveEvent()

    private val _stateTerms: SingleLiveEvent<ViewState<CriarContaV2TermosUso>> = SingleLiveEvent()

    private val _stateCreateSuccess: SingleLiveEvent<ViewState<IdUsuario>> = SingleLiveEvent()
    val stateSuccess: LiveData<ViewState<IdUsuario>> get() = _stateCreateSuccess

    /**
     * Token sent in the create-account body; an empty string is used if saveToken was never
     * called.
     */
    private val _token: SingleLiveEvent<String> = SingleLiveEvent()
    private val _uiStateEmail: SingleLiveEvent<String> = SingleLiveEvent()
    private val _uiStateCPF: SingleLiveEvent<String> = SingleLiveEvent()
    private val _uiStateName: SingleLiveEvent<String> = SingleLiveEvent()
    private val _uiStatePassword: SingleLiveEvent<String> = SingleLiveEvent()
    private val _uiStateConfirmPassword: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Starts as an empty string and is written only by validPassword.
     */
    private val _uiStateError: MutableStateFlow<String> = MutableStateFlow("")
    val uiState: LiveData<ViewState<Boolean>>
        get() = _stateValidateLink
    val uiStateTerms: LiveData<ViewState<CriarContaV2TermosUso>>
        get() = _stateTerms
    val token: LiveData<String>
        get() = _token
    val uiStateEmail: LiveData<String>
        get() = _uiStateEmail
    val uiStateCPF: LiveData<String>
        get() = _uiStateCPF
    val uiStateName: LiveData<String>
        get() = _uiStateName
    val uiStatePassword: LiveData<String>
        get() = _uiStatePassword
    val uiStateConfirmPassword: LiveData<String>
        get() = _uiStateConfirmPassword
    val uiStateError: StateFlow<String>
        get() = _uiStateError

    val checked = MutableLiveData<Boolean>(false)
    /**
     * Set by saveTriggered, which can store null even though the value starts as false.
     */
    val triggeredDeepLink = MutableLiveData(false)

    /**
     * The email is stored before the request, so mixPanelCreatedAccountFunction can report it
     * whatever the request's outcome.
     */
    fun sendEmail(email: String) {
        _uiStateEmail.value = email
        runCatching {
            viewModelScope.launch {
                // Loading is published before the suspend call, so observers see it while the
                // request runs.
                _stateSendEmail.value = ViewState.Loading
                when (val result =
                    repository.sendEmail(email = Email(email))) {
                    is ResultWrapper.GenericError -> {
                        _stateSendEmail.value = ViewState.Error(result.errorMessage)
                    }

                    is ResultWrapper.NetworkError -> {
                        _stateSendEmail.value =
                            ViewState.NetworkError(result.throwable)
                    }

                    is ResultWrapper.Success -> {
                        // An empty idToken is reported as a NetworkError. A
                        // result that is not a ResponseToken throws a ClassCastException here.
                        result.value.result.let { response ->
                            (response as ResponseToken).idToken.takeIf { it.isNotEmpty() }
                                ?.let {
                                    _stateSendEmail.value = ViewState.Success(it)
                                } ?: run {
                                    _stateSendEmail.value =
                                        ViewState.NetworkError(IllegalStateException("Empty idToken"))
                                }
                        }
                    }
                }
            }
        }.onFailure {
            _stateSendEmail.value = ViewState.NetworkError(it)
        }
    }

    /**
     * The idToken and code travel together in one IdToken body.
     */
    fun validateLink(idToken: String, code: String) {
        runCatching {
            viewModelScope.launch {
                _stateValidateLink.value = ViewState.Loading
                val token = IdToken(idToken, code)
                when (val result = repository.sendIdToken(token)) {
                    is ResultWrapper.GenericError -> {
                        _stateValidateLink.value = ViewState.Error(result.errorMessage)
                    }

                    is ResultWrapper.NetworkError -> {
                        _stateValidateLink.value =
                            ViewState.NetworkError(result.throwable)
                    }

                    is ResultWrapper.Success -> {
                        // An information error of 412 reports the link as not valid
                        val isLinkInvalid = result.value.informationError == 412
                        // For example, an informationError of 412 gives Success(false) without
                        // reading result. Any other value, such as null or 200, casts result to
                        // CommonResponse and publishes its success flag.
                        if (!isLinkInvalid) {
                            _stateValidateLink.value =
                                ViewState.Success((result.value.result as CommonResponse).success)
                        } else {
                            _stateValidateLink.value = ViewState.Success(false)
                        }
                    }
                }
            }
        }.onFailure {
            _stateValidateLink.value = ViewState.NetworkError(it)
        }
    }

    /**
     * Unlike validateLink, a Success result is passed on without inspecting informationError.
     */
    fun getTermsOfUse() {
        runCatching {
            viewModelScope.launch {
                _stateTerms.value = ViewState.Loading
                when (val result = repository.getTerms()) {
                    is ResultWrapper.GenericError -> {
                        _stateTerms.value = ViewState.Error(result.errorMessage)
                    }

                    is ResultWrapper.NetworkError -> {
                        _stateTerms.value =
                            ViewState.NetworkError(result.throwable)
                    }

                    is ResultWrapper.Success -> {
                        // A null result gives Success(null) instead of throwing.
                        _stateTerms.value = ViewState.Success(result.value.result)
                    }
                }
            }
        }.onFailure {
            _stateValidateLink.value = ViewState.NetworkError(it)
        }
    }

    /**
     * Takes no arguments: the body comes from the values saved earlier by saveCPF, saveName,
     * savePassword and saveToken.
     */
    fun createAccount() {
        runCatching {
            viewModelScope.launch {
                _stateCreateSuccess.value = ViewState.Loading
                when (val result = repository.createAccount(criarConta = bodyCreateAccount())) {
                    is ResultWrapper.GenericError -> {
                        _stateCreateSuccess.value = ViewState.Error(result.errorMessage)
                    }

                    is ResultWrapper.NetworkError -> {
                        _stateCreateSuccess.value =
                            ViewState.NetworkError(result.throwable)
                    }

                    is ResultWrapper.Success -> {
                        // The published IdUsuario is the result field of the wrapped response,
                        // passed through as it is.
                        _stateCreateSuccess.value = ViewState.Success(result.value.result)
                    }
                }
            }
        }.onFailure {
            _stateValidateLink.value = ViewState.NetworkError(it)
        }
    }

    /**
     * Missing values fall back: CPF and idToken become an empty string and name becomes NAME,
     * while password is passed with no fallback and can be null. For example, after only saveCPF
     * and savePassword, the body has that CPF, NAME as the name and an empty idToken.
     */
    private fun bodyCreateAccount() : CriarConta{
        return CriarConta(
            cpf = _uiStateCPF.value ?: "",
            name = _uiStateName.value ?: NAME,
            password = _uiStatePassword.value,
            idToken = _token.value ?: ""
        )
    }

    fun saveToken(token: String) {
        _token.value = token
    }

    fun saveCPF(cpf: String) {
        _uiStateCPF.value = cpf
    }

    fun saveName(name: String) {
        _uiStateName.value = name
    }

    /**
     * The pair is read as (password, confirmation). Only the first element is sent by
     * createAccount; the second is exposed through uiStateConfirmPassword.
     */
    fun savePassword(password: Pair<String, String>) {
        _uiStatePassword.value = password.first
        _uiStateConfirmPassword.value = password.second
    }

    fun validPassword(password: Pair<String, String>) {
        _uiStateError.value = password.first
    }

    /**
     * Null is stored as given, so observers of triggeredDeepLink can receive null.
     */
    fun saveTriggered(triggeredDeepLink: Boolean?) {
        this.triggeredDeepLink.value = triggeredDeepLink
    }

    /**
     * Values never saved are reported as empty strings. This includes the name, which here does
     * not fall back to NAME as it does in the request body.
     */
    fun mixPanelCreatedAccountFunction() {
        mixPanel.register(CriarContaV2AnalyticsEvent.createAccount(
            email = _uiStateEmail.value ?: "",
            cpf = _uiStateCPF.value ?: "",
            name = _uiStateName.value ?: ""
        ))
    }

    /**
     * All three feature events share the same feature label, and screen names the step being
     * shown.
     */
    fun mixPanelSendTitleScreen(screen: String) {
        mixPanel.register(showScreen("QuantaCriarContaV2", screen))
    }

    fun mixPanelInitFeature() {
        mixPanel.register(showInitial("QuantaCriarContaV2"))
    }

    fun mixPanelCloseFeature() {
        mixPanel.register(closedFeature("QuantaCriarContaV2"))
    }

    companion object {
        /**
         * Name sent by createAccount when saveName was never called.
         */
        const val NAME = "Intenção Cooprev"
    }

}
