/*
 * Holds the unavailable-service screen's countdown state as a StateFlow of ServerTimeModel. The
 * countdown starts as soon as the view model is created.
 */
package br.com.taltario.feature.quanta.unavailableservice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.taltario.feature.quanta.unavailableservice.models.ServerTimeModel
import br.com.taltario.feature.quanta.unavailableservice.models.TIMER_TRY_AGAIN
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ServicoIndisponivelViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(ServerTimeModel())
    val uiState: StateFlow<ServerTimeModel> get() = _uiState

    init {
        startCounterTryAgain()
    }

    /**
     * Emits secondsRemaining 10 down to 1, one per second, with retry disabled; after about 10 s,
     * secondsRemaining is 0 and isCanTryAgain is true.
     */
    private fun startCounterTryAgain() {
        // Runs in viewModelScope, so the countdown stops if the view model is cleared first.
        viewModelScope.launch {
            // Example: with TIMER_TRY_AGAIN of 3, the screen sees 3, 2 and 1 a second apart, then
            // 0 with retry enabled. copy leaves any other ServerTimeModel fields unchanged.
            var counter = TIMER_TRY_AGAIN
            while(counter > 0){
                _uiState.value = _uiState.value.copy(
                    isCanTryAgain = false,
                    secondsRemaining = counter
                )
                delay(1000L)
                counter -= 1L
            }
            _uiState.value = _uiState.value.copy(
                isCanTryAgain = true,
                secondsRemaining = 0L
            )
        }
    }
}
