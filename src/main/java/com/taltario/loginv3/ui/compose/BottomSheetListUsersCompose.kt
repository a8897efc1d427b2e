/*
 * Shows a modal bottom sheet that lists saved login users and lets the person pick one or go to a
 * separate account entry. Each row shows a user's name and masked CPF, and tapping it passes that
 * user's stored credentials and plan id to the caller. A button below the list triggers a
 * different callback. Dismissing the sheet is reported through its own callback, so the caller
 * decides whether to hide it.
 */
package com.taltario.loginv3.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import br.com.taltario.common.extensions.capitalizeWords
import br.com.taltario.common.extensions.toCPFFormattedMask
import br.com.taltario.common.models.login.DataUser
import br.com.taltario.common.view.buttons.QuantaButtonGreenTransparent

import com.taltario.loginv3.ui.R

/**
 * Missing fields never reach the callbacks as null: a null CPF or password becomes an empty string
 * and a null plan id becomes 0. The list is rendered in the order given.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetListUsersCompose(
    listUser: List<DataUser>,
    onDismissRequest: () -> Unit,
    onClickAccessAccount: (String, String, Int) -> Unit,
    onClickEnterAccount: () -> Unit,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height, with no
    // half-open step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        sheetState = sheetState,
    ) {
        // The 400dp height cap works with the list's weight. With many users the list shrinks and
        // scrolls, so the title and the button stay on screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 400.dp)
        ) {
            Text(
                text = stringResource(R.string.login_v3_bottom_sheet_title_list_user),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = colorResource(R.color.dark_blue),
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.height(16.dp))
            // With more than two users the list takes the remaining height and scrolls
            LazyColumn(
                modifier = if (listUser.size > 2)
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                else Modifier.fillMaxWidth()
            ) {
                // The index is used only to tell the last row from the others, for padding and for
                // the divider.
                itemsIndexed(listUser) { index, item ->
                    Column {
                        // Padding comes before clickable, so the 24dp side margins and the 16dp
                        // top margin are outside the touch area.
                        Row(
                            modifier = Modifier
                                .padding(
                                    start = 24.dp,
                                    top = 16.dp,
                                    end = 24.dp
                                )
                                .clickable(
                                    onClick = {
                                        val cpf = item?.cpf.orEmpty()
                                        val password = item?.password.orEmpty()
                                        val planId = item?.planId ?: 0
                                        onClickAccessAccount(
                                            cpf,
                                            password,
                                            planId
                                        )
                                    }
                                )
                        ) {
                            // Every row but the last gets 16dp of extra top padding. With three
                            // users, rows 0 and 1 get 16dp and row 2 gets 0dp, on top of the Row's
                            // own 16dp top padding.
                            Column(
                                modifier = Modifier.padding(
                                    top = if (index < listUser.size - 1) 16.dp else 0.dp,
                                    bottom = 16.dp
                                )
                            ) {
                                // A null name shows as an empty line instead of failing.
                                Text(
                                    text = item?.name?.capitalizeWords().orEmpty(),
                                    color = colorResource(R.color.dark_blue),
                                    style = MaterialTheme.typography.bodyLarge
                                )
                                // The CPF is shown through the formatting mask, while the click
                                // handler sends the raw CPF string.
                                Text(
                                    text = item?.cpf?.toCPFFormattedMask().orEmpty(),
                                    color = colorResource(R.color.dark_blue),
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                            // The weighted spacer fills the free width, which pushes the arrow
                            // icon to the row's end edge.
                            Spacer(modifier = Modifier.weight(1f))
                            Icon(
                                painter = painterResource(R.drawable.ic_forward),
                                contentDescription = "seta para frente",
                                modifier = Modifier
                                    .padding(top = 8.dp)
                                    .size(24.dp),
                                tint = colorResource(id = R.color.text_green),
                            )
                        }
                        // Dividers go only between rows, so three users produce two dividers and
                        // none after the last entry.
                        if (index < listUser.size - 1)
                            Divider(color = colorResource(R.color.light_gray90))
                    }
                }
            }
            // The spacer and button sit outside the LazyColumn, so they stay below the list rather
            // than scrolling with it.
            Spacer(modifier = Modifier.height(16.dp))
            // The click handler is passed through without a wrapper and receives no user data.
            QuantaButtonGreenTransparent(
                buttonName = stringResource(R.string.login_v3_bottom_sheet_title_button),
                onClickListener = onClickEnterAccount
            )
            // This bottom spacing keeps the button off the bottom edge of the sheet.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
