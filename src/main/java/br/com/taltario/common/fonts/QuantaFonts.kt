/*
 * Shared Compose text styles: one Roboto family with regular and bold files, from which six styles
 * are built by weight and size.
 */
package br.com.taltario.common.fonts

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import br.com.taltario.common.R

/**
 * Roboto text styles, named by weight and size in sp.
 */
object QuantaFonts {
    /**
     * Each Font maps a weight to its file, so a bold style draws roboto_bold rather than a
     * synthesized bold.
     */
    private val roboto = FontFamily(
        Font(R.font.roboto_regular, FontWeight.Normal),
        Font(R.font.roboto_bold, FontWeight.Bold)
    )

    /**
     * Size is taken as whole sp, so robotoBold14 is 14.sp bold; other properties keep TextStyle
     * defaults.
     */
    private fun style(weight: FontWeight, size: Int) =
        TextStyle(fontFamily = roboto, fontWeight = weight, fontSize = size.sp)

    val robotoNormal12 = style(FontWeight.Normal, 12)
    val robotoNormal14 = style(FontWeight.Normal, 14)
    val robotoNormal20 = style(FontWeight.Normal, 20)
    val robotoBold12 = style(FontWeight.Bold, 12)
    val robotoBold14 = style(FontWeight.Bold, 14)
    val robotoBold20 = style(FontWeight.Bold, 20)
}
