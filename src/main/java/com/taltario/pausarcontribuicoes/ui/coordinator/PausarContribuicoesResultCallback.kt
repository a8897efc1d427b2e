/*
 * Lets a caller learn that the plan-suspension flow has finished.
 */
package com.taltario.pausarcontribuicoes.ui.coordinator

interface PausarContribuicoesResultCallback {
    fun onFinish()
}
