/*
 * Keeps a single composable that draws the closed-eye icon, tinted with the green text color and
 * labelled for screen readers as hiding the password, ready to be wrapped in a reusable lambda.
 */
package br.com.taltario.common.view.edittext

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import br.com.taltario.common.R

@Suppress("EnableByDefault", "NON_EXPORTABLE_TYPE", "TopLevelPropertyNaming")
internal object ComposableSingletonsQuantaEditTextPasswordKt2 {
    val content: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close_eye),
            contentDescription = "Esconder senha",
            tint = colorResource(R.color.text_green),
        )
    }
}
