/*
 * Draws a full-width, pill-shaped outline button with a transparent fill, using Jetpack Compose.
 * The border and the label share one green that switches to a translucent green resource when
 * disabled. The preview shows the disabled state.
 */
package br.com.taltario.common.view.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.taltario.common.R

@Composable
fun QuantaButtonGreenTransparent(
    buttonName: String,
    enabled: Boolean = true,
    onClickListener: () -> Unit
) {
    val green = Color(LocalContext.current.getColor(R.color.text_green))
    val greenOpacity = Color(LocalContext.current.getColor(R.color.text_green_opacity))

    // This one colour drives both the border and the label, so both fade together when the button
    // is disabled.
    val colorText = if (enabled) green else greenOpacity
    // RoundedCornerShape(50) means 50 percent of the height, which gives fully round ends. The
    // disabled container colour is also set to transparent, so the fill stays clear in both
    // states.
    Button(
        onClick = onClickListener,
        modifier = Modifier
            .padding(start = 36.dp, top = 8.dp, end = 36.dp, bottom = 0.dp)
            .fillMaxWidth()
            .background(Color.Transparent),
        enabled = enabled,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = Color(LocalContext.current.getColor(R.color.text_green)),
            disabledContainerColor = Color.Transparent
        ),
        border = BorderStroke(
            width = 1.dp,
            color = colorText
        )
    ) {
        // The explicit colour overrides the button's content colour, so the label follows the
        // enabled state.
        Text(
            text = buttonName,
            modifier = Modifier.padding(start = 0.dp, top = 6.dp, end = 0.dp, bottom = 6.dp),
            color = colorText,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
private fun PreviewQuantaButtonGreenTransparent() {
    // Passing false previews the faded border and label.
    QuantaButtonGreenTransparent("button example", false) {}
}
