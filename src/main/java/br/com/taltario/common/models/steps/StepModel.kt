package br.com.taltario.common.models.steps

/**
 * step holds a Step ordinal; stepInformation holds JSON for the storage type of that step.
 */
data class StepModel(
    val id: Long? = 0,
    val step: Int,
    val cpf: String? = null,
    val name: String,
    val firstStep: Boolean = false,
    val isAlreadyCompleted: Boolean = false,
    val inProgress: Boolean = false,
    val stepInformation: String? = null
)
