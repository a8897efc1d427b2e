/*
 * Receives the result code and intent that ContribuicaoExtraCoordinator.onResultActivity forwards.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.coordinator

import android.content.Intent

interface ContribuicaoExtraResultDelegate {
    fun onContribuicaoExtraUpdated(resultCode: Int?, result: Intent?)
}
