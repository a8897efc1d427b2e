package br.com.taltario.feature.escolherperfil.presentation.coordinator

import br.com.taltario.common.models.steps.StepStorage

/**
 * Interface de callback para quem inicia o ChooseProfile receber o resultado
 */
interface ChooseProfileResultCallback {
    /**
     * result may be null. Both values are passed on as the activity reported them.
     */
    fun onFinish(resultCode: Int, result: StepStorage.StepProfileInvestment?)
}
