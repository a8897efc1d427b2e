/*
 * Tracks the user's progress through an ordered list of pension-enrollment steps, loaded per CPF
 * from StepsRepository and exposed through steps, while percentageUpdated carries the completed
 * fraction and its label. getCurrentSteps must run first, because the other methods only act on
 * _steps.value and leave a null list alone. goToNextStep and clearNextStepStartIn change
 * StepUiModel objects in place, recompute the percentage, then persist through
 * saveAndExecuteSteps.
 */
package br.com.taltario.feature.adesaoprevidencia.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.taltario.common.base.BaseViewModelV2
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.models.steps.Step
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.common.models.steps.StepUiModel
import br.com.taltario.common.models.steps.extensionStepStorageInfo
import br.com.taltario.common.repository.local.step.StepsRepository
import br.com.taltario.feature.coresession.CoreSession
import kotlinx.coroutines.launch
import unnamed.trigger

class StepStartPensionViewModel(
    private val repo: StepsRepository,
    private val coreSession: CoreSession
) : BaseViewModelV2() {

    companion object {
        const val DONE_STEPS = 1f
        const val DEFAULT_PERCENTAGE = "0%"
        const val COMPLETED_PERCENTAGE = "100%"

        const val FIRST_STEP = 0F
    }

    private val _steps = MutableLiveData<List<StepUiModel>>()
    val steps: LiveData<List<StepUiModel>> = _steps

    /**
     * Starts at fraction 0 with label "0%", so observers get a value before any steps load.
     */
    private val _percentageUpdated = SingleLiveEvent<Pair<Float, String>>().apply {
        value = FIRST_STEP to DEFAULT_PERCENTAGE
    }
    val percentageUpdated: LiveData<Pair<Float, String>> = _percentageUpdated

    /**
     * Falls back to repo.initialSteps when nothing is stored for the CPF, and recomputes the
     * percentage after either list is set.
     */
    fun getCurrentSteps() {
        viewModelScope.launch {
            val cpf = coreSession.getSessionUser?.cpf.toString()

            val currentSteps = repo.getSteps(cpf)

            if (currentSteps.isEmpty()) {
                _steps.value = repo.initialSteps(cpf)
            } else {
                _steps.value = currentSteps
            }

            setupPercentage()
        }
    }

    /**
     * Counts steps whose isAlreadyCompleted is true; integer division truncates before scaling to
     * 0–1, so 2 of 4 gives 0.5 and "50%", and 1 of 3 becomes 33 before dividing.
     */
    private fun setupPercentage() {
        val totalSteps = _steps.value?.size ?: 0

        val completedSteps = _steps.value?.foldIndexed(0) { index, count, stepUiModel ->
            if (stepUiModel.isAlreadyCompleted == true) {
                count + 1
            } else count
        } ?: 0

        // Sem steps carregados, o percentual fica em zero
        val percent = if (totalSteps == 0) 0f else ((completedSteps * 100) / totalSteps).toFloat()
        val updatedPercentage = percent / 100f
        _percentageUpdated.apply {
            value = Pair(updatedPercentage, "${(updatedPercentage * 100).toInt()}%")
        }
    }


    fun goToNextStep(
        prev: Step,
        next: Step,
        data: StepStorage? = null
    ) {
        // Reaching DONE marks every step completed, and only the PAYMENT_TYPE step receives data.
        if (next == Step.DONE) {
            _steps.value?.forEach {
                // Termina a tela, atualizando todos os steps
                it.inProgress = false
                it.isAlreadyCompleted = true

                if (it.step == Step.PAYMENT_TYPE && data != null) {
                    it.stepStorage = data
                }
            }

            setupPercentage()
        } else {
            // The next step opens only if it was not completed before, so moving onto a finished
            // step keeps it finished; prev is closed and completed.
            _steps.value?.forEach { stepUiModel ->
                if (stepUiModel.step == next && stepUiModel.isAlreadyCompleted != true) {
                    // Abre o proximo step
                    stepUiModel.isAlreadyCompleted = false
                    stepUiModel.inProgress = true
                }

                if (stepUiModel.step == prev) {
                    stepUiModel.inProgress = false
                    stepUiModel.isAlreadyCompleted = true

                    if (data != null) {
                        stepUiModel.stepStorage = data
                    }
                }
            }
            setupPercentage()
        }

        saveAndExecuteSteps()
    }

    /**
     * Saves the current list, or an empty list when none is loaded, in a coroutine, and calls
     * trigger without waiting for the save.
     */
    private fun saveAndExecuteSteps() {
        viewModelScope.launch {
            repo.saveSteps(_steps.value ?: emptyList())
        }
        _steps.trigger()
    }

    /**
     * Reopens the given step and resets every step with a higher ordinal, restoring both to
     * extensionStepStorageInfo; for a step at ordinal 2, steps at 3 and 4 are cleared while 0 and
     * 1 keep their state.
     */
    fun clearNextStepStartIn(step: Step) {
        steps.value?.forEach { item ->
            if (step == item.step) {
                item.inProgress = true
                item.isAlreadyCompleted = false
                item.stepStorage = item.step?.extensionStepStorageInfo()
            }

            // Steps sem tipo definido contam com ordem 1
            if (step.ordinal < (item.step?.ordinal ?: 1)) {
                item.isAlreadyCompleted = false
                item.inProgress = false
                item.stepStorage = item.step?.extensionStepStorageInfo()
            }
        }

        setupPercentage()
        saveAndExecuteSteps()
        _steps.trigger()
    }

    /**
     * Returns an empty string when there is no session user or no code.
     */
    fun getCodeIndicateFamiliar(): String {
        return coreSession.getSessionUser?.indicateFamiliarCode ?: ""
    }
}
