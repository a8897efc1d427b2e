/*
 * Decides whether the continue button is enabled: always for optional questions, otherwise from
 * the input state.
 */
package br.com.taltario.feature.questionarioseguradora.domain.useCase

class ContinueButtonUseCase {

    fun setButtonEditCase(isMandatory: Boolean, text: String): Boolean {
        return !isMandatory || text.isNotEmpty()
    }

    fun setButtonRadioCase(isMandatory: Boolean , elementsSize: Int): Boolean {
        return !isMandatory || elementsSize == 0
    }
}
