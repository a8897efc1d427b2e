/*
 * Room queries over STEP_MODEL rows, each scoped to one CPF. A lookup by identifier returns the
 * row with the highest ID when several rows share that identifier, while updateStep changes every
 * matching row at once; insert omits the ID column.
 */
package br.com.taltario.common.repository.local.step

import androidx.room.Dao
import androidx.room.Query
import br.com.taltario.common.models.steps.StepModel

@Dao
interface StepDAO {

    @Query("SELECT * FROM STEP_MODEL WHERE CPF = :cpf")
    fun getAllSteps(cpf: String): MutableList<StepModel>

    @Query("SELECT * FROM STEP_MODEL WHERE CPF = :cpf AND IDENTIFIER = :step ORDER BY ID DESC LIMIT 1")
    fun getStepByIdentifier(step: Int, cpf: String): StepModel?

    @Query(
        "UPDATE STEP_MODEL SET IS_COMPLETED = :isCompleted, IN_PROGRESS = :inProgress, INFO = :stepInfo WHERE CPF = :cpf AND IDENTIFIER = :step"
    )
    suspend fun updateStep(cpf: String, step: Int, isCompleted: Boolean, inProgress: Boolean, stepInfo: String?)

    @Query("INSERT INTO STEP_MODEL (STEP_NAME, IS_FIRST_STEP, CPF, IDENTIFIER, IS_COMPLETED, IN_PROGRESS, INFO) VALUES (:name, :firstStep, :cpf, :step, :isCompleted, :inProgress, :stepInfo)")
    suspend fun insert(name: String, firstStep: Boolean, cpf: String, step: Int, isCompleted: Boolean, inProgress: Boolean, stepInfo: String?)

    /**
     * Removes the steps of a single CPF and leaves rows for other CPFs untouched.
     */
    @Query("DELETE FROM STEP_MODEL WHERE CPF = :cpf")
    suspend fun deleteAllSteps(cpf: String)

}
