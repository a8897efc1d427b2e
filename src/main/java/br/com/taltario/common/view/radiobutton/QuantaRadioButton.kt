package br.com.taltario.common.view.radiobutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.taltario.common.R

/**
 * A radio button with its label on the right. The button takes no click of its own: the caller
 * makes the row selectable through modifier, so a tap anywhere on the row picks it.
 */
@Composable
fun QuantaRadioButton(
    modifier: Modifier = Modifier,
    text: String?,
    selected: Boolean,
    colors: RadioButtonColors = RadioButtonDefaults.colors()
) {
    Row(
        modifier = modifier.padding(horizontal = 24.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = selected, onClick = null, colors = colors)
        Text(
            text = text ?: "",
            modifier = Modifier.padding(start = 8.dp),
            color = colorResource(R.color.dark_blue),
            fontSize = 14.sp
        )
    }
}
