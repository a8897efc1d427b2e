/*
 * Renders a password-entry screen that also reacts to a session state supplied from outside. The
 * composable collects the StateFlow of ViewState<DataSession>, and an effect keyed on each new
 * value hides the loading indicator, raises error dialogs or routes the user to an account. A
 * single accession is forwarded straight away, while more than one opens a plan-selection bottom
 * sheet fed from the same Success data. The typed password stays local and leaves the screen only
 * through the next button's callback. The screen itself starts no request; any result comes back
 * only as new states on the flow.
 */
package com.taltario.loginv3.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.login.Accessions
import br.com.taltario.common.models.login.DataSession
import br.com.taltario.common.utils.DevicesPreview
import br.com.taltario.common.view.appbar.QuantaAppBar
import br.com.taltario.common.view.bottomsheet.BottomSheetPlansCompose
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.buttons.QuantaButtonGreenTransparent
import br.com.taltario.common.view.edittext.QuantaPasswordTextField

import com.taltario.loginv3.ui.R

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Every user action is handed to the caller through these callbacks, and the only input is
 * dataSession, so this composable holds no navigation or network logic of its own.
 */
@Composable
fun SuaSenhaCompose(
    newPassword: String = "",
    dataSession: StateFlow<ViewState<DataSession>?>,
    hideLoading: () -> Unit,
    onErrorDialog: (String) -> Unit,
    onNetworkErrorDialog: (Throwable) -> Unit,
    onIconBackClick: () -> Unit,
    onButtonClicked: (String) -> Unit,
    onButtonForgetPasswordClicked: () -> Unit,
    onAccessAccountRequest: (Accessions) -> Unit,
) {
    // Seeded from newPassword only on first composition, so later changes to that argument do not
    // reset it. Uses plain remember, unlike the sheet flag below, so it is not restored after
    // activity recreation.
    var password by remember { mutableStateOf(newPassword) }
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // rememberSaveable keeps the sheet open across configuration changes as long as the composable
    // stays in composition.
    var showBottomSheetPlans by rememberSaveable { mutableStateOf(false) }
    // A plain local, not Compose state, that is recomputed on every recomposition. It is filled
    // before the Scaffold content reads it, so the sheet always sees the accessions of the current
    // Success value.
    var listAccount: List<Accessions> = emptyList()

    // Handled in an effect keyed on the state, so each new Success, NetworkError or Error state
    // calls the matching callback once; only the sheet's list is read in composition.
    val result = dataSession.collectAsState().value
    // For example, a Success whose data is null, or whose accessions are null, leaves the list
    // empty.
    if (result is ViewState.Success) listAccount = result.data?.accessions ?: emptyList()
    // Compose restarts this block only when result changes to a value not equal to the previous
    // one. Recompositions that keep the same value do not repeat the dialogs or the navigation.
    LaunchedEffect(result) {
    when (result) {
        is ViewState.Success -> {
            hideLoading()
            // For example, two accessions open the sheet and one is forwarded immediately. Zero
            // accessions, or null data, trigger nothing beyond hideLoading.
            if ((result.data?.accessions?.size ?: 0) > 1) {
                showBottomSheetPlans = true
            } else {
                result.data?.accessions?.firstOrNull()?.let { plan ->
                    onAccessAccountRequest.invoke(plan)
                }
            }
        }
        is ViewState.Loading -> {}
        is ViewState.Error -> onErrorDialog.invoke(result.errorMessage ?: "")
        is ViewState.NetworkError -> onNetworkErrorDialog.invoke(result.throwable)
        // Covers a null value in the flow, which produces no callback at all.
        null -> {}
    }
    }

    // Wiring nestedScroll to the pinned scroll behavior lets the app bar react to the scrolling
    // column inside.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            QuantaAppBar(
                title = stringResource(id = R.string.login_v3_title_page_your_password),
                onIconBackClick = onIconBackClick,
                scrollBehavior = scrollBehavior
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = it.calculateTopPadding())
                    .verticalScroll(state = rememberScrollState()),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp),
                    text = stringResource(id = R.string.login_v3_text_page_your_password),
                    style = MaterialTheme.typography.titleLarge,
                )

                Box(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 40.dp, bottom = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    val textErrorPassword = stringResource(R.string.login_v3_text_error_password)
                    val textHintPassword = stringResource(R.string.login_v3_text_hint_password)
                    // Each edit comes back through onInputChange into password. The button's
                    // enabled flag and its click handler therefore always read the latest text.
                    QuantaPasswordTextField(
                        initialInput = password,
                        errorMessage = textErrorPassword,
                        placeholder = textHintPassword,
                        onInputChange = { password = it }
                    )
                }

                val textButtonNext = stringResource(R.string.login_v3_text_button_page_your_password)
                // The only check here is that the field is non-empty. Any other validation of the
                // password is left to whatever handles onButtonClicked.
                QuantaButtonGreen(
                    buttonName = textButtonNext,
                    enabled = password.isNotEmpty(),
                    onClickListener = {
                        onButtonClicked.invoke(password)
                    }
                )

                Spacer(modifier = Modifier.height(8.dp))
                val textButtonForgetPassword = stringResource(R.string.login_v3_text_button_forget_password)
                // The forgot-password action is passed through unchanged, with no local state
                // involved.
                QuantaButtonGreenTransparent(
                    buttonName = textButtonForgetPassword,
                    onClickListener = onButtonForgetPasswordClicked
                )

                Spacer(modifier = Modifier.height(24.dp))
                // heightIn lets the box grow with the warning text from 80dp up to a cap of 100dp.
                // Because padding comes before background, the rounded coloured area is inset 16dp
                // on each side.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(80.dp, 100.dp)
                        .padding(start = 16.dp, end = 16.dp)
                        .background(
                            colorResource(R.color.medium_blue),
                            RoundedCornerShape(10.dp)
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {

                    Row(
                        modifier = Modifier.align(Alignment.CenterStart),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // A null contentDescription marks the lamp icon as decorative, so
                        // accessibility services skip it.
                        Icon(
                            painterResource(id = R.drawable.ic_lamp),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .size(28.dp)
                                .align(Alignment.CenterVertically),
                            tint = colorResource(R.color.text_green)
                        )

                        Text(
                            text = stringResource(id = R.string.login_text_warning_password),
                            modifier = Modifier.padding(start = 12.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
                            color = colorResource(R.color.white),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }

                Spacer(modifier = Modifier.height(32.dp))
            }

            if (showBottomSheetPlans) {
                // Picking a plan clears the flag before forwarding the choice, so the sheet closes
                // as the caller takes over. Dismissing the sheet only clears the flag.
                BottomSheetPlansCompose(
                    listAccessions = listAccount,
                    onDismissRequest = {
                        showBottomSheetPlans = false
                    },
                    onAccessAccountRequest = { plan ->
                        showBottomSheetPlans = false
                        onAccessAccountRequest(plan)
                    },
                    onRemoveIntention = {}
                )
            }
        }
    )
}

@DevicesPreview
@Composable
fun PreviewSuaSenha() {
    // The preview passes a Success with no data, so the effect only calls hideLoading and the
    // sheet never appears.
    SuaSenhaCompose(
        newPassword = "",
        dataSession = MutableStateFlow(ViewState.Success()),
        hideLoading = {},
        onErrorDialog = {},
        onNetworkErrorDialog = {},
        onIconBackClick = {},
        onButtonClicked = {},
        onButtonForgetPasswordClicked = {},
        onAccessAccountRequest = {},
    )
}
