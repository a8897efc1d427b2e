/*
 * Draws a full-width Material 3 button with white 16.sp text and an optional 19.dp leading icon,
 * with colors taken from the text_green resources. Callers set the corner rounding, top margin and
 * elevation. A separate preview renders it in its disabled state.
 */
package br.com.taltario.common.view.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.taltario.common.R

@Composable
fun QuantaButtonGreen(
    buttonName: String,
    imageResId: Int? = null,
    enabled: Boolean = true,
    shapePercent: Int = 50,
    marginTop: Dp = 24.dp,
    buttonElevation: Dp = 0.dp,
    onClickListener: () -> Unit
) {
    // The container switches to the text_green_opacity resource whenever enabled is false.
    val colors = ButtonDefaults.buttonColors(
        containerColor = colorResource(id = R.color.text_green),
        disabledContainerColor = colorResource(id = R.color.text_green_opacity)
    )
    val elevation = ButtonDefaults.buttonElevation(
        defaultElevation = buttonElevation
    )
    // RoundedCornerShape with an Int takes a percent of the shorter side, so the default 50 gives
    // fully rounded ends and 0 gives square corners.
    val shape = RoundedCornerShape(shapePercent)
    // The padding is applied before fillMaxWidth, so it acts as an outer margin, and the button
    // spans the parent width minus 72.dp.
    Button(
        onClick = onClickListener,
        modifier = Modifier
            .padding(
                start = 36.dp,
                top = marginTop,
                end = 36.dp,
                bottom = 4.dp
            )
            .fillMaxWidth(),
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // No icon or spacing is added when imageResId is null, so the text then starts at the
            // row's left edge.
            imageResId?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = "Imagem",
                    modifier = Modifier
                        .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                        .size(19.dp)
                        .align(Alignment.CenterVertically)
                )
            }
            Text(
                text = buttonName,
                modifier = Modifier.padding( start = 0.dp, top = 6.dp, end = 0.dp, bottom = 6.dp ),
                color = Color.White,
                fontSize = 16.sp
            )
        }
    }
}

/**
 * This preview passes enabled = false, so it shows the disabled container color, not the normal
 * one.
 */
@Preview(showBackground = true, locale = "pt-BR")
@Composable
fun PreviewQuantaButtonGreen() {
    QuantaButtonGreen(
        buttonName = "button example",
        enabled = false,
        onClickListener = {}
    )
}
