/*
 * Renders a white rounded card with a white-tinted icon on a colored circle beside a large title.
 * The circle's fill comes from a hex string, which colorFromHexString turns into a Compose Color
 * on each composition. The preview functions call the card with sample labels and colors.
 */
package br.com.taltario.common.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.taltario.common.R

@Composable
fun ProfileTypeComposable(text: String, backgroundColor: String) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Row(
            modifier = Modifier
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center
        ) {
            // The clip is applied before the background, so the fill is painted only inside the
            // 56dp circle. The white tint recolors the drawable so it shows against any fill
            // color.
            Image(
                painter = painterResource(id = R.drawable.ic_investments_green),
                contentDescription = "Image",
                modifier = Modifier
                    .clip(CircleShape)
                    .size(size = 56.dp)
                    .background(colorFromHexString(backgroundColor)),
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(Color(0xFFFFFFFF))
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The explicit 28.sp overrides the font size from titleLarge while the style's other
            // attributes still apply.
            Text(text = text, color = Color.Black, fontSize = 28.sp, style = MaterialTheme.typography.titleLarge)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewProfileTypePinkComposable() {
    ProfileTypeComposable("Moderado Inflação", "#BA1D98")
}

@Preview(showBackground = true)
@Composable
private fun PreviewProfileTypeBlueLightComposable() {
    ProfileTypeComposable("Conservador Renda fixa", "#1891E9")
}

@Preview(showBackground = true)
@Composable
private fun PreviewProfileTypeBlueDarkComposable() {
    ProfileTypeComposable("Conservador Referenciado DI", "#072A6E")
}

/** Parses a "#RRGGBB" string into an opaque color; anything unparseable yields black. */
fun colorFromHexString(hex: String): Color {
    return try {
        val colorInt = if (hex.length == 7) {
            // Skips the leading '#' and reads the remaining six hex digits, so "#1891E9" gives
            // 0x1891E9 and red becomes 0x18 = 24, which is 24/255 ≈ 0.094.
            hex.substring(1).toLong(16).toInt()
        } else {
            // The low 24 bits of this value are zero, so every channel extracts to 0.
            0xFF000000.toInt()
        }

        // Only the low 24 bits are read and alpha keeps its default.
        Color(
            red = (colorInt shr 16 and 0xFF) / 255f,
            green = (colorInt shr 8 and 0xFF) / 255f,
            blue = (colorInt and 0xFF) / 255f
        )
    } catch (e: Exception) {
        // Non-hex digits make toLong throw NumberFormatException, which ends up here.
        Color.Black
    }
}
