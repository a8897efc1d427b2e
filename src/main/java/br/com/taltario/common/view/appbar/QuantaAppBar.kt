/*
 * Draws the app's top bar in Compose: a back arrow, either a title text or a profile logo, and up
 * to four action icons, each turned on by its own flag and wired to an optional click callback.
 * The scroll behavior's content offset decides whether the bar is treated as scrolled up, and that
 * one flag chooses the icon and title tint and the logo's color filter, while TopAppBar itself
 * swaps the transparent container for a nearly opaque one as content scrolls under it. The logo
 * part collects two StateFlows, so a new drawable id or a shimmer flag change recomposes it.
 */
package br.com.taltario.common.view.appbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.taltario.common.R
import br.com.taltario.common.view.shimmer.QuantaShimmer

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A 23 dp down-arrow icon tinted with the text_green color resource, stored as a composable lambda
 * so callers can place it as content.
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

/**
 * Every parameter has a default, so QuantaAppBar() with no arguments gives an empty title, a back
 * arrow, the tips and contacts icons and a pinned scroll behavior; a null click callback still
 * shows its icon, but a tap then does nothing.
 */
@Composable
fun QuantaAppBar(
    title: String = "",
    imageProfile: StateFlow<Int?>? = null,
    shimmerState: StateFlow<Boolean>? = null,
    containerColor: Color = colorResource(id = R.color.light_gray90),
    colorViews: Color = colorResource(id = R.color.dark_blue),
    colorImageProfile: ColorFilter? = ColorFilter.tint(Color.White),
    iconBackVisible: Boolean = true,
    iconDropDownsVisible: Boolean = false,
    iconTipsVisible: Boolean = true,
    iconContactsVisible: Boolean = true,
    iconNotificationVisible: Boolean = false,
    iconLogoutVisible: Boolean = false,
    onIconLogoClick: (() -> Unit)? = null,
    onIconBackClick: (() -> Unit)? = null,
    onIconTipsClick: (() -> Unit)? = null,
    onIconContactsClick: (() -> Unit)? = null,
    onIconNotificationClick: (() -> Unit)? = null,
    onIconLogoutClick: (() -> Unit)? = null,
    scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
) {
    // The bar counts as scrolled up while the content has barely moved
    val isScrolledUp = scrollBehavior.state.contentOffset >= -1f

    // With colorViews set to white, as in the second preview, icons stay white while the offset is
    // 0 or -1 and turn dark_blue once content scrolls past that, over the 95 percent opaque
    // container.
    val currentColorView = if (isScrolledUp) colorViews else colorResource(id = R.color.dark_blue)

    // Gradient stops for the shimmer placeholder: w200 at both ends with w0 in the middle.
    val colorsShimmer = listOf(
        colorResource(id = R.color.w200),
        colorResource(id = R.color.w0),
        colorResource(id = R.color.w200)
    )

    // The unscrolled bar is fully transparent, so whatever lies behind it shows through until
    // content scrolls under it.
    val colors = TopAppBarDefaults.mediumTopAppBarColors(
        containerColor = Color.Transparent,
        scrolledContainerColor = containerColor.copy(alpha = 0.95f)
    )

    TopAppBar(
        title = {
            if (title.isNotEmpty())
                Text(
                    text = title,
                    color = currentColorView,
                    style = MaterialTheme.typography.titleLarge
                )
            else {
                // An empty title switches to the logo, which appears only once the flow holds a
                // non-null drawable id; ImageProfile relies on that, since it reads the same flow
                // again with non-null assertions.
                imageProfile?.collectAsState()?.value?.let {
                    ImageProfile(
                        imageProfile,
                        shimmerState,
                        colorImageProfile,
                        colorsShimmer,
                        isScrolledUp,
                        iconDropDownsVisible,
                        onIconLogoClick
                    )
                }
            }
        },
        navigationIcon = {
            if (iconBackVisible) {
                IconButton(onClick = {
                    onIconBackClick?.invoke()
                }) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = "Voltar",
                        tint = currentColorView
                    )
                }
            }
        },
        actions = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Actions are laid out left to right in this order: tips, contacts, notifications,
                // logout.
                if (iconTipsVisible) {
                    IconButton(onClick = {
                        onIconTipsClick?.invoke()
                    }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_tutorial),
                            contentDescription = "Dicas",
                            modifier = Modifier.size(23.dp),
                            tint = currentColorView
                        )
                    }
                }
                if (iconContactsVisible) {
                    IconButton(onClick = {
                        onIconContactsClick?.invoke()
                    }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_chat),
                            contentDescription = "Contatos",
                            modifier = Modifier.size(23.dp),
                            tint = currentColorView
                        )
                    }
                }
                if (iconNotificationVisible) {
                    IconButton(onClick = {
                        onIconNotificationClick?.invoke()
                    }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_notification),
                            contentDescription = "Notificações",
                            modifier = Modifier.size(23.dp),
                            tint = currentColorView
                        )
                    }
                }
                // Off by default, like notifications; the caller has to ask for both.
                if (iconLogoutVisible) {
                    IconButton(onClick = {
                        onIconLogoutClick?.invoke()
                    }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_exit_gray),
                            contentDescription = "Sair",
                            modifier = Modifier.size(23.dp),
                            tint = currentColorView
                        )
                    }
                }
            }
        },
        colors = colors,
        scrollBehavior = scrollBehavior
    )
}

/**
 * Shows a shimmer placeholder while shimmerState holds true and the logo otherwise; a null
 * shimmerState counts as false, so the logo is drawn at once.
 */
@Composable
private fun ImageProfile(
    imageProfile: StateFlow<Int?>?,
    shimmerState: StateFlow<Boolean>?,
    colorImageProfile: ColorFilter?,
    colorsShimmer: List<Color>,
    isScrolledUp: Boolean,
    iconDropDownsVisible: Boolean,
    onIconLogoClick: (() -> Unit)?
) {
    val shimmer = shimmerState?.collectAsState()
    if (shimmer?.value == true) {
        QuantaShimmer(
            modifier = Modifier
                .width(100.dp)
                .height(23.dp)
                .clip(RoundedCornerShape(8.dp)),
            colors = colorsShimmer
        )
    } else {
        // The whole row is tappable only when the dropdown arrow is shown, so the logo and the
        // arrow then both call onIconLogoClick.
        Row(
            modifier = Modifier
                .clickable(
                    enabled = iconDropDownsVisible,
                    onClick = {
                        onIconLogoClick?.invoke()
                    }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Collects the flow QuantaAppBar already checked, and QuantaAppBar called this
            // function only when the value was non-null.
            val logoThemeResId = imageProfile!!.collectAsState().value!!
            // Scrolled up, the logo takes the caller's filter, white by default; scrolled, it is
            // tinted dark_blue like the icons; a null colorImageProfile draws the logo's own
            // colors while scrolled up.
            Image(
                painter = painterResource(id = logoThemeResId),
                contentDescription = "Logo",
                colorFilter = if (isScrolledUp) colorImageProfile else ColorFilter.tint(
                    colorResource(R.color.dark_blue)
                )
            )
            // The 12 dp arrow is given no tint, so it takes the default content color rather than
            // currentColorView.
            if (iconDropDownsVisible) {
                IconButton(
                    onClick = { onIconLogoClick?.invoke() },
                    content = {
                        Icon(
                            modifier = Modifier.size(12.dp),
                            imageVector = ImageVector.vectorResource(
                                id = R.drawable.ic_drop_down_arrow
                            ),
                            contentDescription = "Trocar Conta"
                        )
                    })
            }
        }
    }
}

@Composable
@Preview
private fun PreviewQuantaAppBar() {
    // Exercises the title branch with the default icons.
    QuantaAppBar(
        title = "Page Title"
    )
}

@Composable
@Preview
private fun PreviewTopQuantaAppBar() {
    // Exercises the logo branch; shimmerState is true, so the preview shows the placeholder
    // instead of the logo.
    QuantaAppBar(
        imageProfile = MutableStateFlow(R.drawable.ic_precaver),
        shimmerState = MutableStateFlow(true),
        colorViews = Color.White,
        iconBackVisible = false,
        iconTipsVisible = false,
        iconNotificationVisible = true,
        iconContactsVisible = true,
        iconLogoutVisible = true
    )
}
