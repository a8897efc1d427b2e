/*
 * Holds quiz progress as a fraction, starting at -1 until setProgress first runs.
 */
package br.com.taltario.feature.questionarioseguradora.domain.useCase

import android.util.Log

class ProgressUseCase {
    var progress: Float? = -1f
        private set

    fun setProgress(index: Int, questionSize: Int) {
        try {
            // Index is zero-based, so index 2 of 5 questions gives 3/5 = 0.6.
            progress = (index + 1).toFloat() / questionSize
        } catch (e: Exception) {
            e.message?.let { Log.v("TAG", it) }
        }
    }
}
