/*
 * Lets a caller of DadosPessoaisCoordinator receive the result code and the personal info step
 * when the flow finishes.
 */
package br.com.taltario.feature.quantadadospessoais.presentation.coordinator

import br.com.taltario.common.models.steps.StepStorage

interface PersonalDataResultCallback {
    fun onFinish(resultCode: Int, result: StepStorage.StepPersonalInfo?)
}
