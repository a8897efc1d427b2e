/*
 * Loads the beneficiary list for the home screen and records one analytics event. getBeneficiary
 * runs in viewModelScope and posts Loading to viewState. It then posts the repository result as
 * Success, Error or NetworkError. Both failure branches also push true to enable. viewState and
 * enable are single-shot SingleLiveEvents exposed as read-only LiveData.
 */
package br.com.taltario.feature.beneficiario.presetation.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.beneficiario.data.models.BeneficiaryResponse
import br.com.taltario.feature.beneficiario.data.repository.BeneficiaryRepository
import br.com.taltario.feature.beneficiario.presetation.mixpanel.BeneficiarioAnalyticsEvent

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import kotlinx.coroutines.launch

class BeneficiaryHomeViewModel(
    private val repository: BeneficiaryRepository,
    private val mixPanel: CoreAnalytics
) : BaseViewModelV2() {
    private val _viewState: SingleLiveEvent<ViewState<List<BeneficiaryResponse>>> =
        SingleLiveEvent()
    val viewState: LiveData<ViewState<List<BeneficiaryResponse>>> = _viewState

    /**
     * Written only by the two failure branches of getBeneficiary, always with true; no path here
     * ever sets it to false.
     */
    private val _enable: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val enable: LiveData<Boolean> = _enable


    fun getBeneficiary() {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            when (val response = repository.getBeneficiary()) {
                is ResultWrapper.GenericError -> {
                    _viewState.value = ViewState.Error(response.errorMessage)
                    _enable.value = true
                }
                is ResultWrapper.NetworkError -> {
                    _viewState.value = ViewState.NetworkError(response.throwable)
                    _enable.value = true
                }
                is ResultWrapper.Success -> {
                    // Unlike the failure branches, success leaves enable untouched, so observers
                    // get no enable event after a good load.
                    _viewState.value = ViewState.Success(response.value.result)
                }
            }
        }
    }

    //Mixpanel Registration beneficiary add input event beneficiary
    fun registrationBeneficiaryAddInputScreenEvent() {
        mixPanel.register(
            BeneficiarioAnalyticsEvent
                .registrationBeneficiaryAddInputScreenEvent
        )
    }
}
