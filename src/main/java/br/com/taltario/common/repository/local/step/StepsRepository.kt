/*
 * Suspending contract for loading, saving, updating and clearing steps per CPF, moving between
 * StepModel records and StepUiModel views.
 */
package br.com.taltario.common.repository.local.step

import br.com.taltario.common.models.steps.Step
import br.com.taltario.common.models.steps.StepModel
import br.com.taltario.common.models.steps.StepUiModel

interface StepsRepository {
    suspend fun getSteps(cpf: String): List<StepUiModel>
    suspend fun initialSteps(cpf: String): List<StepUiModel>
    suspend fun getStep(step: Step, cpf: String): StepUiModel?
    suspend fun updateStep(step: StepModel)
    suspend fun saveStep(stepModel: StepModel)
    /**
     * Progress for one CPF comes back as a Float paired with a String.
     */
    suspend fun getPercentageStepsCompleted(cpf: String): Pair<Float, String>
    suspend fun saveSteps(steps: List<StepUiModel>)
    suspend fun deleteAllSteps(cpf: String)
}
