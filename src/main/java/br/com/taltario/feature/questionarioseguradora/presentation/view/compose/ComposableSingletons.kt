/*
 * Defines one reusable composable lambda that shows the insurer quiz info text, centred at 14 sp.
 */
package br.com.taltario.feature.questionarioseguradora.presentation.view.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import br.com.taltario.feature.questionarioseguradora.R

internal val insurerQuizInfoText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.insure_quiz_text_info),
        fontSize = 14.sp,
        textAlign = TextAlign.Center
    )
}
