/*
 * Contract through which the caller receives the simulation's result code and data.
 */
package br.com.taltario.feature.simularprevidencia.presentation.coordinator

import br.com.taltario.common.models.steps.StepStorage.StepSimulateRetirement

interface SimulateRetirementResultCallback {
    fun onFinish(resultCode: Int, result: StepSimulateRetirement?)
}
