/*
 * Wraps TooltipPopup so that a tinted icon acts as the requester view and a column of white text
 * forms the tooltip content. The icon takes the modifier TooltipPopup passes into the requester
 * lambda. A tap anywhere on the column calls the onDismiss callback that TooltipPopup supplies to
 * the content lambda.
 */
package br.com.taltario.common.view.tooltips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import br.com.taltario.common.fonts.QuantaFonts

@Composable
fun ShowTooltipPopup(
    icon: Painter,
    colorFocus: Color,
    messageTooltip: String,
    iUnderstoodTooltip: String
) {
    // The 8 dp start padding goes on the popup's own modifier, not on the icon.
    TooltipPopup(
        modifier = Modifier.padding(start = 8.dp),
        requesterView = { modifier ->
            Icon(
                painter = icon,
                contentDescription = "TooltipPopup",
                modifier = modifier,
                tint = colorFocus,
            )
        },
        tooltipContent = { onDismiss ->
            Column(
                modifier = Modifier.noRippleClickable { onDismiss() },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The message always shows, padded 12 dp horizontally and 4 dp vertically.
                Text(
                    text = messageTooltip,
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .padding(vertical = 4.dp),
                    color = Color.White,
                    style = QuantaFonts.robotoNormal12
                )
                // An empty acknowledgement string leaves the message as the only text in the
                // tooltip.
                if(iUnderstoodTooltip.isNotEmpty()) {
                    // Alignment.End acts inside the Column, so this label sits at the trailing
                    // edge below the start-aligned message.
                    Text(
                        text = iUnderstoodTooltip,
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(horizontal = 12.dp)
                            .padding(vertical = 4.dp),
                        color = Color.White,
                        style = QuantaFonts.robotoBold12
                    )
                }
            }
        }
    )
}
