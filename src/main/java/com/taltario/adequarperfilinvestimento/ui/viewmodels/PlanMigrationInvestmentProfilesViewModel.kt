/*
 * Loads the list of investor profiles for display and rates how a chosen profile's volatility
 * compares with the logged-in user's current one. getListProfiles publishes Loading, then maps the
 * repository result to Error, Success or NetworkError on a SingleLiveEvent that is exposed
 * read-only. assessRisk is synchronous and reads the user from CoreSession on every call. It
 * returns one of three label strings.
 */
package com.taltario.adequarperfilinvestimento.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.feature.coresession.CoreSession
import com.taltario.adequarperfilinvestimento.data.repository.AdequarPerfilRepository
import com.taltario.adequarperfilinvestimento.model.ProfilesInvestorResponse
import kotlinx.coroutines.launch

class PlanMigrationInvestmentProfilesViewModel(
    private val repository: AdequarPerfilRepository,
    private val coreSession: CoreSession
) : ViewModel() {
    /**
     * Only getListProfiles writes this; observers use profileViewState.
     */
    private val _profileViewState = SingleLiveEvent<ViewState<ProfilesInvestorResponse>>()
    val profileViewState: LiveData<ViewState<ProfilesInvestorResponse>> = _profileViewState

    fun getListProfiles() {
        _profileViewState.value = ViewState.Loading
        viewModelScope.launch {
            try {
                when (val response = repository.getListProfiles()) {
                    is ResultWrapper.GenericError ->
                        _profileViewState.value = ViewState.Error(response.errorMessage)
                    is ResultWrapper.Success ->
                        _profileViewState.value = ViewState.Success(response.value.result)
                    is ResultWrapper.NetworkError ->
                        _profileViewState.value = ViewState.NetworkError(response.throwable)
                }

            } catch (throwable: Throwable) {
                // An exception here becomes ViewState.Error with its message, which can be null,
                // rather than NetworkError as in the repository's network case.
                _profileViewState.value = ViewState.Error(throwable.message)
            }
        }
    }

    // Compares the user's current volatility with the selected one.
    fun assessRisk(selectVolatility: String): String {
        // With no session user or no volatility the value is empty, which falls to the else
        // branch, so any selection yields SAME_RISK.
        val userVolatility = coreSession.getSessionUser?.perfilActualVolatility ?: ""
        return when (userVolatility) {
            // From Alta, only Baixa or Média count as lower; selecting Alta, or any unrecognized
            // string, gives SAME_RISK.
            PROFILE_VOLATILITY_ALTA -> {
                if (selectVolatility == PROFILE_VOLATILITY_BAIXA || selectVolatility == PROFILE_VOLATILITY_MEDIA)
                    LOWER_MINOR else SAME_RISK
            }
            // From Baixa, selecting Média or Alta gives GREATER_RISK, and selecting Baixa gives
            // SAME_RISK.
            PROFILE_VOLATILITY_BAIXA -> {
                if (selectVolatility == PROFILE_VOLATILITY_MEDIA || selectVolatility == PROFILE_VOLATILITY_ALTA)
                    GREATER_RISK else SAME_RISK
            }
            // Média is the middle level: Baixa is lower, Alta is greater, and anything else counts
            // as the same.
            PROFILE_VOLATILITY_MEDIA -> {
                when (selectVolatility) {
                    PROFILE_VOLATILITY_BAIXA -> LOWER_MINOR
                    PROFILE_VOLATILITY_ALTA -> GREATER_RISK
                    else -> SAME_RISK
                }
            }

            else -> SAME_RISK
        }
    }

    companion object {
        const val GREATER_RISK = "Maior risco"
        const val LOWER_MINOR = "Menor risco"
        const val SAME_RISK = "Mesmo risco"

        /**
         * Matching uses exact, case-sensitive string equality, so "alta" or "Media" without the
         * accent matches no branch.
         */
        const val PROFILE_VOLATILITY_BAIXA = "Baixa"
        const val PROFILE_VOLATILITY_MEDIA = "Média"
        const val PROFILE_VOLATILITY_ALTA = "Alta"
    }
}
