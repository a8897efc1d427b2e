package br.com.taltario.common.models.steps

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * step holds a Step ordinal; stepInformation holds JSON for the storage type of that step.
 */
@Entity(tableName = "step_model")
data class StepModel(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "ID") val id: Long? = null,
    @ColumnInfo(name = "IDENTIFIER") val step: Int,
    @ColumnInfo(name = "CPF") val cpf: String? = null,
    @ColumnInfo(name = "STEP_NAME") val name: String,
    @ColumnInfo(name = "IS_FIRST_STEP") val firstStep: Boolean = false,
    @ColumnInfo(name = "IS_COMPLETED") val isAlreadyCompleted: Boolean = false,
    @ColumnInfo(name = "IN_PROGRESS") val inProgress: Boolean = false,
    @ColumnInfo(name = "INFO") val stepInformation: String? = null
)
