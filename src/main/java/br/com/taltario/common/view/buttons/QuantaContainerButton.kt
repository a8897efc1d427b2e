/*
 * Draws a full-width, rounded card that acts as a button, with a title over a body text and
 * optional leading and trailing icons. The caller's modifier and background color go on the outer
 * box, while the click handler sits on the inner row. Both icons share one content description and
 * a fixed green tint that does not follow textColor. A preview renders the card with both icons.
 */
package br.com.taltario.common.view.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import br.com.taltario.common.R

@Composable
fun QuantaContainerButton(
  title: String,
  text: String = "",
  textColor: Color = colorResource(id = R.color.white),
  backgroundColor: Color = Color.Transparent,
  modifier: Modifier = Modifier,
  iconStart: Painter? = null,
  iconEnd: Painter? = null,
  contentDescription: String? = null,
  onClickListener: () -> Unit
) {
  Box(
    modifier = modifier
      .fillMaxWidth()
      .background(backgroundColor, RoundedCornerShape(25.dp)),
    contentAlignment = Alignment.TopStart
  ) {
    // Only the row is clickable, so the click area is the row's laid-out bounds rather than the
    // outer rounded box.
    Row(
      modifier = Modifier.clickable { onClickListener() },
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Each icon is composed only when its painter is non-null, so an absent icon adds no
      // padding.
      if (iconStart != null) {
        Icon(
          painter = iconStart,
          contentDescription = contentDescription,
          modifier = Modifier.padding(start = 16.dp),
          tint = colorResource(id = R.color.text_green)
        )
      }
      // As the only weighted child, the column takes all width left after the icons whatever the
      // 0.5f value, which pushes the end icon to the right edge.
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .weight(0.5f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = title,
          modifier = Modifier.padding(start = 16.dp, top = 16.dp),
          color = textColor,
          style = MaterialTheme.typography.titleLarge
        )
        Spacer(Modifier.height(8.dp))
        // Body text is composed even when empty, its default, so the 8dp spacer and 24dp bottom
        // padding still add height.
        Text(
          text = text,
          modifier = Modifier.padding(start = 16.dp, bottom = 24.dp),
          color = textColor,
          style = MaterialTheme.typography.bodyLarge
        )
      }
      if (iconEnd != null) {
        Icon(
          painter = iconEnd,
          contentDescription = contentDescription,
          modifier = Modifier.padding(end = 16.dp),
          tint = colorResource(id = R.color.text_green)
        )
      }
    }
  }
}

@Preview
@Composable
fun PreviewQuantaContainerButton() {
  // No colors are passed, so this shows white text on a transparent background.
  QuantaContainerButton(
    title = "Sou Vinculado",
    text = "ACQUA, Empresas ou Instituições parceiras",
    iconStart = painterResource(id = R.drawable.ic_message),
    iconEnd = painterResource(id = R.drawable.ic_arrow_next),
    onClickListener = {}
  )
}
