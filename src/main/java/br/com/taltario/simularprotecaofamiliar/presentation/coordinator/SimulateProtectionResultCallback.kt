/*
 * Receives the result code and step data when the simulation flow ends.
 */
package br.com.taltario.simularprotecaofamiliar.presentation.coordinator

import br.com.taltario.common.models.steps.StepStorage

interface SimulateProtectionResultCallback {
    fun onFinish(resultCode: Int, result: StepStorage.StepFamiliarProtection?)
}
