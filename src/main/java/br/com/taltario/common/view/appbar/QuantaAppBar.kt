package br.com.taltario.common.view.appbar

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.taltario.common.R

/**
 * Drop-down arrow icon, 23 dp, tinted with text_green.
 */
val dropDownIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_down_2),
        contentDescription = "DropDown",
        modifier = Modifier
            .size(23.dp),
        tint = colorResource(id = br.com.taltario.common.R.color.text_green)
    )
}
