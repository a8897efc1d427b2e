/*
 * Draws a stateless pill-shaped toggle whose fill colour and label weight follow the caller's
 * selected flag. A click calls onButtonClick and then onSelectedChange with the negated flag. The
 * caller must store that value and pass it back as selected, or the look never changes.
 */
@file:JvmName("QuantaToggleButtonKt")

package br.com.taltario.common.view.togglebutton

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import br.com.taltario.common.R

@Composable
fun QuantaToggleButton(text: String, selected: Boolean, onSelectedChange: (Boolean) -> Unit, onButtonClick: () -> Unit) {
  Box(
    modifier = Modifier
      .height(44.dp)
      .width(144.dp)
      .padding(start = 6.dp, end = 6.dp, top = 0.dp, bottom = 0.dp)
      .background(
        color = colorResource(
          id = if (selected) R.color.white else R.color.background_switch
        ), shape = RoundedCornerShape(20.dp)
      )
      .clickable {
        // This order matters: onButtonClick always runs before the state change is reported; with
        // selected true, onSelectedChange receives false.
        onButtonClick()
        onSelectedChange(!selected)
      },
    contentAlignment = Alignment.TopStart
  ) {

    // Filling the box and then centring keeps the label centred despite the box's TopStart
    // alignment.
    Text(
      text = text,
      modifier = Modifier
        .fillMaxSize()
        .wrapContentSize(align = Alignment.Center),
      color = colorResource(id = R.color.black),
      fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
    )
  }
}

/**
 * Renders the selected look, with a white fill and a bold label.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewQuantaToggleButtonComposable() {
  QuantaToggleButton(
    text = "Outros",
    selected = true,
    onSelectedChange = {},
    onButtonClick = {}
  )
}
