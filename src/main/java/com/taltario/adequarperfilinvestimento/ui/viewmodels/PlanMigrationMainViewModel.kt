/*
 * Loads the investment-profile screen in two chained requests. The first fetches the last 24
 * months of profile-change history, and the second fetches the current profile and any pending
 * migration. Both report progress through one shared view state. A separate path cancels a pending
 * migration request and reports through its own state. The remaining public methods only register
 * analytics events. getHistorySolicitation is the entry point, since the profile request is
 * private and starts only after the history request succeeds.
 */
package com.taltario.adequarperfilinvestimento.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ProfilePlanReviewHistoryResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.utils.NewDateUtils
import com.taltario.adequarperfilinvestimento.data.repository.AdequarPerfilRepository
import com.taltario.adequarperfilinvestimento.model.CancelMigrationRequest
import com.taltario.adequarperfilinvestimento.model.InvestmentProfile
import com.taltario.adequarperfilinvestimento.model.InvestmentProfileResponse
import com.taltario.adequarperfilinvestimento.model.MigrationInvestmentProfile
import com.taltario.adequarperfilinvestimento.ui.analytics.AdequarPerfilInvestimentoAnalyticsEvent
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlinx.coroutines.launch

class PlanMigrationMainViewModel(
    private val migrationRepository: AdequarPerfilRepository,
    private val mixPanelService: CoreAnalytics
) : BaseViewModelV2() {

    /**
     * Set only when the profile request succeeds; error results leave the previous value in place.
     */
    val profile = MutableLiveData<InvestmentProfile>()
    /**
     * Filled with postValue, so the filtered history may reach observers after mainViewState has
     * already changed.
     */
    val planHistory = MutableLiveData<List<ProfilePlanReviewHistoryResponse>?>()

    /**
     * Shared by both loading steps, so observers see Loading twice before the final Success or
     * error.
     */
    private val _mainViewState = SingleLiveEvent<ViewState<InvestmentProfileResponse>>()
    val mainViewState: LiveData<ViewState<InvestmentProfileResponse>> = _mainViewState

    private val _migration = MutableLiveData<MigrationInvestmentProfile?>()
    val migration: LiveData<MigrationInvestmentProfile?> = _migration

    private val _cancelSolicitationProfileChange = SingleLiveEvent<ViewState<Boolean?>>()
    val cancelSolicitationProfileChange: LiveData<ViewState<Boolean?>> =
        _cancelSolicitationProfileChange

    fun getHistorySolicitation()  {
        viewModelScope.launch {
            try {
                _mainViewState.value = ViewState.Loading
                // The window starts at today shifted by MAXIMUM_LOAD_MONTHS (-24), formatted as a
                // date-time string with no zone.
                val initialDate = DateUtil.getDateInFormat(
                    DateUtil.calculateMonth(DateUtil.today, MAXIMUM_LOAD_MONTHS),
                    "yyyy-MM-dd'T'HH:mm:ss"
                )

                // The end bound comes from a different helper than the start, so each bound's
                // format is set independently.
                val finalDate =
                    NewDateUtils.getTodayWithSumHours(
                        3
                    )

                // On GenericError or NetworkError the chain stops here, and the profile is never
                // requested.
                when (val result = migrationRepository.historyProfileChanges(
                    initialDate,
                    finalDate,
                    null
                )) {
                    is ResultWrapper.GenericError -> _mainViewState.value =
                        ViewState.Error(result.errorMessage.toString())
                    is ResultWrapper.NetworkError -> _mainViewState.value =
                        ViewState.NetworkError(result.throwable)
                    is ResultWrapper.Success -> {
                        val response = result.value.result
                        // The history is filtered before the profile request starts, but Success
                        // is emitted only after that second request finishes.
                        prepareResultViewState(response)
                        getInvestmentProfile()
                    }
                }
            } catch (throwable: Throwable) {
                // Any exception, including non-network ones, is reported as NetworkError.
                _mainViewState.value = ViewState.NetworkError(throwable)
            }
        }
    }

    private fun getInvestmentProfile() {
        viewModelScope.launch {
            try {
                _mainViewState.value = ViewState.Loading

                when (val result = migrationRepository.getInvestmentProfile()) {
                    is ResultWrapper.GenericError -> _mainViewState.value =
                        ViewState.Error(result.errorMessage.toString())
                    is ResultWrapper.NetworkError -> _mainViewState.value =
                        ViewState.NetworkError(result.throwable)
                    is ResultWrapper.Success -> {
                        // profile and migration are set before Success, so an observer reacting to
                        // Success reads fresh values.
                        profile.value = result.value.result.investmentProfileActual
                        _migration.value = result.value.result.migrationInvestmentProfile
                        _mainViewState.value = ViewState.Success(result.value.result)
                    }
                }
            } catch (throwable: Throwable) {
                _mainViewState.value = ViewState.NetworkError(throwable)
            }
        }
    }

    /**
     * idRequest is sent as idSolicitacao; this method reports through its own state, not
     * mainViewState.
     */
    fun cancelRequest(idRequest: Int) {
        viewModelScope.launch {
            _cancelSolicitationProfileChange.value = ViewState.Loading

            when (val result = migrationRepository.deleteSolicitationProfileChange(
                CancelMigrationRequest(
                    idSolicitacao = idRequest
                )
            )) {
                is ResultWrapper.GenericError -> _cancelSolicitationProfileChange.value =
                    ViewState.Error(result.errorMessage.toString())
                is ResultWrapper.NetworkError -> _cancelSolicitationProfileChange.value =
                    ViewState.NetworkError(result.throwable)
                is ResultWrapper.Success -> {
                    // The cancel analytics event is registered only on success and before
                    // Success(true) is emitted.
                    mixPanelService.register(AdequarPerfilInvestimentoAnalyticsEvent.accessMigrationSolicitedCancel)
                    _cancelSolicitationProfileChange.value = ViewState.Success(true)
                }
            }
        }
    }

    // Keeps only effective changes, newest first, at most three of them.
    private fun prepareResultViewState(response: List<ProfilePlanReviewHistoryResponse>) {
        // An empty response still posts an empty list, so planHistory is null only before the
        // first load.
        val historyData = mutableListOf<ProfilePlanReviewHistoryResponse>()
        if (response.isNotEmpty()) {
            response.forEach { item ->
                if (item.situacao == EFFECTIVE) {
                    historyData.add(item)

                }
            }
            // The order comes from the response type's own natural ordering, and reversing it
            // gives descending order.
            historyData.sort()
            historyData.reverse()

            // With 5 effective items, the first 3 after reversal are posted as a subList view of
            // historyData.
            if (historyData.size > 3) planHistory.postValue(
                historyData.subList(
                    0,
                    3
                )
            )
            else planHistory.postValue(historyData)


        } else planHistory.postValue(historyData)
    }

    /**
     * The analytics methods only register an event and touch no view state.
     */
    fun accessMigrationWithinTheMigrationPeriod() {
        mixPanelService.register(
            AdequarPerfilInvestimentoAnalyticsEvent.accessMigrationWithinTheMigrationPeriod
        )
    }

    fun accessMigrationOutsideTheMigrationPeriod() {
        mixPanelService.register(
            AdequarPerfilInvestimentoAnalyticsEvent.accessMigrationOutsideTheMigrationPeriod
        )
    }

    fun sendInitFeature() {
        mixPanelService.register(
            AdequarPerfilInvestimentoAnalyticsEvent.showInitial
        )
    }

    fun closedFeature() {
        mixPanelService.register(
            AdequarPerfilInvestimentoAnalyticsEvent.closedFeature
        )
    }

}

/**
 * Status text that marks a history entry as effective.
 */
private const val EFFECTIVE: String = "Efetivado"

/**
 * A negative value, so the history window reaches back from today.
 */
private const val MAXIMUM_LOAD_MONTHS = -24
