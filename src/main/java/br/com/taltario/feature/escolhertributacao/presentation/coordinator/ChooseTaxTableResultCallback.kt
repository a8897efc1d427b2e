/*
 * Receives the result code and the optional chosen tax-table step when the feature finishes.
 */
package br.com.taltario.feature.escolhertributacao.presentation.coordinator

import br.com.taltario.common.models.steps.StepStorage

interface ChooseTaxTableResultCallback {
    fun onFinish(resultCode: Int, result: StepStorage.StepChooseTaxTable?)
}
