/*
 * Receives the result code and the chosen bond step when the flow ends.
 */
package br.com.taltario.escolhervinculo.presentation.coordinator

import br.com.taltario.common.models.steps.StepStorage

interface ChooseBondResultCallback {
    fun onFinish(resultCode: Int, result: StepStorage.StepChooseBond?)
}
