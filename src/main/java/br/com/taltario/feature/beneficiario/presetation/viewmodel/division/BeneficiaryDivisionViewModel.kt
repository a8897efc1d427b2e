/*
 * Holds the state for a screen that splits a balance among beneficiaries. It builds a total
 * balance from the session user, keeps the beneficiary list and a percent as LiveData, and sends
 * an edited list to the repository, reporting progress through a one-shot success event. Click
 * handlers set padlock and slider flags that the analytics methods read later, so those events can
 * only fire after the matching click methods have run. A first-access flag in the session decides
 * whether tooltips are shown.
 */
package br.com.taltario.feature.beneficiario.presetation.viewmodel.division

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.beneficiario.data.models.BeneficiaryResponse
import br.com.taltario.feature.beneficiario.data.repository.BeneficiaryRepository
import br.com.taltario.feature.beneficiario.presetation.mixpanel.BeneficiarioAnalyticsEvent
import br.com.taltario.feature.coresession.CoreSession
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlinx.coroutines.launch
import java.math.BigDecimal

class BeneficiaryDivisionViewModel(
    private val repository: BeneficiaryRepository,
    private val mixPanel: CoreAnalytics,
    private val coreSession: CoreSession,
) : BaseViewModelV2() {

    private val _currencyBalance = MutableLiveData<BigDecimal>()
    val currencyBalance: LiveData<BigDecimal> get() = _currencyBalance

    private val _listBeneficiary = MutableLiveData<List<BeneficiaryResponse>>()
    val listBeneficiary: LiveData<List<BeneficiaryResponse>> get() = _listBeneficiary

    private val _percent = MutableLiveData<Int>()
    val percent: LiveData<Int> get() = _percent

    /**
     * One-shot event: each update call emits Loading first, then exactly one of Error,
     * NetworkError or Success.
     */
    private val _success = SingleLiveEvent<ViewState<Boolean>>()
    val success: LiveData<ViewState<Boolean>> = _success

    /**
     * Both usage flags start false, so the analytics checks fail until the matching click handler
     * has run.
     */
    private val _padLockUsed = MutableLiveData(false)
    private val padLockUsed: LiveData<Boolean> get() = _padLockUsed

    private val _slideUsed = MutableLiveData(false)
    private val slideUsed: LiveData<Boolean> get() = _slideUsed

    private val _showToolTips = MutableLiveData(false)
    val showToolTips: LiveData<Boolean> get() = _showToolTips

    fun initViewModel() {
        val capitalSeguradoBalance = coreSession.getSessionUser?.dashInsuredCapital
        val pensionBalance = coreSession.getSessionUser?.pension?.currentBalance
        // The insured capital only counts when a pension balance exists. Pension 1000 and capital
        // 500 give 1500, pension 1000 with no capital gives 1000, and no pension with capital 500
        // gives 0.
        if (pensionBalance != null && capitalSeguradoBalance != null) {
            _currencyBalance.value = pensionBalance.add(capitalSeguradoBalance)
        } else if (pensionBalance != null){
            _currencyBalance.value = pensionBalance
        } else {
            _currencyBalance.value = BigDecimal.ZERO
        }
    }

    fun getBeneficiary(response: List<BeneficiaryResponse>) {
        _listBeneficiary.value = response
    }

    fun updatePercent(percent: Int) {
        _percent.value = percent
    }

    fun updateListBeneficiary(beneficiaryList: List<BeneficiaryResponse>) {
        // Builds new response objects rather than sending the given ones. Every field is copied as
        // is except the id, so id 7 stays 7 while 0 or null is sent as null.
        val response = mutableListOf<BeneficiaryResponse>()
        beneficiaryList.forEach {
            // An id of 0 is sent as no id
            val idBeneficiario = if (it.idBeneficiary == null || it.idBeneficiary == 0) null else
                it.idBeneficiary
            val nameBeneficiario = it.nameBeneficiary
            val bornDate = it.bornDate
            val kinship = it.kinship
            val newPercent = it.percent
            val gender = it.gender
            val data = BeneficiaryResponse(
                nameBeneficiary = nameBeneficiario,
                bornDate = bornDate,
                kinship = kinship,
                percent = newPercent,
                idBeneficiary = idBeneficiario,
                gender = gender,
            )
            response.add(data)
        }

        // The repository call suspends inside viewModelScope, so it is dropped if the view model
        // is cleared before it returns.
        viewModelScope.launch {
            _success.value = ViewState.Loading
            when (val resultWrapper = repository.updateListBeneficiary(response)) {
                is ResultWrapper.GenericError -> _success.value = ViewState.Error(resultWrapper.errorMessage)
                is ResultWrapper.NetworkError -> _success.value = ViewState.NetworkError(resultWrapper.throwable)
                is ResultWrapper.Success -> {
                    // Success carries the server's own success flag, so a completed call can still
                    // report false.
                    _success.value = ViewState.Success(resultWrapper.value.result.success)
                }
            }
        }
    }

    fun saveClickPadLock() {
        _padLockUsed.value = true
    }

    fun saveClickSlider() {
        _slideUsed.value = true
    }

    fun sendMixPanelMappingUsePadlock() {
        // Registers the padlock event only when both the padlock and the slider were used.
        if (padLockUsed.value == true && slideUsed.value == true) {
            mixPanel.register(BeneficiarioAnalyticsEvent.registrationBeneficiaryUserPadlockPercentDivisionEvent)
        }
    }

    fun sendMixPanelAcceptSuggestion(cameFromDetail: Boolean?) {
        // Registers acceptance only when the slider was never touched and the caller passes true;
        // a null cameFromDetail counts as false.
        if (slideUsed.value != true && cameFromDetail == true) {
            mixPanel.register(BeneficiarioAnalyticsEvent.registrationBeneficiaryAcceptSuggestionEvent)
        }
    }

    fun registrationBeneficiaryDivisionPercentSaveChangesEvent() {
        mixPanel.register(BeneficiarioAnalyticsEvent.registrationBeneficiaryDivisionPercentSaveChangesEvent)
    }

    fun registrationBeneficiaryAccessIconInfoValueEvent() {
        mixPanel.register(BeneficiarioAnalyticsEvent.registrationBeneficiaryAccessIconInfoValueEvent)
    }

    fun saveCacheToolTipPadLock() {
        // The tooltips are shown only on the first access to the division screen
        viewModelScope.launch {
            val dataToken = coreSession.divisionBeneficiaryFirstAccess
            // A null flag counts the same as false. Writing true here means later calls that read
            // the same session flag emit false.
            if (dataToken == null || !dataToken) {
                _showToolTips.value = true
                coreSession.divisionBeneficiaryFirstAccess = true
            } else {
                _showToolTips.value = false
            }
        }
    }
}
