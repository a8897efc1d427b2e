/*
 * Loads three pieces of Acqua data through the repository (an association number, access-control
 * details and a URL) and publishes each on its own ViewState stream. Each request first emits
 * Loading, then maps the repository's ResultWrapper to NetworkError, Error or Success on that same
 * stream. The three streams share no state, so the requests can run in any order or in parallel.
 * On creation it copies the session user's birthdate into birthDate, and two helpers forward
 * screen and close-timer events to analytics.
 */
package br.com.taltario.feature.aprenda.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.aprenda.data.models.AcquaAssociationNumberRequest
import br.com.taltario.feature.aprenda.data.models.AcquaAssociationNumberResponse
import br.com.taltario.feature.aprenda.data.models.AcquaControlAccessResponse
import br.com.taltario.feature.aprenda.data.models.UrlAcquaResponse
import br.com.taltario.feature.aprenda.data.repository.BlogRepository
import br.com.taltario.feature.aprenda.presentation.mixpanel.AprendaAnalyticsEvent
import br.com.taltario.feature.coresession.CoreSession
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.showScreen
import kotlinx.coroutines.launch

class AcquaAprendaViewModel(
    private val repository: BlogRepository,
    private val coreSession: CoreSession,
    private val analytics: CoreAnalytics
) : ViewModel() {

    /**
     * Success carries only the idUsuario taken from the association-number response.
     */
    private val _viewState = SingleLiveEvent<ViewState<Int>>()
    val viewState: LiveData<ViewState<Int>> = _viewState

    private val _stateUrlResult = SingleLiveEvent<ViewState<String>>()
    val stateUrlResult: LiveData<ViewState<String>> = _stateUrlResult

    private val _viewStateAccess = SingleLiveEvent<ViewState<AcquaControlAccessResponse>>()
    val viewStateAccess: LiveData<ViewState<AcquaControlAccessResponse>> = _viewStateAccess

    /**
     * Filled once in init: when the session user is null, the safe call yields null and Kotlin's
     * toString on a nullable gives the text "null", not a null value.
     */
    val birthDate = MutableLiveData<String>()
    val requestAcqua = MutableLiveData(false)
    init {
        viewModelScope.launch {
            birthDate.value = coreSession.getSessionUser?.birthdate.toString()
        }
    }

    /**
     * Sends the birthDate argument, not the birthDate LiveData, because the parameter shadows the
     * property.
     */
    fun postAssociationNumber(birthDate: String) {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            val request = AcquaAssociationNumberRequest(birthDate)
            when (val response = repository.postAssociationNumber(request)) {
                is ResultWrapper.NetworkError -> _viewState.value =
                    ViewState.NetworkError(response.throwable)

                is ResultWrapper.GenericError -> _viewState.value =
                    ViewState.Error(errorMessage = response.errorMessage)

                is ResultWrapper.Success -> {
                    // The result is cast to AcquaAssociationNumberResponse before use, and only
                    // idUsuario reaches observers.
                    val accessor = response.value.result as AcquaAssociationNumberResponse
                    _viewState.value = ViewState.Success(accessor.idUsuario)
                }
            }
        }
    }

    /**
     * Unlike the other two requests, Success passes the whole access-control result to observers
     * with no cast.
     */
    fun getAcquaAccessControl(){
        viewModelScope.launch {
            _viewStateAccess.value = ViewState.Loading
            when (val response = repository.getAcquaAccessControl()) {
                is ResultWrapper.NetworkError -> _viewStateAccess.value =
                    ViewState.NetworkError(response.throwable)

                is ResultWrapper.GenericError -> _viewStateAccess.value =
                    ViewState.Error(errorMessage = response.errorMessage)

                is ResultWrapper.Success -> {
                    val accessor = response.value.result
                    _viewStateAccess.value = ViewState.Success(accessor)
                }
            }
        }
    }

    fun getUrlAcqua() {
        viewModelScope.launch {
            _stateUrlResult.value = ViewState.Loading
            when (val response = repository.getUrlAcqua()) {
                is ResultWrapper.NetworkError -> _stateUrlResult.value =
                    ViewState.NetworkError(response.throwable)

                is ResultWrapper.GenericError -> _stateUrlResult.value =
                    ViewState.Error(errorMessage = response.errorMessage)

                is ResultWrapper.Success -> {
                    // The result is cast to UrlAcquaResponse, and only its url string is emitted.
                    val url = response.value.result as UrlAcquaResponse
                    _stateUrlResult.value = ViewState.Success(url.url)
                }
            }
        }
    }

    /**
     * Tags the screen name under the fixed group "QuantaAprenda".
     */
    fun mixPanelSendTitleScreen(screen: String) {
        analytics.register(showScreen("QuantaAprenda", screen))
    }

    /**
     * The timer value goes to closeScreen unchanged, with no unit conversion here.
     */
    fun mixPanelSendTimerCloseScreen(timer: Long) {
        analytics.register(AprendaAnalyticsEvent.closeScreen(timer))
    }
}
