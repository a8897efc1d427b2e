/*
 * Callback the income report flow uses to hand back its result.
 */
package br.com.taltario.feature.quantainformerendimentos.presentation.view.coordinator

import android.content.Intent

interface InformeRendimentosOutputs {
    fun onResultActivity(resultCode: Int, result: Intent)
}
