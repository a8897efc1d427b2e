/*
 * Stores and reads a user's onboarding steps through StepDAO, keyed by a cpf string, and converts
 * between UI models and database models. Every public method runs its work on Dispatchers.IO.
 * initialSteps inserts the seven default steps and then reads them back. saveSteps only updates
 * rows through updateStep. getPercentageStepsCompleted reads the stored steps and reduces them to
 * a fraction and a percent label.
 */
package br.com.taltario.common.repository.local.step

import br.com.taltario.common.models.steps.Step
import br.com.taltario.common.models.steps.StepModel
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.common.models.steps.StepUiModel
import br.com.taltario.common.models.steps.toStepUiModel
import br.com.taltario.common.models.steps.toStepUiModelList
import br.com.taltario.common.models.steps.toStepsModelDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StepsRepositoryImpl(private val stepDAO:StepDAO): StepsRepository {

    override suspend fun saveSteps(steps: List<StepUiModel>) {
        withContext(Dispatchers.IO) {
            val listSteps = steps.toStepsModelDatabase()
            // Each converted step goes through updateStep rather than saveStep, so this call
            // relies on the rows already existing from initialSteps.
            listSteps.forEach { step->
                updateStep(step)
            }
        }
    }

    override suspend fun initialSteps(cpf: String): List<StepUiModel> {
        return withContext(Dispatchers.IO){
            // The default list is converted to database models and inserted one row at a time
            // through saveStep.
            stepsInitial(cpf).toStepsModelDatabase().forEach { step->
                saveStep(step)
            }
            // The steps are read back from the DAO, so the caller gets the stored rows rather than
            // the in-memory defaults.
            getSteps(cpf)
        }
    }

    override suspend fun getPercentageStepsCompleted(cpf: String): Pair<Float, String> {
        return withContext(Dispatchers.IO){
           try {
               val steps = getSteps(cpf)

               val total = steps.size

               // Integer division truncates before the conversion to float. For example, 2
               // completed out of 7 gives 200 / 7 = 28, so the result is 0.28. When there are no
               // steps, total is 0 and the integer division throws ArithmeticException.
               val percentage = ((steps.count {it.isAlreadyCompleted == true} * 100 / total)
                   .toFloat() / 100 )

               // The label is built from the same fraction: 0.28 becomes "28%".
               percentage to "${(percentage * 100 ).toInt()}%"
           }catch (e: Exception){
               // Any failure, including the empty-list division by zero, reports zero progress
               // instead of propagating.
               0f to "0%"
           }
        }
    }

    override suspend fun saveStep(stepModel: StepModel) {
        withContext(Dispatchers.IO){
            // A null cpf is stored as an empty string, the same substitution that updateStep uses
            // when it matches rows.
            stepDAO.insert(
                name = stepModel.name,
                firstStep = stepModel.firstStep,
                cpf = stepModel.cpf?: "",
                step = stepModel.step,
                isCompleted = stepModel.isAlreadyCompleted,
                stepInfo = stepModel.stepInformation,
                inProgress = stepModel.inProgress
            )
        }
    }

    override suspend fun updateStep(step: StepModel) {
        withContext(Dispatchers.IO){
            stepDAO.updateStep(
                cpf = step.cpf?: "",
                step = step.step,
                isCompleted = step.isAlreadyCompleted,
                inProgress = step.inProgress,
                stepInfo = step.stepInformation
            )
        }
    }

    override suspend fun deleteAllSteps(cpf: String) {
        withContext(Dispatchers.IO){
            stepDAO.deleteAllSteps(cpf)
        }
    }

    override suspend fun getSteps(cpf: String): List<StepUiModel> {
        return withContext(Dispatchers.IO){
            // A null result and an empty result both end up as an empty list, so callers never
            // receive null.
            stepDAO.getAllSteps(cpf)?.let{ steps ->
                if(steps.isNotEmpty()){
                    steps.toStepUiModelList()
                }else{
                    listOf<StepUiModel>()
                }
            } ?: listOf<StepUiModel>()
        }
    }

    override suspend fun getStep(step: Step, cpf: String): StepUiModel? {
        return withContext(Dispatchers.IO){
            // The row is matched by the enum's ordinal, so reordering the Step constants would
            // change which stored row a given Step finds.
            stepDAO.getStepByIdentifier(step.ordinal, cpf)?.toStepUiModel()
        }
    }

    /**
     * Only the first entry is marked firstStep and inProgress. The last three entries are built
     * without a stepStorage argument.
     */
    private fun stepsInitial(cpf: String) = mutableListOf(
        StepUiModel(
            cpf = cpf,
            name = "Simular Previdência",
            inProgress = true,
            firstStep = true,
            step = Step.SIMULATE,
            stepStorage = StepStorage.StepSimulateRetirement()
        ),
        StepUiModel(
            cpf = cpf,
            name = "Simular Proteção Familiar",
            firstStep = false,
            step = Step.PROTECTION_FAMILIAR,
            stepStorage = StepStorage.StepFamiliarProtection()
        ),
        StepUiModel(
            cpf = cpf,
            name = "Escolher Vínculo",
            firstStep = false,
            step = Step.CHOOSE_BOND,
            stepStorage = StepStorage.StepChooseBond()
        ),
        StepUiModel(
            cpf = cpf,
            name = "Dados pessoais",
            firstStep = false,
            step = Step.PERSONAL_INFO,
            stepStorage = StepStorage.StepPersonalInfo()
        ),
        StepUiModel(
            cpf = cpf,
            name = "Perfil de Investimento",
            firstStep = false,
            step = Step.PROFILE_INVESTMENTS,
        ),
        StepUiModel(
            cpf = cpf,
            name = "Tabela de Tributação",
            firstStep = false,
            step = Step.TABLE_TRIBUTE,
        ),
        StepUiModel(
            cpf = cpf,
            name = "Forma de pagamento",
            firstStep = false,
            step = Step.PAYMENT_TYPE,
        ),
    )
}
