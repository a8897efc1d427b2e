/*
 * Contract for reporting the flow's activity result; both arguments default to null.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.coordinator

import android.content.Intent

interface ContribuicaoExtraOutputs {
    fun onResultActivity(resultCode: Int? = null, result: Intent? = null)
}
