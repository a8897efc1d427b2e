/*
 * A step as the UI holds it, with the Step enum and the parsed storage object. percentage exists
 * only here and is never persisted.
 */
package br.com.taltario.common.models.steps

import java.io.Serializable

data class StepUiModel(
    val cpf: String,
    val name: String,
    var percentage: Float? = 0F,
    val firstStep: Boolean = false,
    val step: Step? = Step.SIMULATE,
    var isAlreadyCompleted: Boolean? = false,
    var inProgress: Boolean? = false,
    var stepStorage: StepStorage? = null
) : Serializable
