/*
 * Loads the bond menu flag from the repository and publishes it through a single-event view state,
 * keeps the chosen step model for an age check, and registers one analytics event. The fetch
 * always emits Loading first and then a Success. Call saveChooseModel before legalAge, or the age
 * check gets a null birthdate.
 */
package br.com.taltario.escolhervinculo.presentation.viewmodel.bondMenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.steps.StepStorage.StepChooseBond
import br.com.taltario.escolhervinculo.analytics.EscolherVinculoAnalyticsEvent
import br.com.taltario.escolhervinculo.data.models.BondMenuResponse
import br.com.taltario.escolhervinculo.data.repository.ChooseBondRepository
import br.com.taltario.escolhervinculo.domain.usecase.LegalAgeUseCase
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlinx.coroutines.launch

class ChooseBondMenuViewModel(
    private val repository: ChooseBondRepository,
    private val legalAgeUseCase: LegalAgeUseCase,
    private val mixPanel: CoreAnalytics,
) : BaseViewModelV2() {
    private val _booleanViewState = SingleLiveEvent<ViewState<BondMenuResponse>>()
    val booleanViewState: LiveData<ViewState<BondMenuResponse>> = _booleanViewState

    val stepModel = MutableLiveData<StepChooseBond>()

    fun saveChooseModel(step: StepChooseBond) {
        this.stepModel.value = step
    }

    fun getBond() {
        viewModelScope.launch {
            _booleanViewState.value = ViewState.Loading
            // Any result other than Success, including errors, becomes
            // Success(BondMenuResponse(false)), so observers of this state never receive an error
            // state.
            when (val response = repository.getBond()) {
                is ResultWrapper.Success -> _booleanViewState.value =
                    ViewState.Success(response.value.result)
                else -> _booleanViewState.value =
                    ViewState.Success(BondMenuResponse(false))
            }
        }
    }

    /**
     * Registers a fixed event that takes no arguments, independent of any stored state.
     */
    fun registerAcquaSelectedMixPanel() {
        mixPanel.register(
            EscolherVinculoAnalyticsEvent.registerChooseBondAcquaSelected
        )
    }

    fun legalAge(): Boolean {
        // Reads the birthdate from the last saved step; this is null if saveChooseModel has not
        // run yet.
        return legalAgeUseCase.legalAge(stepModel.value?.birthdate)
    }
}
