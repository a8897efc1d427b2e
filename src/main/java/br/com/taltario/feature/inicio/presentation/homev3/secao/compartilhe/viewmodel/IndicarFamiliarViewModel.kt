/*
 * Loads the kinship-degree list as soon as it is built and sends a family referral on request.
 * Each call's progress is published as a ViewState through a SingleLiveEvent that the screen
 * observes: Loading first, then Success, Error or NetworkError. After a successful referral, an
 * analytics event carries the invite code, taken from the response's code field or pulled out of
 * its message text. Screen views are logged through the same CoreAnalytics instance.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.compartilhe.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.preaccession.DegreesKinshipResponse
import br.com.taltario.feature.inicio.analytics.InicioAnalyticsEvent
import br.com.taltario.feature.inicio.data.model.IndicarFamiliarResponse
import br.com.taltario.feature.inicio.data.repository.IndicarFamiliarRepository
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.showScreen
import kotlinx.coroutines.launch

class IndicarFamiliarViewModel(
    private val repository: IndicarFamiliarRepository,
    private val mixpanel: CoreAnalytics
) : BaseViewModelV2() {
    private val _kinshipStateView =
        SingleLiveEvent<ViewState<DegreesKinshipResponse>>()
    val kinshipStateView: LiveData<ViewState<DegreesKinshipResponse>> = _kinshipStateView

    private val _indicateStateView = SingleLiveEvent<ViewState<String>>()
    val indicateStateView: LiveData<ViewState<String>> = _indicateStateView

    /**
     * Kinship loading starts at construction, and no public method reloads it.
     */
    init {
        getKinshipList()
    }

    private fun getKinshipList() {
        viewModelScope.launch {
            try {
                _kinshipStateView.value = ViewState.Loading

                val result = repository.listKinship()

                // Each repository outcome maps to one view state. Anything thrown by the
                // repository call is also reported as a network error by the catch below.
                when (result) {
                    is ResultWrapper.GenericError -> _kinshipStateView.value =
                        ViewState.Error(result.errorMessage)
                    is ResultWrapper.NetworkError -> _kinshipStateView.value =
                        ViewState.NetworkError(result.throwable)

                    is ResultWrapper.Success -> _kinshipStateView.value =
                        ViewState.Success(result.value.result)
                }
            } catch (t: Throwable) {
                _kinshipStateView.value = ViewState.NetworkError(t)
            }
        }
    }

    fun sendIndication(name: String, idKinshipDegree: Int) {
        viewModelScope.launch {
            try {
                _indicateStateView.value = ViewState.Loading

                val result = repository.sendIndication(name, idKinshipDegree)

                when (result) {
                    is ResultWrapper.GenericError -> _indicateStateView.value =
                        ViewState.Error(result.errorMessage)
                    is ResultWrapper.NetworkError -> _indicateStateView.value =
                        ViewState.NetworkError(result.throwable)

                    is ResultWrapper.Success -> {
                        // The screen gets only the message text, and the full response goes on to
                        // the analytics step.
                        _indicateStateView.value = ViewState.Success(result.value.result.mensagem)

                        sendCodeFamilyMember(result.value.result)
                    }
                }
            } catch (t: Throwable) {
                _indicateStateView.value = ViewState.NetworkError(t)
            }
        }
    }

    private fun sendCodeFamilyMember(response: IndicarFamiliarResponse) {
        if (response.code != null) {
            mixpanel.register(InicioAnalyticsEvent.sendCodeFamilyMember(response.code))
        } else {
            // Without a code field, extract the invite code from the message text
            try {
                // For example, a mensagem containing "Código do Convite: 48213" yields "48213",
                // and the whitespace after the colon is optional. With no match, find returns null
                // and no event is registered.
                val codigo = Regex("Código do Convite:\\s*(\\d+)")
                    .find(response.mensagem)
                    ?.groupValues
                    ?.get(1)
                codigo?.let {
                    mixpanel.register(InicioAnalyticsEvent.sendCodeFamilyMember(it))
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Registers a screen-view event with the fixed first argument "QuantaInicio" and the screen
     * name given by the caller.
     */
    fun sendNameScreenMixPanel(screen: String) {
        mixpanel.register(showScreen("QuantaInicio", screen))
    }
}
