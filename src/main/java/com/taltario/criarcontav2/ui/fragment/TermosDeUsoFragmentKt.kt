/*
 * Draws a full-width QuantaShimmer skeleton 500 dp tall; because padding follows height, the 20 dp
 * sits inside that box, leaving 460 dp for the shimmer.
 */
package com.taltario.criarcontav2.ui.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import br.com.taltario.common.view.shimmer.QuantaShimmer

@Composable
internal fun ShimmerSkeleton() {
  QuantaShimmer(
    Modifier
      .fillMaxWidth()
      .height(500.dp)
      .padding(20.dp),
  )
}
