/*
 * Makes a single request for the initial familiar protection data and reports its progress through
 * viewState as Loading, then Success, Error or NetworkError. A success also records whether the
 * returned list has any entries.
 */
package br.com.quararo.familiarprotection.presentation.viewmodel.riskCover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.quararo.familiarprotection.data.repository.RiskCoverRepository
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState

import kotlinx.coroutines.launch

class RiskCoverInitViewModel(private val riskCoverRepository: RiskCoverRepository) : BaseViewModelV2() {

    private val _viewState = SingleLiveEvent<ViewState<Unit>>()
    val viewState: LiveData<ViewState<Unit>> = _viewState

    /**
     * This is written only on success, so a failed request leaves its previous value in place.
     */
    val hasFamiliarProtection = MutableLiveData<Boolean>()

    fun getInitProtectionFamiliar() {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            when (val wrapper = riskCoverRepository.getInitFamiliarProtection()) {
                is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(wrapper.errorMessage)
                is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(wrapper.throwable)
                is ResultWrapper.Success -> {
                    // Success is set directly, while the flag below is posted, so observers of
                    // viewState can see Success before hasFamiliarProtection updates.
                    _viewState.value = ViewState.Success()
                    val familiarProtection = wrapper.value.result.protectionFamiliarList
                    // A null list gives false, an empty list gives false, and a list with one
                    // entry gives true.
                    hasFamiliarProtection.postValue(familiarProtection != null && familiarProtection.isNotEmpty())
                }
            }
        }
    }

}
