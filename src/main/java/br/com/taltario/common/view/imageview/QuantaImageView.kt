/*
 * Shows a drawable resource inside Compose by wrapping a classic ImageView in AndroidView,
 * center-cropped to the size the caller's modifier gives.
 */
package br.com.taltario.common.view.imageview

import android.widget.ImageView
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat

@Composable
fun QuantaImageView(
    modifier: Modifier,
    image: Int
){
    AndroidView(
        factory = { ctx ->
            ImageView(ctx)
                .also {
                    // The drawable is set only inside factory, which runs when the view is
                    // created, so a new image value on recomposition does not reach an existing
                    // view.
                    it.setImageDrawable(ContextCompat.getDrawable(ctx,image))
                    it.scaleType = ImageView.ScaleType.CENTER_CROP
                }
        },
        modifier = modifier
    )
}

@Preview
@Composable
private fun PreviewQuantaImageView() {
    QuantaImageView(Modifier.size(160.dp), br.com.taltario.common.R.drawable.ic_pri)
}
