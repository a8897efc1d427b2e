/*
 * Draws a screen with a pinned top app bar, a full-screen cropped gradient background and a
 * vertically scrolling column holding an illustration, a title and two outlined container buttons.
 * The composable keeps no state of its own beyond scroll state. Every tap is handed to one of four
 * caller-supplied callbacks. One scroll behavior object is shared by the Scaffold's nested-scroll
 * modifier and the app bar, which links the column's scrolling to the bar. A preview function
 * renders it with empty callbacks.
 */
package br.com.taltario.escolhervinculo.presentation.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.buttons.QuantaContainerButton
import br.com.taltario.common.view.imageview.QuantaImageView
import br.com.taltario.escolhervinculo.R

/**
 * The back and contact icons go to the app bar, and the two buttons call onBondButtonClicked and
 * onIndicateButtonClicked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EscolherVinculoHomeCompose(
    onIconBackClick: () -> Unit,
    onIconContactClick: () -> Unit,
    onBondButtonClicked: () -> Unit,
    onIndicateButtonClicked: () -> Unit,
) {
    // This same instance must reach both the Scaffold modifier and QuantaAppBar. Otherwise scroll
    // events from the column would not reach the bar.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The background Box and the Column are both emitted into the content slot. The background
    // comes first, so it is drawn beneath the column.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            QuantaAppBar(
                title = stringResource(id = R.string.choose_bond_appbar),
                containerColor = colorResource(id = R.color.dark_blue),
                colorViews = colorResource(id = R.color.white),
                onIconBackClick = onIconBackClick,
                onIconContactsClick = onIconContactClick,
                scrollBehavior = scrollBehavior,
            )
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The Box takes no paddingValues, so the gradient fills the whole content area.
                // Crop scales it to cover that area, keeping its aspect ratio and trimming the
                // overflow. A null description marks it as decorative.
                Image(
                    painter = painterResource(id = R.drawable.ic_background_gradient),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, end = 16.dp, top = paddingValues.calculateTopPadding())
                    .verticalScroll(rememberScrollState())
            ) {
                // size comes before padding, so the 24dp start and top insets fall inside the
                // 156dp box. That leaves 132dp for the image in each direction.
                QuantaImageView(
                    modifier = Modifier
                        .size(156.dp)
                        .padding(start = 24.dp, top = 24.dp)
                        .align(Alignment.CenterHorizontally),
                    image = R.drawable.ic_pri_gargalhando
                )
                // The start padding counts as part of the width being centred. The visible text
                // therefore sits about 9dp right of true centre.
                Text(
                    text = stringResource(id = R.string.home_title),
                    modifier = Modifier
                        .padding(top = 24.dp, start = 18.dp)
                        .align(Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.bodyLarge,
                    color = colorResource(R.color.white)
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The 1dp green outline with 20dp rounded corners is supplied here through the
                // modifier. The click lambda reads the callback each time it is invoked.
                QuantaContainerButton(
                    title = stringResource(id = R.string.home_i_have_bond_text),
                    text = stringResource(id = R.string.home_i_have_bond_subtext),
                    backgroundColor = colorResource(R.color.dark_blue),
                    modifier = Modifier.border(
                        1.dp,
                        colorResource(id = br.com.taltario.common.R.color.text_green),
                        RoundedCornerShape(20.dp)
                    ),
                    iconEnd = painterResource(id = R.drawable.ic_arrow_next),
                    onClickListener = { onBondButtonClicked() }
                )
                Spacer(modifier = Modifier.height(24.dp))

                // This button repeats the first button's colours, border and icon, and only its
                // texts and callback differ. A styling change must be made to both buttons.
                QuantaContainerButton(
                    title = stringResource(id = R.string.home_indicate_text),
                    text = stringResource(id = R.string.home_indicate_subtext),
                    backgroundColor = colorResource(R.color.dark_blue),
                    modifier = Modifier.border(
                        1.dp,
                        colorResource(id = br.com.taltario.common.R.color.text_green),
                        RoundedCornerShape(20.dp)
                    ),
                    iconEnd = painterResource(id = R.drawable.ic_arrow_next),
                    onClickListener = { onIndicateButtonClicked() }
                )
            }

        },
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewEscolherVinculoHomeCompose() {
    // The four empty lambdas follow parameter order: back, contact, bond, indicate.
    EscolherVinculoHomeCompose({
    }, {

    }, {

    }, {

    })
}
