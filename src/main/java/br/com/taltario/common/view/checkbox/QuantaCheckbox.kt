/*
 * Shows a Material 3 checkbox inside a 24dp bordered box, followed by a text label, in a row 48dp
 * tall. The caller owns the checked state: LabelledCheckbox only reads `checked` and passes each
 * toggle to `onCheckedChange`, so nothing changes on screen until the caller supplies a new value.
 * PreviewCheckboxExample keeps that state with `remember` and writes each toggle back into it.
 */
package br.com.taltario.common.view.checkbox

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import br.com.taltario.common.R

@Composable
fun LabelledCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colorText: Color = Color.Black,
    colors: CheckboxColors = CheckboxDefaults.colors()
) {
    Row(
        modifier = modifier
            .height(48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The border follows `checked`: it is drawn in text_green when checked and in
        // text_green_opacity when unchecked. It is recomputed on each recomposition, so it stays
        // in step with the checkbox.
        Box(
            modifier = Modifier
                .size(24.dp)
                .border(
                    2.dp,
                    if (checked) colorResource(R.color.text_green) else colorResource(R.color.text_green_opacity),
                    RoundedCornerShape(2.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = enabled,
                colors = colors
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = label,
            color = colorText,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}


@Composable
fun PreviewCheckboxExample() {
    // `remember` keeps the value across recompositions. Without it, each recomposition would reset
    // the value to true and undo the toggle.
    var checked by remember { mutableStateOf(true) }
    // With a transparent `checkedColor`, a checked box gets no fill, so only the green checkmark
    // and the outer green border show the state.
    LabelledCheckbox(
        checked = checked,
        onCheckedChange = { checked = it },
        label = "Checkbox com etiqueta",
        enabled = true,
        colorText = Color.Black,
        colors = CheckboxDefaults.colors(
            checkedColor = Color.Transparent,
            uncheckedColor = colorResource(R.color.text_green),
            checkmarkColor = colorResource(R.color.text_green)
        )
    )
}
