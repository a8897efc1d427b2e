/*
 * Backs the screen for choosing an investment profile. It loads the list of profiles from the
 * repository, and it posts a lead event with the chosen profile through the common repository.
 * Each outcome is published as a ViewState on one of two LiveData streams. Each request first sets
 * Loading. A coroutine in viewModelScope then maps the repository's ResultWrapper into Success,
 * NetworkError or Error. The chosen profile is kept in one mutable step object, which every call
 * to profileInvestmentObject overwrites and returns.
 */
package br.com.taltario.feature.escolherperfil.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.rdstation.AnalyticsData
import br.com.taltario.common.models.rdstation.RdStationRequest
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.common.repository.remote.CommonRepository
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.escolherperfil.data.models.ProfilesInvestorResponse
import br.com.taltario.feature.escolherperfil.data.repository.EscolherPerfilRepository
import br.com.taltario.feature.escolherperfil.presentation.analytics.EscolherPerfilAnalyticsEvent

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import kotlinx.coroutines.launch

class ChooseProfileViewModel(
    private val commonRepository: CommonRepository,
    private val repository: EscolherPerfilRepository,
    private val coreSession: CoreSession,
    private val mixPanel: CoreAnalytics
) : BaseViewModelV2() {

    /**
     * Carries the outcome of postEventRdStation: Loading, then the response's success flag or an
     * error.
     */
    private val _booleanViewState = SingleLiveEvent<ViewState<Boolean>>()
    val booleanViewState: LiveData<ViewState<Boolean>> = _booleanViewState

    /**
     * Carries the outcome of getListProfiles in the same Loading-then-result order.
     */
    private val _profileViewState = SingleLiveEvent<ViewState<ProfilesInvestorResponse>>()
    val profileViewState: LiveData<ViewState<ProfilesInvestorResponse>> = _profileViewState

    /**
     * Only one instance exists per ViewModel. profileInvestmentObject changes and hands out this
     * same object, so a reference kept from an earlier call also shows later values.
     */
    private val profileInvestment = StepStorage.StepProfileInvestment()

    /**
     * Copies all three arguments, nulls included, over the previous selection, then returns the
     * shared object.
     */
    fun profileInvestmentObject(profileId: Int?, profile: String?, investorProfile: String?): StepStorage.StepProfileInvestment {
        profileInvestment.profileId = profileId
        profileInvestment.profile = profile
        profileInvestment.investorProfile = investorProfile
        return profileInvestment
    }

    fun getListProfiles() {
        // Loading is set before the coroutine is launched, so observers see it ahead of any
        // result.
        _profileViewState.value = ViewState.Loading

        viewModelScope.launch {
            try {
                when (val result = repository.getListProfiles()) {
                    is ResultWrapper.Success -> {
                        // Only the response's result field is published, not the whole wrapper.
                        _profileViewState.value = ViewState.Success(result.value.result)
                    }
                    is ResultWrapper.NetworkError -> {
                        _profileViewState.value = ViewState.NetworkError(result.throwable)
                    }
                    is ResultWrapper.GenericError -> {
                        _profileViewState.value = ViewState.Error(result.errorMessage)
                    }
                }
            } catch (e: Throwable) {
                // Any exception thrown by the repository call ends as Error with the exception's
                // message, which may be null.
                _profileViewState.value = ViewState.Error(e.message)
            }
        }
    }

    fun postEventRdStation(profile: String?) {
        _booleanViewState.value = ViewState.Loading
        viewModelScope.launch {
            // The request carries the session user's cpf, which is null when there is no session
            // user. It also carries the choose-profile tag as the event list and the chosen
            // profile under the investment-profile metadata key.
            when (val result = commonRepository.sendEventRdStation(
                RdStationRequest(
                coreSession.getSessionUser?.cpf,
                listOf(RD_STATION_CHOOSE_PROFILE),
                metadata = listOf(
                    AnalyticsData(RD_STATION_INVESTMENT_PROFILE, profile)
                ))
            )) {
                is ResultWrapper.Success -> {
                    // Uses result?.success, so a response without a result still yields Success,
                    // holding null.
                    _booleanViewState.value = ViewState.Success(result.value.result?.success)
                }
                is ResultWrapper.NetworkError -> {
                    _booleanViewState.value = ViewState.NetworkError(result.throwable)
                }
                is ResultWrapper.GenericError -> {
                    _booleanViewState.value = ViewState.Error(result.errorMessage)
                }
            }
        }
    }

    fun sendInfoMixPanel() {
        // Only registers the screen's entry event with the analytics client; no ViewState changes.
        mixPanel.register(EscolherPerfilAnalyticsEvent.initFeatureChooseProfile)
    }

    companion object {
        /**
         * Event tag sent in the RdStation request. The constant below is the metadata key that
         * holds the profile.
         */
        const val RD_STATION_CHOOSE_PROFILE = "lead-cooprev-escolher-perfil-investimento"
        const val RD_STATION_INVESTMENT_PROFILE = "perfil_de_investimento"
    }
}
