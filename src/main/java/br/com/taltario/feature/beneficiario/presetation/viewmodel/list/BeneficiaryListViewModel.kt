/*
 * Backs the beneficiary list screen: it loads and saves beneficiaries, keeps the edited list,
 * splits percentages evenly and controls the first-visit tips. Repository calls run in
 * viewModelScope and post Loading and then a result through the single-shot viewState and success
 * events. The editable list lives in listBeneficiary, and checkNumberBeneficiaries needs it to be
 * set first. saveInfoUserDeleted must run before sendMixPanelInfoBeneficiaryDeleted, because the
 * lateinit fields it fills are what the event reads.
 */
package br.com.taltario.feature.beneficiario.presetation.viewmodel.list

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

class BeneficiaryListViewModel(
    private val repository: BeneficiaryRepository,
    private val coreSession: CoreSession,
    private val mixPanel: CoreAnalytics
) : BaseViewModelV2() {

    private val _listBeneficiary: MutableLiveData<List<BeneficiaryResponse>> = MutableLiveData()
    val listBeneficiary: LiveData<List<BeneficiaryResponse>> = _listBeneficiary

    private val _viewState: SingleLiveEvent<ViewState<List<BeneficiaryResponse>>> =
        SingleLiveEvent()
    val viewState: LiveData<ViewState<List<BeneficiaryResponse>>> = _viewState

    private val _enableButton: MutableLiveData<Boolean> = MutableLiveData()
    val enableButton: LiveData<Boolean> = _enableButton

    private val _showTipTaps: MutableLiveData<Boolean> = MutableLiveData()
    val showTipTaps: LiveData<Boolean> = _showTipTaps

    private val _showToolTips: MutableLiveData<Boolean> = MutableLiveData()
    val showToolTips: LiveData<Boolean> = _showToolTips

    private val _success: SingleLiveEvent<ViewState<Boolean>> = SingleLiveEvent()
    val success: LiveData<ViewState<Boolean>> = _success

    /**
     * Unset until saveInfoUserDeleted runs; reading them earlier in
     * sendMixPanelInfoBeneficiaryDeleted throws UninitializedPropertyAccessException.
     */
    private lateinit var name: String
    private lateinit var bornDate: String
    private lateinit var descriptionKinship: String

    fun getBeneficiary() {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            when (val response = repository.getBeneficiary()) {
                is ResultWrapper.GenericError -> {
                    _viewState.value = ViewState.Error(response.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _viewState.value = ViewState.NetworkError(response.throwable)
                }
                is ResultWrapper.Success -> {
                    _viewState.value = ViewState.Success(response.value.result)
                }
            }
        }
    }

    /**
     * Saves the given list and reports on success rather than viewState, so a save and a load can
     * be observed separately; the success payload is the response's boolean flag.
     */
    fun updateListBeneficiary(body: List<BeneficiaryResponse>) {
        viewModelScope.launch {
            _success.value = ViewState.Loading
            when (val response = repository.updateListBeneficiary(body)) {
                is ResultWrapper.GenericError -> {
                    _success.value = ViewState.Error(response.errorMessage)
                }
                is ResultWrapper.NetworkError -> {
                    _success.value = ViewState.NetworkError(response.throwable)
                }
                is ResultWrapper.Success -> {
                    _success.value =
                        ViewState.Success(response.value.result.success)
                }
            }
        }
    }

    fun setListBeneficiary(response: List<BeneficiaryResponse>) {
        _listBeneficiary.value = response
    }

    fun checkNumberBeneficiaries() {
        // True only when the list holds exactly 100 entries. If setListBeneficiary or
        // resetPercentBeneficiary has not run, the !! throws NullPointerException.
        _enableButton.value = _listBeneficiary.value!!.size == 100
    }

    fun resetPercentBeneficiary(
        reset: Boolean,
        beneficiaries: ArrayList<BeneficiaryResponse>
    ) {
        if (reset) {
            // Integer division gives an even whole-number share, and an empty list throws
            // ArithmeticException. For 3 beneficiaries the share is 33, so the total is 99.
            val share = 100 / beneficiaries.size
            beneficiaries.forEach {
                it.percent = share.toDouble()
            }

            // For each entry the running total is recomputed, and the entry gets 1 more while the
            // total is short of 100. For 3 entries this gives 34, 33, 33; for 7 it gives 15, 15,
            // 14, 14, 14, 14, 14. The shortfall is always smaller than the count, so the total
            // reaches exactly 100.
            beneficiaries.forEach {
                var totalPercent = 0
                beneficiaries.forEach { itBeneficiary ->
                    totalPercent += itBeneficiary.percent.toInt()
                }
                if (totalPercent != 100) {
                    it.percent = it.percent.plus(1.0)
                }
            }
            // Posts the same list instance that was changed in place, so the caller's list also
            // holds the new percents.
            _listBeneficiary.value = beneficiaries
        } else {
            _listBeneficiary.value = beneficiaries
        }
    }

    fun showTipTaps() {
        // Only reads the session flag and treats null as not yet accessed. If showToolTips has
        // already run, the flag is true and tip taps stay hidden.
        _showTipTaps.value = !(coreSession.didFirstAccessBeneficiariesList ?: false)
    }

    fun saveInfoUserDeleted(
        beneficiaries: ArrayList<BeneficiaryResponse>,
        position: Int
    ) {
        // toString on a null field yields the text "null", which is then sent in the delete event.
        name = beneficiaries[position].nameBeneficiary.toString()
        bornDate = beneficiaries[position].bornDate.toString()
        descriptionKinship = beneficiaries[position].descriptionKinship.toString()
    }

    //Send a mixpanel event with the deleted beneficiary's info
    fun sendMixPanelInfoBeneficiaryDeleted() {
        mixPanel.register(
            BeneficiarioAnalyticsEvent
                .registrationBeneficiaryConfirmDeleteUserEvent(name, bornDate, descriptionKinship)
        )
    }

    //Mixpanel Registered beneficiario opened event beneficiary
    fun registrationBeneficiaryOpenedEvent() {
        mixPanel.register(
            BeneficiarioAnalyticsEvent
                .registrationBeneficiaryOpenedEvent
        )
    }

    //Mixpanel Registered event add via listing screen
    fun registrationBeneficiaryAddViaListingScreenEvent() {
        mixPanel.register(
            BeneficiarioAnalyticsEvent
                .registrationBeneficiaryAddViaListingScreenEvent
        )
    }

    //Send mixpanel registered adjust percentage via list screen
    fun registrationBeneficiaryAccessPercentageViaListScreenEvent() {
        mixPanel.register(
            BeneficiarioAnalyticsEvent
                .registrationBeneficiaryAccessPercentageViaListScreenEvent
        )
    }

    //Mixpanel Registered event click component delete
    fun registrationBeneficiaryClickComponentDeleteEvent() {
        mixPanel.register(
            BeneficiarioAnalyticsEvent
                .registrationBeneficiaryClickComponentDeleteEvent
        )
    }

    //Mixpanel Registered event click icon tutorial
    fun registrationBeneficiaryClickIconTutorialEvent() {
        mixPanel.register(
            BeneficiarioAnalyticsEvent
                .registrationBeneficiaryClickIconTutorialEvent
        )
    }

    fun showToolTips() {
        val didAccessKey = coreSession.didFirstAccessBeneficiariesList ?: false
        if (!didAccessKey) {
            _showToolTips.value = true
            // Sets the flag on the first call, so the tooltips show only until the flag is stored
            // as true.
            coreSession.didFirstAccessBeneficiariesList = true
        } else {
            _showToolTips.value = false
        }
    }
}
