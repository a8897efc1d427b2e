/*
 * Loads the saved answer from the repository, lets the screen change it and sends it back. getPPE
 * emits Loading, then a PpeViewState built from the ResultWrapper, and on success also caches the
 * value in ppeValue. The screen edits that cache through updatePpe, and savePPE sends it,
 * reporting on a separate saved-state stream.
 */
package br.com.taltario.feature.ppe.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.ppe.data.repository.PpeRepository
import br.com.taltario.feature.ppe.domain.models.PpeResponse
import br.com.taltario.feature.ppe.presentation.mixpanel.PpeAnalyticsEvent

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import kotlinx.coroutines.launch

class PpeViewModel(
    private val profileRepository: PpeRepository,
    private val mixPanel: CoreAnalytics,
) : BaseViewModelV2() {

    private val _viewState = SingleLiveEvent<PpeViewState>()

    val getPPEViewState: LiveData<PpeViewState> = _viewState

    private val _viewStatePPESaved = SingleLiveEvent<PpeSavedViewState>()

    val viewStatePPESaved: LiveData<PpeSavedViewState> = _viewStatePPESaved

    /**
     * Shared by the fetch, the screen's edits and the save; it holds whichever value was set last.
     */
    private val ppeValue = MutableLiveData<String>()

    fun getPPE() {
        viewModelScope.launch {
            _viewState.value = PpeViewState.Loading

            when (val response = profileRepository.getPPE()) {
                is ResultWrapper.Success -> {
                    val ppeResult = response.value.result.ppexposed.toString()

                    // Cached before Success is emitted, so an observer reacting to Success already
                    // reads the fetched value through getPPEValue.
                    updatePpe(ppeResult)
                    _viewState.value = PpeViewState.Success(response.value.result.ppexposed)
                }
                is ResultWrapper.GenericError -> _viewState.value = PpeViewState.Error(response.errorMessage)
                is ResultWrapper.NetworkError -> _viewState.value = PpeViewState.NetworkError(response.throwable)
            }
        }
    }

    fun savePPE() {
        viewModelScope.launch {
            _viewStatePPESaved.value = PpeSavedViewState.Loading

            // If updatePpe was never called, ppeValue is null and no answer is sent.
            val ppe = ppeValue.value

            // Sends the current cached value, so updatePpe or a successful getPPE must run first
            // for the user's choice to be saved.
            when (val response = profileRepository.savePPE(ppe)) {
                is ResultWrapper.Success -> {
                    // The analytics event is registered only when the save succeeds, never on
                    // either error branch.
                    mixPanel.register((PpeAnalyticsEvent.registerPpeUpdated))
                    _viewStatePPESaved.value = PpeSavedViewState.Success
                }
                is ResultWrapper.GenericError -> _viewStatePPESaved.value = PpeSavedViewState.Error(response.errorMessage)
                is ResultWrapper.NetworkError -> _viewStatePPESaved.value = PpeSavedViewState.NetworkError(response.throwable)
            }
        }
    }

    fun updatePpe(newValuePpe: String) {
        ppeValue.value = newValuePpe
    }

    fun getPPEValue(): String {
        // Gives the text "null" when no value has been set yet, because the nullable toString is
        // used.
        return ppeValue.value.toString()
    }
}
