/*
 * Holds the state of the investor profile simulation: two flags set by the screen, plus the
 * questions and the result loaded through the repository. Each load emits Loading and then maps
 * the repository's ResultWrapper to the matching ViewState, so observers see progress before the
 * outcome. The writable holders stay private and are exposed only as LiveData. closeFeature
 * reports the close event to analytics.
 */
package br.com.taltario.feature.simularperfil.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.simulateprofile.ProfileSimulatorQuestions
import br.com.taltario.common.models.simulateprofile.ProfileSimulatorResult
import br.com.taltario.common.repository.remote.SimularPerfilRepository
import br.com.taltario.feature.simularperfil.analytics.SimularPerfilInvestidorAnalyticsEvent
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import kotlinx.coroutines.launch

class ProfileInvestorSimulationViewModel(
    private val migrationRepository: SimularPerfilRepository,
    private val coreAnalytics: CoreAnalytics
) : ViewModel() {

    /**
     * These start values match the defaults in StartInvestorSimulationActivity, so observers see
     * the same flags before setDataFlow and setUserResearch run.
     */
    private val _isMandatoryUpdate = MutableLiveData<Boolean?>(false)
    private val _isToShowUserResearch = MutableLiveData<Boolean?>(true)

    val simulatorQuestionsViewState: LiveData<ViewState<ProfileSimulatorQuestions?>>
        get() = _questionsViewState
    private val _questionsViewState = SingleLiveEvent<ViewState<ProfileSimulatorQuestions?>>()

    val simulatorResultViewState: LiveData<ViewState<ProfileSimulatorResult?>>
        get() = _resultViewState
    private val _resultViewState = SingleLiveEvent<ViewState<ProfileSimulatorResult?>>()

    fun isMandatoryUpdate(): LiveData<Boolean?> = _isMandatoryUpdate

    val isToShowUserResearch: LiveData<Boolean?>
        get() = _isToShowUserResearch

    fun setDataFlow (isMandatoryUpdate: Boolean){
        // viewModelScope runs on the main dispatcher, where assigning value directly is allowed.
        viewModelScope.launch {
            _isMandatoryUpdate.value = isMandatoryUpdate
        }
    }

    fun setUserResearch (isToShowUserResearch: Boolean){
        viewModelScope.launch {
            _isToShowUserResearch.value = isToShowUserResearch
        }
    }

    fun getProfileSimulatorQuestions(){
        viewModelScope.launch {
            // Loading goes out before the suspend call so a waiting state can be shown; the
            // matching branch below then replaces it.
            _questionsViewState.value = ViewState.Loading
            migrationRepository.getProfileSimulatorQuestions().also {
                when (it) {
                    is ResultWrapper.Success -> {
                        // Only the inner result is published, and it may be null, hence the
                        // nullable ViewState type.
                        _questionsViewState.value = ViewState.Success(it.value.result)
                    }
                    is ResultWrapper.GenericError -> {
                        _questionsViewState.value = ViewState.Error(it.errorMessage)
                    }
                    is ResultWrapper.NetworkError -> {
                        _questionsViewState.value = ViewState.NetworkError(it.throwable)
                    }
                }
            }
        }
    }

    /**
     * Follows the same Loading-then-outcome sequence as the questions load, passing score and
     * reason unchanged to the repository.
     */
    fun getProfileSimulatorResult(score: Int, reason: String) {
        viewModelScope.launch {
            _resultViewState.value = ViewState.Loading
            migrationRepository.getProfileSimulatorResult(score, reason).also {
                when (it) {
                    is ResultWrapper.Success -> {
                        _resultViewState.value = ViewState.Success(it.value.result)
                    }
                    is ResultWrapper.GenericError -> {
                        _resultViewState.value = ViewState.Error(it.errorMessage)
                    }
                    is ResultWrapper.NetworkError -> {
                        _resultViewState.value = ViewState.NetworkError(it.throwable)
                    }
                }
            }
        }
    }

    /**
     * Only registers the analytics event; the activity calls it from onDestroy when it is not
     * changing configurations.
     */
    fun closeFeature() {
        coreAnalytics.register(SimularPerfilInvestidorAnalyticsEvent.closedFeature)
    }
}
