/*
 * Builds the home screen as a Compose layout whose sections are Android Fragments, each placed in
 * its own FrameLayout through AndroidView. HomeV3Compose collects the incoming flows, draws a
 * gradient behind a transparent Scaffold with the app bar, and passes the collected section list
 * to HomeContent. HomeContent picks a Fragment type for each section, counts commit callbacks so
 * it can report when every section has rendered, shows the plans sheet, and reports whether the
 * scroll is at the top. FragmentContainer owns the commit and removal of one Fragment.
 * SetDividerSession adds spacing that depends on the section's position.
 */
package br.com.taltario.feature.inicio.presentation.homev3.compose

import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import br.com.taltario.common.models.login.Accessions
import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.bottomsheet.BottomSheetPlansCompose
import br.com.taltario.feature.inicio.R
import br.com.taltario.feature.inicio.presentation.homev3.models.Sections
import br.com.taltario.feature.inicio.presentation.homev3.models.SectionsData
import br.com.taltario.feature.inicio.presentation.homev3.secao.aposentadoria.fragment.AposentadoriaSecaoFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.beneficiarios.fragment.BeneficiariosSecaoFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.compartilhe.fragment.CompartilheSecaoFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.fragment.NovoCooprevFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.facaAcontecer.fragment.FacaAcontecerFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.fiqueDeOlho.fragment.FiqueDeOlhoSecaoFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.protecaoFamiliar.fragment.SecaoProtecaoFamiliarFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAposentado.fragment.SaldoAposentadoriaFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAtivo.fragment.SaldoAtivoSecaoFragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.tireSuaDuvidas.fragment.SecaoTireSuasDuvidasFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Turns state flows and callbacks from the caller into the home layout. The flows are collected
 * here, so this composable recomposes whenever any of them emits.
 */
@Composable
fun HomeV3Compose(
    name: StateFlow<String>,
    imageProfileState: StateFlow<Int?>,
    hideValuesState: Flow<Boolean?>,
    sessions: StateFlow<SectionsData>,
    shimmerState: StateFlow<Boolean>,
    listPlansAccessions: StateFlow<List<Accessions>>,
    onIconContactsClick: (() -> Unit)? = null,
    onIconNotificationClick: (() -> Unit)? = null,
    onIconLogoutClick: (() -> Unit)? = null,
    onAccessAccountRequest: (Accessions) -> Unit,
    onRemoveIntention: () -> Unit,
    isListAtTop: (Boolean) -> Unit,
    hideValues: (Boolean) -> Unit,
    onAllFragmentsRendered: () -> Unit
) {
    // The pinned behaviour is shared by the Scaffold's nestedScroll and the app bar, so scrolling
    // the content drives the bar's scrolled state.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val sessionData by sessions.collectAsState()
    // rememberSaveable keeps the sheet open or closed across configuration changes. The logo click
    // sets it to true, and HomeContent closes it through onDismissRequest.
    var isSheetPlansOpen by rememberSaveable { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    val plansAccessions by listPlansAccessions.collectAsState()
    // The gradient fills the outer Box. The Scaffold's container is transparent, so the gradient
    // shows behind the bar and the first section.
    val gradient = Brush.verticalGradient(
        colors = listOf(
            colorResource(id = R.color.dark_blue),
            colorResource(id = R.color.medium_blue)
        )
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(gradient)
    ) {
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                QuantaAppBar(
                    imageProfile = imageProfileState,
                    shimmerState = shimmerState,
                    colorViews = colorResource(R.color.white),
                    colorImageProfile = ColorFilter.tint(colorResource(R.color.white)),
                    iconBackVisible = false,
                    iconDropDownsVisible = plansAccessions.size > 1,
                    iconTipsVisible = false,
                    iconContactsVisible = true,
                    iconNotificationVisible = true,
                    iconLogoutVisible = true,
                    onIconLogoClick = { isSheetPlansOpen = true },
                    onIconContactsClick = { onIconContactsClick?.invoke() },
                    onIconNotificationClick = { onIconNotificationClick?.invoke() },
                    onIconLogoutClick = { onIconLogoutClick?.invoke() },
                    scrollBehavior = scrollBehavior
                )
            },
            containerColor = Color.Transparent,
            content = { values ->
                if (sessionData.isLoaded) {
                    // ShimmerHome and HomeContent are both composed when isLoaded is true and
                    // sections is not empty. In that case HomeContent also gets isLoading = true,
                    // which hides the section dividers.
                    ShimmerHome(values)
                }
                if (!sessionData.isLoaded || sessionData.sections.isNotEmpty()) {
                    // This is skipped only when isLoaded is true and the section list is empty.
                    // Every other case draws the content.
                    HomeContent(
                        name = name,
                        hideValuesState = hideValuesState,
                        values = values,
                        data = sessionData,
                        isSheetPlansOpen = isSheetPlansOpen,
                        listAccessions = plansAccessions,
                        scrollState = scrollState,
                        isLoading = sessionData.isLoaded,
                        onScrollAtTop = isListAtTop,
                        onDismissRequest = { isSheetPlansOpen = it },
                        onAccessAccountRequest = onAccessAccountRequest,
                        onAllFragmentsRendered = onAllFragmentsRendered,
                        onRemoveIntention = onRemoveIntention,
                        hideValues = hideValues
                    )
                }
            }
        )
    }
}

/**
 * Lays out the greeting row and one FragmentContainer per section in a vertical scroll. It also
 * raises the completion callback, shows the plans sheet and tracks whether the scroll is at the
 * top.
 */
@Composable
private fun HomeContent(
    name: StateFlow<String>,
    hideValuesState: Flow<Boolean?>,
    values: PaddingValues,
    data: SectionsData,
    isSheetPlansOpen: Boolean,
    listAccessions: List<Accessions>,
    scrollState: ScrollState,
    isLoading: Boolean,
    onScrollAtTop: (Boolean) -> Unit,
    onDismissRequest: (Boolean) -> Unit,
    onAccessAccountRequest: (Accessions) -> Unit,
    onAllFragmentsRendered: () -> Unit,
    onRemoveIntention: () -> Unit,
    hideValues: (Boolean) -> Unit
) {
    // totalSize is read on each composition, so the onRendered lambdas built here compare against
    // the section count of that composition.
    val totalSize = data.sections.size
    // The counter is never reset. Example: with 3 sections the third commit brings it to 3 and
    // fires onAllFragmentsRendered. Any later commit takes it to 4 or more, so the callback does
    // not fire a second time. With no sections nothing is committed, so the callback never fires.
    var renderedSectionsCount by remember { mutableStateOf(0) }

    // zIndex -1 draws this column beneath siblings at the default z order, such as ShimmerHome
    // when both are present. The top padding keeps the content below the app bar.
    Column(
        modifier = Modifier
            .zIndex(-1.0f)
            .padding(
                top = values.calculateTopPadding(),
            )
            .verticalScroll(scrollState)
    ) {
        CustomLayoutName(
            name = name,
            hideValuesState = hideValuesState,
            onClick = {
                hideValues(it)
            }
        )

        // isFirst is true only at index 0. It lets each Fragment that accepts it know whether it
        // heads the list.
        data.sections.forEachIndexed { index, section ->
            val isFirst = index == 0
            // A new Fragment instance is built on every recomposition. The factory commits it only
            // the first time, and update commits it only when the section at this index has changed.
            // SaldoAposentado and SecaoTireSuasDuvidas receive no isFirst flag.
            val fragment: Fragment = when (section) {
                is Sections.SaldoAtivo -> SaldoAtivoSecaoFragment.newInstance(section.data, isFirst)
                is Sections.SaldoAposentado -> SaldoAposentadoriaFragment.newInstance(section.data)
                is Sections.ProtecaoFamiliar -> SecaoProtecaoFamiliarFragment.newInstance(section.data, isFirst)
                is Sections.FacaAcontecer -> FacaAcontecerFragment.newInstance(isFirst)
                is Sections.Aposentadoria -> AposentadoriaSecaoFragment.newInstance(section.data, isFirst)
                is Sections.Beneficiarios -> BeneficiariosSecaoFragment.newInstance(section.data, isFirst)
                is Sections.SecaoCompartilhe -> CompartilheSecaoFragment.newInstance(isFirst)
                is Sections.SecaoNovoCooprev -> NovoCooprevFragment.newInstance(isFirst)
                is Sections.FiqueDeOlho -> FiqueDeOlhoSecaoFragment.newInstance(section.data, isFirst)
                is Sections.SecaoTireSuasDuvidas -> SecaoTireSuasDuvidasFragment.newInstance()
            }

            // Each onRendered call comes from a transaction's runOnCommit, so the count follows
            // committed transactions, not compositions.
            FragmentContainer(
                fragment = fragment,
                index = index,
                data = data,
                isLoading = isLoading,
                onRendered = {
                    renderedSectionsCount++
                    if (renderedSectionsCount == totalSize) {
                        onAllFragmentsRendered()
                    }
                }
            )
        }
    }

    // The sheet is shown only with more than one plan. This matches the dropdown icon, which also
    // appears only when there are more than one.
    if (isSheetPlansOpen && listAccessions.size > 1) {
        // The lambdas are keyed on the callbacks they wrap, so BottomSheetPlansCompose gets the
        // same instances across recompositions unless a callback changes.
        val onDismiss = remember(onDismissRequest) {
            { onDismissRequest(false) }
        }
        // The sheet is closed first, then the selected plan is forwarded. Both happen in the same
        // call.
        val onPlanSelected = remember(onDismissRequest, onAccessAccountRequest) {
            { plan: Accessions ->
                onDismissRequest(false)
                onAccessAccountRequest(plan)
            }
        }
        // As with plan selection, the sheet is closed before the removal is forwarded.
        val onRemove = remember(onDismissRequest, onRemoveIntention) {
            {
                onDismissRequest(false)
                onRemoveIntention()
            }
        }

        BottomSheetPlansCompose(
            listAccessions = listAccessions,
            onDismissRequest = onDismiss,
            onAccessAccountRequest = onPlanSelected,
            onRemoveIntention = onRemove
        )
    }

    // Keyed on scrollState, the collector starts once and restarts only if a different ScrollState
    // is passed. snapshotFlow emits only when the scroll offset changes. Every change reports true
    // at offset 0 and false otherwise.
    LaunchedEffect(scrollState) {
        snapshotFlow { scrollState.value }.collect { scrollValue ->
            onScrollAtTop(scrollValue == 0)
        }
    }
}

/**
 * Shows the greeting with the collected name, next to an eye icon that reports the current
 * hide-values state when clicked.
 */
@Composable
fun CustomLayoutName(
    name: StateFlow<String>,
    hideValuesState: Flow<Boolean?>,
    onClick: (Boolean) -> Unit
) {
    // Until the flow emits, the initial value true counts as hidden and shows the closed eye.
    val hideValues by hideValuesState.collectAsState(initial = true)
    val isCloseEye = hideValues == true
    // The open eye shows only when the value is exactly false. Both true and null show the closed
    // eye.
    val closeOpenEye =
        if (!isCloseEye && hideValues != null) painterResource(id = R.drawable.ic_open_eye) else painterResource(
            id = R.drawable.ic_close_eye
        )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 32.dp)
            .background(
                color = colorResource(id = R.color.transparent)
            )
            .padding(start = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = "Olá, ${name.collectAsState().value}",
            style = MaterialTheme.typography.headlineMedium.copy(
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
        )
        Spacer(Modifier.width(10.dp))
        Box(
            modifier = Modifier
                .size(30.dp)
                .clip(CircleShape)
                .background(colorResource(id = R.color.text_green))
        ) {
            Image(
                painter = closeOpenEye,
                contentDescription = "Hide Text Name",
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(6.dp)
                    .clickable {
                        // The current value is passed, not its opposite; null is passed as true.
                        // The hideValues callback decides what the click changes.
                        onClick(hideValues ?: true)
                    },
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
    }
}

/**
 * Hosts one Fragment in a FrameLayout whose id is created once. It commits the Fragment through
 * the activity's support FragmentManager, and removes it again when this composable leaves the
 * composition.
 */
@Composable
private fun FragmentContainer(
    fragment: Fragment,
    index: Int,
    data: SectionsData,
    isLoading: Boolean,
    onRendered: () -> Unit
) {
    // Generate the container id once and keep it across recompositions
    val fragmentId = remember { View.generateViewId() }
    // This is a one-slot array rather than Compose state, so writing to it in update causes no
    // recomposition. It starts with the section at this index from the first composition.
    val committedSection = remember { arrayOf<Sections?>(data.sections.getOrNull(index)) }
    // The context is captured during composition so that onDispose, which runs outside
    // composition, can still reach the activity.
    val hostContext = LocalContext.current

    // When this container leaves the composition, the Fragment found in its container id is
    // removed. commitAllowingStateLoss lets the removal go through even after the activity has
    // saved its state. If the context is not a FragmentActivity, nothing is removed.
    DisposableEffect(fragmentId) {
        onDispose {
            val fragmentManager = (hostContext as? FragmentActivity)?.supportFragmentManager
            fragmentManager?.findFragmentById(fragmentId)?.let { attached ->
                fragmentManager.beginTransaction().remove(attached).commitAllowingStateLoss()
            }
        }
    }

    // factory runs once per container. update runs right after it and again on later
    // recompositions. On the first run the id matches and committedSection already holds the
    // current section, so update commits nothing and only the factory's commit fires onRendered.
    AndroidView(
        factory = { context ->
            FrameLayout(context).apply {
                id = fragmentId

                // If the context is not a FragmentActivity, the FrameLayout stays empty and
                // onRendered is never called for this index, so the rendered count cannot reach
                // the section total.
                if (context is FragmentActivity) {
                    val activityFragmentManager = context.supportFragmentManager
                    val transaction = activityFragmentManager.beginTransaction()

                    // replace clears anything already in this container id before adding the new
                    // Fragment. setReorderingAllowed lets the FragmentManager optimise the
                    // operations inside the transaction.
                    transaction.replace(fragmentId, fragment)
                    transaction.setReorderingAllowed(true)

                    // Callback called only when a fragment is added
                    transaction.runOnCommit {
                        onRendered()
                    }

                    // commit schedules the transaction instead of running it at once, so the
                    // runOnCommit callback fires later, after the FrameLayout has been returned.
                    transaction.commit()
                }
            }
        },
        update = { frameLayout ->
            val currentSection = data.sections.getOrNull(index)
            if (frameLayout.id != fragmentId || currentSection != committedSection[0]) {
                // Updating the slot before committing means later update passes with the same
                // section skip this block. A changed section replaces the Fragment with the
                // instance built in this composition and calls onRendered once more.
                committedSection[0] = currentSection
                frameLayout.id = fragmentId
                val activity = frameLayout.context as? FragmentActivity

                activity?.let {
                    val activityFragmentManager = it.supportFragmentManager
                    val transaction = activityFragmentManager.beginTransaction()

                    // The id was just reset to fragmentId, so this targets the same container that
                    // onDispose searches when it removes the Fragment.
                    transaction.replace(frameLayout.id, fragment)
                    transaction.setReorderingAllowed(true)

                    // Callback called only when a fragment is added
                    transaction.runOnCommit {
                        onRendered()
                    }

                    transaction.commit()
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (index != 0)
                    colorResource(R.color.w300)
                else
                    colorResource(R.color.transparent),
                shape = if (index == 1)
                    RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                else
                    RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp)
            )
    )

    // Dividers are left out while loading, so the sections then sit directly under one another.
    if (!isLoading) {
        SetDividerSession(index, data)
    }
}

/**
 * Adds spacing below a section based on its position. The first section gets a short gap, middle
 * sections get a banded gap with a divider line, and the last gets a taller closing band.
 */
@Composable
private fun SetDividerSession(
    index: Int,
    data: SectionsData
) {
    if (index == 0) {
        Spacer(Modifier.height(8.dp))
    }

    // A middle section is any index that is neither 0 nor the last. Example: with 4 sections,
    // indices 1 and 2 take this branch.
    if (index != data.sections.size - 1 && index != 0) {
        Box(
            modifier = Modifier
                .background(colorResource(id = R.color.w300))
                .fillMaxWidth()
                .height(16.dp)
        ) {
            Spacer(Modifier.height(16.dp))
        }
        Divider(
            color = colorResource(id = R.color.light_gray)
        )
    }

    // With a single section, index 0 is also the last, so both the 8dp spacer and this 24dp band
    // are drawn.
    if (index == data.sections.size - 1) {
        Box(
            modifier = Modifier
                .background(colorResource(id = R.color.w300))
                .fillMaxWidth()
                .height(24.dp)
        ) {
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Previews HomeContent with no sections and no plans, so only the greeting row is drawn.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewHomeV3Compose() {
    val name = remember { MutableStateFlow("Fulano") }
    val hideValuesState = remember { MutableStateFlow(false) }
    val values = PaddingValues()
    val data = SectionsData(
        sections = arrayListOf()
    )
    val listAccessions = listOf<Accessions>()
    // Although this is true, the empty plan list fails the size check, so no sheet appears in the
    // preview.
    val isSheetPlansOpen = true
    val scrollState = rememberScrollState()
    val isLoading = false

    HomeContent(
        name = name,
        hideValuesState = hideValuesState,
        values = values,
        data = data,
        isSheetPlansOpen = isSheetPlansOpen,
        listAccessions = listAccessions,
        scrollState = scrollState,
        isLoading = isLoading,
        onScrollAtTop = {},
        onDismissRequest = {},
        onAccessAccountRequest = {},
        onAllFragmentsRendered = {},
        onRemoveIntention = {},
        hideValues = {}
    )
}
