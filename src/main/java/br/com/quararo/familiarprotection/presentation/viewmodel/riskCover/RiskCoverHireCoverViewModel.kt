/*
 * Loads the data behind a hire-cover screen as a chain of three repository calls: the profile,
 * then the initial familiar protection data, then the session data. Each call is launched only
 * after the previous one succeeds, so any failure stops the chain there. viewState is set to
 * Loading before each call and to Error or NetworkError when a call fails. Success is set only
 * when the last call succeeds. The fetched DataSession is published through session, and
 * saveSessionCache copies it into the core session user, so it relies on that value having arrived
 * first.
 */
package br.com.quararo.familiarprotection.presentation.viewmodel.riskCover

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import br.com.quararo.familiarprotection.data.models.DataSession
import br.com.quararo.familiarprotection.data.models.riskCover.InitFamiliarProtection
import br.com.quararo.familiarprotection.data.repository.RiskCoverRepository
import br.com.quararo.familiarprotection.presentation.analytics.ProtecaoFamiliarAnalyticsEvent
import br.com.quararo.familiarprotection.presentation.models.toUserPhone
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.MainAddress
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.toUserAddress
import br.com.taltario.feature.coresession.CoreSession

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import kotlinx.coroutines.launch

class RiskCoverHireCoverViewModel(
    private val riskCoverRepository: RiskCoverRepository,
    private val mixPanel: CoreAnalytics,
    private val coreSession: CoreSession
) : BaseViewModelV2() {

    private val _viewState = SingleLiveEvent<ViewState<Boolean>>()
    val viewState: LiveData<ViewState<Boolean>> = _viewState

    /**
     * This is null until getInitProtectionFamiliar succeeds, and it is not cleared when a later
     * call fails.
     */
    var familiarProtection: InitFamiliarProtection? = null
    val session = SingleLiveEvent<DataSession>()
    private var mainAddress: MainAddress? = null

    fun getPersonalData() {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            when (val wrapper = riskCoverRepository.getProfileBody()) {
                is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(wrapper.errorMessage)
                is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(wrapper.throwable)
                is ResultWrapper.Success -> {
                    // If getSessionUser is null, this assignment is skipped, but the chain still
                    // goes on to the next call.
                    coreSession.getSessionUser?.ufLogin =
                        wrapper.value.result.address.state
                    getInitProtectionFamiliar()
                }
            }
        }
    }

    private fun getInitProtectionFamiliar() {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            when (val wrapper = riskCoverRepository.getInitFamiliarProtection()) {
                is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(wrapper.errorMessage)
                is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(wrapper.throwable)
                is ResultWrapper.Success -> {
                    familiarProtection = wrapper.value.result
                    sessionData()
                }
            }
        }
    }

    /**
     * Unlike the other two steps, this sets Loading before launching the coroutine.
     */
    private fun sessionData() {
        _viewState.value = ViewState.Loading
        viewModelScope.launch {
            when (val wrapper = riskCoverRepository.sessionData()) {
                is ResultWrapper.Success -> {
                    // A null session still leads to Success, but session then keeps whatever value
                    // it had before.
                    wrapper.value.result.session?.let {
                        // postValue hands the value to the main thread to be set later, so it is
                        // not applied at once.
                        session.postValue(it)
                    }
                    _viewState.value = ViewState.Success()
                }
                is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(wrapper.errorMessage)
                is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(wrapper.throwable)
            }
        }
    }

    /**
     * This reads session.value at the moment of the call. If nothing has been posted yet, every
     * field assigned below is set to null, and so is mainAddress.
     */
    fun saveSessionCache() {
        coreSession.getSessionUser?.apply {
            name = session.value?.name
            defaultEmail = session.value?.mainMail
            defaultPhone = session.value?.mainPhone?.toUserPhone()
            birthdate = session.value?.bornDate
            defaultAddress = session.value?.mainAddress?.toUserAddress()
        }
        mainAddress = session.value?.mainAddress
    }
    /**
     * This only registers the analytics event. It does not change viewState or any data.
     */
    fun mixPanelHireCover() {
        mixPanel.register(ProtecaoFamiliarAnalyticsEvent.riskCoveragePurchaseOtherCoverage)
    }
}
