/*
 * Drives a security-code flow for the session user: it loads the user's registered contacts, asks
 * the repository to send a PIN by SMS or email, then checks the code the user typed. Each request
 * runs in viewModelScope, sets its state holder to Loading and then to Error, NetworkError or
 * Success according to the ResultWrapper case. The send calls store the returned token in tokenId,
 * and validateCode sends that token with code, so a send must succeed before validation. Separate
 * Boolean LiveData values tell the screen which contact options to show and what happened.
 */
package br.com.quararo.seguranca.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.featureflag.LocalFeatureFlag
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.seguranca.data.model.Contacts
import br.com.taltario.feature.seguranca.data.model.ContatosResponse
import br.com.taltario.feature.seguranca.data.model.ResponsePin
import br.com.taltario.feature.seguranca.data.model.SendConfirmPin
import br.com.taltario.feature.seguranca.data.model.SendPin
import br.com.taltario.feature.seguranca.data.model.Telefone
import br.com.taltario.feature.seguranca.data.repository.SegurancaRepository

import com.taltario.coreanalytics.closedFeature
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.showInitial
import com.taltario.coreanalytics.showScreen

import kotlinx.coroutines.launch

class CodeValidationViewModel(
    private val repository: SegurancaRepository,
    private val coreSession: CoreSession,
    private val localFeatureFlag: LocalFeatureFlag,
    private val mixPanel: CoreAnalytics
) : BaseViewModelV2() {


    /**
     * Each request has a private mutable holder, exposed through a read-only LiveData getter.
     */
    private val _contactViewState = SingleLiveEvent<ViewState<ContatosResponse>>()
    val contactViewState: LiveData<ViewState<ContatosResponse>> get() = _contactViewState

    private val _smsViewState = SingleLiveEvent<ViewState<ResponsePin>>()
    val smsViewState: LiveData<ViewState<ResponsePin>> get() = _smsViewState

    private val _emailViewState = SingleLiveEvent<ViewState<ResponsePin>>()
    val emailViewState: LiveData<ViewState<ResponsePin>> get() = _emailViewState

    private val _codeViewState = SingleLiveEvent<ViewState<CommonResponse>>()
    val codeViewState: LiveData<ViewState<CommonResponse>> get() = _codeViewState


    /**
     * Read once when the ViewModel is built and reused by both send calls. If there is no session
     * user, Kotlin's nullable toString gives the text "null".
     */
    private val cpf = coreSession.getSessionUser?.cpf.toString()

    val phone = MutableLiveData<String>()
    val emailList = MutableLiveData<List<String>>()
    /**
     * Filled by prepareResultContactsV2 and left empty when the contacts carry no email.
     */
    var email = EMPTY
    val noContact = MutableLiveData<Boolean>()
    val wasSmsSent = MutableLiveData<Boolean>()
    val wasEmailSent = MutableLiveData<Boolean>()


    /**
     * The screen sets code before calling validateCode. tokenId stays empty until a send call
     * succeeds.
     */
    var code = EMPTY
    var tokenId = EMPTY
    val isCodeValid = MutableLiveData<Boolean>()


    fun getContacts() {
        viewModelScope.launch {
            _contactViewState.value = ViewState.Loading
            // Unlike the cpf field, this is read again on every call, so it follows the current
            // session user.
            val cpf = coreSession.getSessionUser?.cpf.toString()
            when (val result = repository.getContacts(cpf)) {
                is ResultWrapper.GenericError -> _contactViewState.value =
                    ViewState.Error(result.errorMessage)
                is ResultWrapper.NetworkError -> _contactViewState.value =
                    ViewState.NetworkError(result.throwable)
                is ResultWrapper.Success -> {
                    _contactViewState.value = ViewState.Success(result.value.result)
                    if (result.value.result.contatos != null) {
                        // Contact fields are derived only when the contacts object is present. The
                        // Success state above is emitted either way.
                        prepareResultContactsV2(result.value.result.contatos)
                    }
                }
            }
        }
    }

    fun sendSms() {
        viewModelScope.launch {
            _smsViewState.value = ViewState.Loading
            val sendPin = SendPin(cpf, "SMS")
            when (val result = repository.sendPin(sendPin)) {
                is ResultWrapper.GenericError -> _smsViewState.value =
                    ViewState.Error(result.errorMessage)
                is ResultWrapper.NetworkError -> _smsViewState.value =
                    ViewState.NetworkError(result.throwable)
                is ResultWrapper.Success -> {
                    _smsViewState.value = ViewState.Success(result.value.result)
                    // A missing token is stored as an empty string.
                    tokenId = result.value.result.idToken ?: ""
                    wasSmsSent.postValue(true)
                }
            }
        }
    }

    fun sendEmail() {
        viewModelScope.launch {
            _emailViewState.value = ViewState.Loading
            val sendPin = SendPin(cpf, "EMAIL")
            when (val result = repository.sendPin(sendPin)) {
                is ResultWrapper.GenericError -> _emailViewState.value =
                    ViewState.Error(result.errorMessage)
                is ResultWrapper.NetworkError -> _emailViewState.value =
                    ViewState.NetworkError(result.throwable)
                is ResultWrapper.Success -> {
                    // A Success reply whose token is null or empty is turned into an Error state,
                    // and wasEmailSent is not posted.
                    if (result.value.result?.idToken.isNullOrEmpty()) {
                        _emailViewState.value = ViewState.Error("Email Inválido")
                    } else {
                        tokenId = result.value.result?.idToken.toString()
                        // postValue queues this update, so it reaches observers after the Success
                        // value, which is set directly below.
                        wasEmailSent.postValue(true)
                        _emailViewState.value = ViewState.Success(result.value.result)
                    }

                }
            }
        }
    }

    fun validateCode() {
        viewModelScope.launch {
            _codeViewState.value = ViewState.Loading
            val confirmPin = SendConfirmPin()
            confirmPin.codigo = code
            confirmPin.idToken = tokenId
            when (val result = repository.verifyPin(confirmPin)) {
                is ResultWrapper.GenericError -> _codeViewState.value =
                    ViewState.Error(result.errorMessage)
                is ResultWrapper.NetworkError -> _codeViewState.value =
                    ViewState.NetworkError(result.throwable)
                is ResultWrapper.Success -> {
                    // When the reply has no result, only isCodeValid gets false and codeViewState
                    // is left at Loading.
                    if (result.value.result == null) {
                        isCodeValid.postValue(false)
                    } else {
                        isCodeValid.postValue(true)
                        _codeViewState.value = ViewState.Success(result.value.result)
                    }
                }
            }
        }
    }


    private fun prepareResultContactsV2(result: Contacts?) {


        result?.let {
            // This local phone shadows the LiveData field. It is used only for the two checks at
            // the end.
            val phone = it.telefone ?: Telefone()
            email = result.email ?: ""


            // A registered but empty phone number leaves the phone value untouched
            if (result.telefone != null && result.telefone?.telefone?.isEmpty() == true) {
            } else {
                this.phone.value =
                    if (result.telefone != null) {
                        if (result.telefone?.telefone != null) {
                            // DDD and number are joined with no separator, so "11" and "987654321"
                            // give "11987654321".
                            result.telefone?.ddd + result.telefone?.telefone
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
            }

            // The email is offered as the only option when the phone number is an empty string. A
            // null number string does not count as empty here.
            if (phone.telefone?.isEmpty() == true && result.email?.isNotEmpty() == true) {
                emailList.value = listOf(result.email)
            }
            // noContact is set only when the number is empty and the email is null or empty, so
            // both channels are unavailable.
            if (phone.telefone?.isEmpty() == true && result.email.isNullOrEmpty()) {
                noContact.value = true
            }

        }

    }


    /**
     * Returns the local security-time flag so the screen can decide whether to run its timer.
     */
    fun getTimerEnable() = localFeatureFlag.securityTime

    /**
     * Every analytics event is tagged with the FEATURE name. This one also carries the screen
     * title.
     */
    fun mixPanelSendTitleScreen(screen: String) {
        mixPanel.register(
            event = showScreen(FEATURE, screen)
        )

    }

    fun mixPanelInitFeature() {
        mixPanel.register(
            event = showInitial(FEATURE)
        )
    }

    fun mixPanelCloseFeature() {
        mixPanel.register(
            event = closedFeature(FEATURE)
        )
    }


    companion object {
        private const val EMPTY = ""
        private const val FEATURE = "ExemploSeguranca"
    }
}
