/*
 * Draws a placeholder skeleton for the home screen out of shaped QuantaShimmer blocks that all
 * receive the same three-color list of w200, w0 and w200. ShimmerHome stacks a header row, a wide
 * banner with a row of small pills, and a w300 panel holding four alternating ShimmerSession and
 * ShimmerPoints groups. The flag and colors are resolved once in ShimmerHome and passed down, so
 * those helpers read no resources of their own. ShimmerName is a separate, smaller header
 * placeholder that resolves its own colors. When the remembered flag is not true, the outer Box
 * stays empty.
 */
package br.com.taltario.feature.inicio.presentation.homev3.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.taltario.common.view.shimmer.QuantaShimmer
import br.com.taltario.feature.inicio.R

/**
 * Only the top inset of paddingValues is applied; bottom, start and end are ignored. Because the
 * flag is captured once, passing false on a later recomposition does not hide a skeleton that is
 * already showing.
 */
@Composable
fun ShimmerHome(paddingValues: PaddingValues, isAnimating: Boolean? = true) {
    // The initial value is kept for the lifetime of the composition
    val animating = remember { isAnimating }

    // Resolved during composition and shared by every block, so all placeholders use one palette.
    val colors = listOf(
        colorResource(R.color.w200),
        colorResource(R.color.w0),
        colorResource(R.color.w200),
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.transparent)),
        contentAlignment = Alignment.TopStart
    ){

        // The comparison treats null the same as false. Inside this branch the value is always
        // true, so every QuantaShimmer below receives true as its flag.
        if(animating == true){
            // Scrolling is needed because the content is taller than most screens. Each session
            // adds 26+20+12+230 = 288 dp and each points row adds 18+6 = 24 dp, so the four pairs
            // alone take 1248 dp.
            Column (
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding())
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // Padding comes before the size, so each inset sits outside its block. The row
                // therefore spans 24+180+10+40 = 254 dp.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.padding(bottom = 32.dp)
                ) {
                    QuantaShimmer(
                        Modifier
                            .padding(start = 24.dp)
                            .width(180.dp)
                            .height(40.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        animating,
                        colors
                    )

                    QuantaShimmer(
                        Modifier
                            .padding(start = 10.dp)
                            .width(40.dp)
                            .height(40.dp)
                            .clip(shape = CircleShape),
                        animating,
                        colors
                    )
                }

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(bottom = 16.dp)
                ) {
                    QuantaShimmer(
                        Modifier
                            .padding(start = 8.dp, end = 8.dp, top = 12.dp)
                            .fillMaxWidth()
                            .height(128.dp)
                            .clip(RoundedCornerShape(20.dp)),
                        animating,
                        colors
                    )

                    // Absolute.Center centers the three pills whatever the layout direction is.
                    Row (
                        horizontalArrangement = Arrangement.Absolute.Center,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 26.dp),
                    ){
                        // Here the size comes before the padding, so the 6 dp insets eat into the
                        // fixed width. The clipped area is 52 by 8 dp, and each 20 dp entry below
                        // leaves only 8 by 8 dp.
                        QuantaShimmer(
                            Modifier
                                .width( 64.dp)
                                .height(8.dp)
                                .padding(horizontal = 6.dp)
                                .clip(RoundedCornerShape(20.dp)),
                            animating,
                            colors
                        )

                        QuantaShimmer(
                            Modifier
                                .width( 20.dp)
                                .height(8.dp)
                                .padding(horizontal = 6.dp)
                                .clip(RoundedCornerShape(20.dp)),
                            animating,
                            colors
                        )

                        QuantaShimmer(
                            Modifier
                                .width( 20.dp)
                                .height(8.dp)
                                .padding(horizontal = 6.dp)
                                .clip(RoundedCornerShape(20.dp)),
                            animating,
                            colors
                        )
                    }
                }


                // Only the top corners are rounded, which gives the panel a sheet-like edge. The
                // panel's width comes from its fillMaxWidth children.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .background(
                            color = colorResource(R.color.w300),
                            shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                        )
                ) {

                    // The order session, points is repeated four times. Changing the count changes
                    // the scroll height by 312 dp per pair.
                    ShimmerSession(animating, colors)
                    ShimmerPoints(animating, colors)
                    ShimmerSession(animating, colors)
                    ShimmerPoints(animating,colors)
                    ShimmerSession(animating, colors)
                    ShimmerPoints(animating,colors)
                    ShimmerSession(animating, colors)
                    ShimmerPoints(animating,colors)

                }
            }
        }


    }
}


/**
 * Emits two blocks with no container of its own, so the caller's layout places them; inside a
 * Column they stack as a 150 by 20 dp title over a full-width 230 dp card.
 */
@Composable
fun ShimmerSession(animation: Boolean, colors:List<Color>){
    QuantaShimmer(
        Modifier
            .padding(start = 24.dp, top = 26.dp)
            .width(150.dp)
            .height(20.dp)
            .clip(RoundedCornerShape(8.dp)),
        animation,
        colors
    )

    QuantaShimmer(
        Modifier
            .padding(start = 8.dp, end = 8.dp, top = 12.dp)
            .fillMaxWidth()
            .height(230.dp)
            .clip(RoundedCornerShape(8.dp)),
        animation,
        colors
    )

}

@Composable
fun ShimmerPoints(animation: Boolean, colors : List<Color>){
    // fillMaxWidth gives the two weighted spacers room to split the leftover width equally. This
    // centers the 40 dp bar and 6 dp dot, whose 24 dp start and end insets mirror each other.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.fillMaxWidth()
    ){

        Spacer(modifier = Modifier.weight(1f))

        QuantaShimmer(
            Modifier
                .padding(start = 24.dp, top = 18.dp)
                .width(40.dp)
                .height(6.dp)
                .clip(CircleShape)
                .align(Alignment.CenterVertically),
            animation,
            colors
        )

        QuantaShimmer(
            Modifier
                .padding(top = 18.dp, start = 8.dp, end = 24.dp)
                .width(6.dp)
                .height(6.dp)
                .clip(CircleShape)
                .align(Alignment.CenterVertically),
            animation,
            colors
        )

        Spacer(modifier = Modifier.weight(1f))

    }
}


/**
 * Takes a non-null flag and passes it straight through without remembering it, so the shimmer
 * follows each new argument. The 150 dp bar and 28 dp circle are 10 dp apart, all 28 dp tall.
 */
@Composable
fun ShimmerName(isAnimating: Boolean){
    Row (
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier,
    ) {
        val colors = listOf(
            colorResource(R.color.w200),
            colorResource(R.color.w0),
            colorResource(R.color.w200),
        )

        QuantaShimmer(
            Modifier
                .width(150.dp)
                .height(28.dp)
                .clip(RoundedCornerShape(8.dp)),
            isAnimating,
            colors
        )

        QuantaShimmer(
            Modifier
                .padding(start = 10.dp)
                .width(28.dp)
                .height(28.dp)
                .clip(shape = CircleShape),
            isAnimating,
            colors
        )

    }
}


/**
 * Uses the default true flag and zero padding, so the full skeleton renders from the very top.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewShimmerHome(){
    ShimmerHome(paddingValues = PaddingValues())
}
