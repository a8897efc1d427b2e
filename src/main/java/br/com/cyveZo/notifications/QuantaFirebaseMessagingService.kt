/*
 * Firebase messaging entry point that turns incoming pushes into local notifications through
 * NotificationAppManager. It reads title, body and deep link from the notification payload or from
 * pinpoint-keyed data.
 */
package br.com.cyveZo.notifications

import br.com.taltario.common.utils.TokenHolder
import br.com.taltario.feature.coresession.CoreSession
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.inject

class QuantaFirebaseMessagingService : FirebaseMessagingService() {

    private val tokenHolder: TokenHolder by inject()
    private val coreSession: CoreSession by inject()

    /**
     * Reading the injected properties here resolves them from Koin while the service is being
     * constructed, so Koin must already be started.
     */
    private val notificationManager = NotificationAppManager(this, coreSession, tokenHolder)

    override fun onNewToken(token: String) {
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.notification != null) {
            remoteMessage.notification?.let {
                sendNotification(
                    it.title ?: "",
                    it.body ?: "",
                    remoteMessage.data["action"]
                )
            }
        } else if (remoteMessage.data.isNotEmpty() && remoteMessage.data.size > 2) {
            sendNotification(
                title = remoteMessage.data["pinpoint.notification.title"] ?: "",
                message = remoteMessage.data["pinpoint.notification.body"] ?: "",
                deepLinkAction = remoteMessage.data["pinpoint.url"]
            )
        }
    }

    private fun sendNotification(title: String, message: String, deepLinkAction: String?) {
        notificationManager.sendNotification(
            title = title,
            message = message,
            deepLinkUrl = deepLinkAction
        )
    }

}
