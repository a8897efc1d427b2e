/*
 * Loads the rescue reasons from the repository, keeps only the ids listed in getReasons in that
 * list's order, and publishes them through reason while viewState reports loading, success or
 * failure. The screen picks one with setSelectedReason. saveReasonSelected then stores it and
 * callMixPanelEvent logs its description. All storage writes go through sharedPreferencesUtil,
 * which must hold a value first or they do nothing.
 */
package br.com.taltario.feature.simularresgate.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.simularresgate.data.model.ReasonRescue
import br.com.taltario.feature.simularresgate.data.repository.SimularResgateRepository
import br.com.taltario.feature.simularresgate.ui.analytics.SimularResgateAnalyticsEvent
import br.com.taltario.feature.simularresgate.ui.util.SharedPreferencesUtil
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlinx.coroutines.launch

class PlanRescueReasonViewModel(
    private val planRescueRepository: SimularResgateRepository,
    private val mixPanelService: CoreAnalytics
) : BaseViewModelV2() {

    private val _viewState = SingleLiveEvent<ViewState<Boolean>>()
    val viewState: LiveData<ViewState<Boolean>> = _viewState

    val selectedReason = MutableLiveData<ReasonRescue?>()
    val reason = MutableLiveData<List<ReasonRescue>?>().apply { value = ArrayList() }
    /**
     * Read only through value?., so while it is unset, saveReasonSelected and the save in
     * getReasons are skipped silently.
     */
    val sharedPreferencesUtil = MutableLiveData<SharedPreferencesUtil>()

    fun setSelectedReason(reason: ReasonRescue) {
        selectedReason.value = reason
    }

    fun saveReasonSelected() {
        // Stores the current selection as is, including null when nothing was selected.
        sharedPreferencesUtil.value?.apply { saveReason(selectedReason.value) }
    }

    fun getReasons() {
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            val reasonsRescueList: MutableList<ReasonRescue> = ArrayList()
            // Reason ids to show, in display order
            val reasonsNumberList = arrayOf(1, 2, 9, 5, 6)

            when (val response = planRescueRepository.getReasonsRescue()) {
                is ResultWrapper.Success -> {
                    // Success carries true only when the body has a result. A non-null result with
                    // no matching reasons still reports true and leaves reason as an empty list.
                    _viewState.value = ViewState.Success(response.value.result != null)
                    // The outer loop walks the display ids, so output order follows that array,
                    // not the response: response ids 5, 3, 1 give [1, 5] and drop 3. A reason
                    // listed twice in the response is added twice.
                    reasonsNumberList.forEach { reason ->
                        response.value.result?.reasonRescueList?.forEach { rescue ->
                            if (rescue != null &&
                                reason == rescue.motivoResgateModelId
                            ) {
                                reasonsRescueList.add(rescue)
                            }
                        }
                    }
                    // Receives null when the response carries no result.
                    sharedPreferencesUtil.value?.saveRescueParameters(response.value.result)
                    // The list is replaced only after viewState has turned to Success, so
                    // observers see the state change first.
                    reason.value = reasonsRescueList
                }
                is ResultWrapper.NetworkError -> _viewState.value = ViewState.NetworkError(
                    response.throwable
                )
                is ResultWrapper.GenericError -> _viewState.value = ViewState.Error(
                    response.errorMessage
                )
            }
        }
    }

    /**
     * Sends an empty description when no reason is selected.
     */
    fun callMixPanelEvent() {
        mixPanelService.register(
            SimularResgateAnalyticsEvent.resgateMotivoResgate(reason = selectedReason.value?.descricao.orEmpty()))
    }
}
