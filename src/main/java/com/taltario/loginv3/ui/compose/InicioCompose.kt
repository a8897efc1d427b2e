/*
 * Shows the login start screen over a background image, with a greeting, masked cpf and
 * user-switch button when a credential is stored, plus access, simulate and create-account
 * actions. InicioCompose collects a StateFlow of ViewState<DataSession> and reacts to each new
 * state in an effect. On Success it hides loading and forwards one accession to
 * onAccessAccountRequest; on errors it raises a dialog. A saveable plan id is written before each
 * access request, from the stored credential or from a user picked in the sheet, so the following
 * Success can pick the matching accession. Five previews render the screen with different
 * credential setups.
 */
package com.taltario.loginv3.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.taltario.common.extensions.getFirstName
import br.com.taltario.common.extensions.toCPFFormattedMask
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.login.Accessions
import br.com.taltario.common.models.login.DataSession
import br.com.taltario.common.models.login.DataUser
import br.com.taltario.common.view.buttons.QuantaButtonGreen
import br.com.taltario.common.view.buttons.QuantaButtonGreenTransparent
import br.com.taltario.common.view.imageview.QuantaImageView

import com.taltario.loginv3.data.modal.CredentialUserManager
import com.taltario.loginv3.ui.R

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Each nullable field of manager falls back to a default: drawables from R, the access title from
 * a string resource, and a greeting or cpf text as noted below. listUser is only handed to the
 * saved-users sheet. Every user action is passed out through the callbacks, so this composable
 * holds no state beyond the sheet flag and the chosen plan.
 */
@Composable
fun InicioCompose(
    manager: CredentialUserManager = CredentialUserManager(),
    listUser: List<DataUser>,
    dataSession: StateFlow<ViewState<DataSession>?>,
    hideLoading: () -> Unit,
    onErrorDialog: (String) -> Unit,
    onNetworkErrorDialog: (Throwable) -> Unit,
    onClickAccessAccount: (cpf: String, password: String) -> Unit,
    onClickEnterAccount: () -> Unit,
    onClickSimulate: () -> Unit,
    onClickCreateAccount: () -> Unit,
    onAccessAccountRequest: (Accessions) -> Unit,
) {
    // Controls whether the saved-users sheet is composed. The pill button in the header sets it to
    // true, and each of the sheet's three callbacks sets it back to false.
    val isSheetListUsersOpen = rememberSaveable { mutableStateOf(false) }
    // Saveable like the sheet flag, so the chosen plan survives recreation and a later
    // Success still requests the matching accession.
    val planChoose = rememberSaveable { mutableStateOf(0) }

    // Handled in an effect keyed on the state, so each new Success, NetworkError or Error state
    // calls the matching callback once.
    val state = dataSession.collectAsState().value
    // Effect keys are compared by equality, so an emission equal to the current state does not
    // relaunch the effect. A different state cancels any running block and starts a new one.
    LaunchedEffect(state) {
    // Loading is ignored here, so any loading indicator shown by the caller stays up until a
    // Success arrives.
    when (state) {
        is ViewState.Loading -> { /* Nothing */
        }

        is ViewState.Success -> {
            // This is the only place this screen calls hideLoading. The error branches only raise
            // dialogs.
            hideLoading()
            // With more than one accession, the chosen plan decides. For example, accessions with
            // idPlan 1 and 4 and planChoose 4 request the second one. With planChoose 0 and no
            // accession of idPlan 0, the first one is requested. With exactly one accession, that
            // one is sent. With null data or an empty list, nothing is requested.
            if ((state.data?.accessions?.size ?: 0) > 1) {
                // Several accessions: prefer the one matching the chosen plan
                val listPrivates = state.data?.accessions ?: listOf()
                // firstOrNull means that when several accessions share the same idPlan, the
                // earliest in the list wins.
                val accession = listPrivates.firstOrNull { it.idPlan == planChoose.value }
                if (accession != null) onAccessAccountRequest(accession)
                else onAccessAccountRequest(listPrivates.first())
            } else state.data?.accessions?.firstOrNull()?.let { onAccessAccountRequest(it) }
        }

        is ViewState.NetworkError -> onNetworkErrorDialog(state.throwable)
        is ViewState.Error -> onErrorDialog(state.errorMessage ?: "")
        // null is the flow's value before any request has produced a state, and it needs no
        // action.
        null -> {}
    }
    }

    // The background Box is emitted before the Column, so the logo and buttons are drawn over the
    // full-screen image.
    Scaffold { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {

            // A credential without its own container image uses the default drawable, and Crop
            // fills the screen at the cost of trimming edges.
            Image(
                painter = painterResource(id = manager.container ?: R.drawable.img_container_quanta),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )
        }

        Column {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 36.dp, top = 40.dp),
            ) {
                // As with the container, a null logo falls back to the default drawable.
                QuantaImageView(
                    modifier = Modifier,
                    image = manager.logo ?: R.drawable.img_quanta
                )
            }

            // The weighted spacer takes all free height, pushing the greeting and the buttons to
            // the bottom under the logo.
            Spacer(modifier = Modifier.weight(1f))

            // Scrolling lets the bottom section stay reachable when its content is taller than the
            // space the spacer leaves, such as on short screens or with large fonts.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
            ) {
                // The header appears when either a plan or a cpf is stored. Inside it, name and
                // cpf may still be null, and they fall back as described below.
                if (manager.plan != null || manager.cpf != null) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 32.dp, top = 32.dp, end = 32.dp, bottom = 8.dp)
                    ) {

                        // A null or empty name shows just "Olá". Otherwise the text is "Olá, "
                        // followed by what getFirstName returns for the stored name.
                        Text(
                            text = manager.name?.let { name ->
                                if (name.isEmpty()) "Olá" else "Olá, ${name.getFirstName()}"
                            } ?: "Olá",
                            style = MaterialTheme.typography.headlineLarge,
                            color = colorResource(R.color.white)
                        )

                        Spacer(modifier = Modifier.height(8.dp))
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center
                        ) {

                            // The cpf text is empty when no cpf is stored or when
                            // toCPFFormattedMask yields null.
                            Text(
                                text = manager.cpf?.let { cpf ->
                                    cpf.toCPFFormattedMask() ?: ""
                                } ?: "",
                                style = MaterialTheme.typography.bodyLarge,
                                color = colorResource(R.color.white)
                            )

                            // The weighted spacer pushes the switch button to the end of the row,
                            // after the cpf text.
                            Spacer(modifier = Modifier.weight(1f))

                            // RoundedCornerShape(50) is a 50 percent radius, giving the button
                            // fully rounded ends. Clicking it only opens the sheet.
                            Button(
                                onClick = { isSheetListUsersOpen.value = true },
                                shape = RoundedCornerShape(50),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = Color.Black.copy(alpha = 0.3f),
                                    contentColor = Color.White
                                ),
                            ) {
                            }
                        }
                    }
                }

                // The gradient runs from startY 200 to endY 0, so the colour is 50 percent black
                // at y 200 px and fades to transparent at the top. Below 200 px it stays at the
                // start colour.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Brush.verticalGradient(
                                colors = listOf(Color.Black.copy(alpha = 0.5f), Color.Transparent),
                                startY = 200f,
                                endY = 0f
                            )
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // A stored cpf goes straight to that account with the stored password, or empty
                    // if none. Without a cpf, the generic enter-account flow starts.
                    QuantaButtonGreen(
                        buttonName = manager.titleButton ?: stringResource(R.string.login_v3_title_page_init_text_button_access),
                        onClickListener = {
                            val cpf = manager.cpf
                            if (cpf != null) {
                                // The plan is recorded before the request so the Success branch
                                // can match an accession. A credential without a plan records 0.
                                planChoose.value = manager.plan ?: 0
                                onClickAccessAccount(cpf, manager.password ?: "")
                            } else onClickEnterAccount()
                        }
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    QuantaButtonGreenTransparent(
                        buttonName = stringResource(R.string.login_v3_title_page_init_text_button_simulate),
                        onClickListener = onClickSimulate
                    )

                    Spacer(modifier = Modifier.height(18.dp))

                    // The text itself is clickable and starts account creation, separate from the
                    // two buttons above it.
                    Text(
                        modifier = Modifier.clickable { onClickCreateAccount() },
                        text = stringResource(R.string.login_v3_title_page_init_text_button_contract),
                        style = MaterialTheme.typography.bodyLarge,
                        color = colorResource(R.color.text_green)
                    )

                    Spacer(modifier = Modifier.height(34.dp))
                }
            }
        }

        // The sheet is only in composition while the flag is true. Because the flag is saveable,
        // an open sheet reappears after recreation.
        if (isSheetListUsersOpen.value) {
            // Callbacks in order: dismiss, pick a saved user (cpf, password, plan) and enter with
            // another account. Each closes the sheet before acting.
            BottomSheetListUsersCompose(
                listUser,
                { isSheetListUsersOpen.value = false },
                { cpf, password, plan ->
                    isSheetListUsersOpen.value = false
                    // As with the main button, the picked user's plan is stored before the access
                    // request so the later Success selects its accession.
                    planChoose.value = plan
                    onClickAccessAccount(cpf, password)
                },
                {
                    isSheetListUsersOpen.value = false
                    onClickEnterAccount()
                }
            )
        }
    }
}

/**
 * Uses the default manager: with no cpf or plan, the header is hidden and the main button falls
 * back to onClickEnterAccount.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun PreviewInicioFirstAccess() {
    InicioCompose(
        manager = CredentialUserManager(),
        listUser = arrayListOf(),
        dataSession = MutableStateFlow<ViewState<DataSession>>(ViewState.Success()),
        hideLoading = {},
        onErrorDialog = {},
        onNetworkErrorDialog = {},
        onClickAccessAccount = { _, _ -> },
        onClickEnterAccount = {},
        onClickSimulate = {},
        onClickCreateAccount = {},
        onAccessAccountRequest = {}
    )
}

/**
 * A cpf and name without a plan show the header. A click here would record plan 0.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun PreviewInicioAccountSalvedNotPlan() {
    InicioCompose(
        manager = CredentialUserManager(
            name = "Fulano",
            cpf = "99999999999",
            titleButton = "Acessar conta",
            container = R.drawable.img_container_quanta,
            logo = R.drawable.img_quanta,
        ),
        listUser = arrayListOf(),
        dataSession = MutableStateFlow<ViewState<DataSession>>(ViewState.Success()),
        hideLoading = {},
        onErrorDialog = {},
        onNetworkErrorDialog = {},
        onClickAccessAccount = { _, _ -> },
        onClickEnterAccount = {},
        onClickSimulate = {},
        onClickCreateAccount = {},
        onAccessAccountRequest = {}
    )
}

/**
 * Plan 1 with its own container and logo, so the background and logo come from the manager instead
 * of the defaults.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun PreviewInicioPlanPrecaver() {
    InicioCompose(
        manager = CredentialUserManager(
            plan = 1,
            name = "Fulano",
            cpf = "99999999999",
            titleButton = "Acessar conta",
            container = R.drawable.img_container_precaver,
            logo = R.drawable.img_precaver,
        ),
        listUser = arrayListOf(),
        dataSession = MutableStateFlow<ViewState<DataSession>>(ViewState.Success()),
        hideLoading = {},
        onErrorDialog = {},
        onNetworkErrorDialog = {},
        onClickAccessAccount = { _, _ -> },
        onClickEnterAccount = {},
        onClickSimulate = {},
        onClickCreateAccount = {},
        onAccessAccountRequest = {}
    )
}

/**
 * Plan 3 variant, with the matching container and logo drawables passed through the manager.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun PreviewInicioPlanPrevccop() {
    InicioCompose(
        manager = CredentialUserManager(
            plan = 3,
            name = "Fulano",
            cpf = "99999999999",
            titleButton = "Acessar conta",
            container = R.drawable.img_container_prevcoop,
            logo = R.drawable.img_prevcoop,
        ),
        listUser = arrayListOf(),
        dataSession = MutableStateFlow<ViewState<DataSession>>(ViewState.Success()),
        hideLoading = {},
        onErrorDialog = {},
        onNetworkErrorDialog = {},
        onClickAccessAccount = { _, _ -> },
        onClickEnterAccount = {},
        onClickSimulate = {},
        onClickCreateAccount = {},
        onAccessAccountRequest = {}
    )
}

/**
 * Plan 4 variant, with three saved users so that the switch button opens a populated sheet.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun PreviewInicioPlanCooprev() {
    InicioCompose(
        manager = CredentialUserManager(
            plan = 4,
            name = "Fulano",
            cpf = "99999999999",
            titleButton = "Acessar conta",
            container = R.drawable.img_container_cooprev,
            logo = R.drawable.img_cooprev,
        ),
        listUser = listOf(
            DataUser(
                name = "Fundo Exemplo",
                cpf = "99999999999",
            ),
            DataUser(
                name = "Fundo Exemplo",
                cpf = "99999999999",
            ),
            DataUser(
                name = "Fundo Exemplo",
                cpf = "99999999999",
            )
        ),
        dataSession = MutableStateFlow<ViewState<DataSession>>(ViewState.Success()),
        hideLoading = {},
        onErrorDialog = {},
        onNetworkErrorDialog = {},
        onClickAccessAccount = { _, _ -> },
        onClickEnterAccount = {},
        onClickSimulate = {},
        onClickCreateAccount = {},
        onAccessAccountRequest = {}
    )
}
