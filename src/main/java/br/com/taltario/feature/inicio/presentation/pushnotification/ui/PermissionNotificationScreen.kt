/*
 * Shows a full-screen request for notification permission, choosing between a first-request set of
 * title, description and main button text and a second set once permission is already denied. The
 * chosen texts go to QuantaLayoutDefaultCompose inside a Scaffold. The main button calls
 * onAcceptPermission, and a fixed "later" button calls onReminderLater.
 */
package br.com.taltario.feature.inicio.presentation.pushnotification.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import br.com.taltario.common.view.defaultLayout.QuantaLayoutDefaultCompose
import br.com.taltario.feature.inicio.R

@Composable
fun PermissionNotificationScreen(
    isPermissionAlreadyDenied: Boolean = false,
    onAcceptPermission: () -> Unit,
    onReminderLater: () -> Unit
) {
    // All three if-expressions test the same flag, so the texts always switch together. They hold
    // resource ids, which are only resolved with stringResource inside the Scaffold content.
    val title = if (!isPermissionAlreadyDenied) {
        R.string.allow_notification_title
    } else {
        R.string.force_notification_title
    }
    val description = if (!isPermissionAlreadyDenied) {
        R.string.allow_notification_description
    } else {
        R.string.force_notification_description
    }
    val textButton = if (!isPermissionAlreadyDenied) {
        R.string.btn_allow_notification_text
    } else {
        R.string.btn_force_notification
    }

    // Scaffold's paddingValues are passed on so the layout can apply them.
    Scaffold(
        modifier = Modifier.fillMaxSize()
    ) { paddingValues ->
        QuantaLayoutDefaultCompose(
            image = R.drawable.ic_pri_idea,
            paddingValues = paddingValues,
            title = stringResource(title),
            description = stringResource(description),
            textButton = stringResource(textButton),
            onClickButton = onAcceptPermission,
            secondaryTextButton = stringResource(R.string.registry_later),
            onSecondaryButtonClick = onReminderLater
        )
    }
}

/**
 * Empty callbacks leave the buttons inert in each preview.
 */
@Preview
@Composable
private fun PreviewPermissionNotificationScreenDeniedFalse() {
    PermissionNotificationScreen(
        isPermissionAlreadyDenied = false,
        onAcceptPermission = { },
        onReminderLater = { }
    )
}

@Preview
@Composable
private fun PreviewPermissionNotificationScreenDeniedTrue() {
    PermissionNotificationScreen(
        isPermissionAlreadyDenied = true,
        onAcceptPermission = { },
        onReminderLater = { }
    )
}
