/*
 * Builds and posts one system notification whose tap opens whatever activity the navigator picks
 * from login state and an optional deep link. sendNotification resolves that intent, wraps it in a
 * PendingIntent, picks color and icon by SDK level and attaches a bundled sound. On O and later it
 * registers the shared channel before posting. isUserLogged needs both a non-empty session cpf and
 * a transaction token.
 */
package br.com.cyveZo.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import br.com.taltario.common.utils.TokenHolder
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.quanta.app.QuantaAppNavigator
import br.com.taltario.feature.quanta.deeplink.toDeepLinkArgs
import br.com.cyveZo.R

/**
 * Fixed request code; with FLAG_UPDATE_CURRENT a matching earlier PendingIntent is updated in
 * place rather than a new one being created.
 */
private const val RESULT_NOTIFICATION_CODE = 1

class NotificationAppManager(
    private val context: Context,
    private val coreSession: CoreSession,
    private val tokenHolder: TokenHolder,
) {

    fun sendNotification(title: String, message: String, deepLinkUrl: String?) {
        // A null deepLinkUrl passes null args, so the navigator chooses the destination from login
        // state alone.
        val intent = QuantaAppNavigator.getInstance(context).handlerPendingNotifications(
            isUserLogged(),
            deepLinkUrl?.let { Uri.parse(it).toDeepLinkArgs() }
        )

        val pendingIntent = PendingIntent.getActivity(
            /* context = */ context,
            /* requestCode = */ RESULT_NOTIFICATION_CODE,
            /* intent = */ intent,
            /* flags = */ PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Bundled raw sound as a resource URI, used by both the builder and the channel, which
        // controls the sound on O and later.
        val soundUri = Uri.parse(
            "android.resource://${context.packageName}/${R.raw.quanta_sfx_notification}"
        )

        val notificationBuilder = NotificationCompat.Builder(context, "quanta_default_channel")
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setColor(
                ContextCompat.getColor(
                    context,
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                        android.R.color.transparent
                    } else {
                        R.color.white
                    }
                )
            )
            .setSound(
                soundUri,
                AudioManager.STREAM_NOTIFICATION
            )
            .setSmallIcon(
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                    R.mipmap.ic_launcher_round
                } else {
                    R.drawable.ic_quanta_notification
                }
            )
            .setContentIntent(pendingIntent)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Recreating an existing channel does not change its sound or importance, so changing the
        // sound later needs a new channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "quanta_default_channel",
                "quanta_default_channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.setSound(
                soundUri,
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Fixed id 0 means each new message replaces the previous notification instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    private fun isUserLogged(): Boolean {
        return try {
            // Any exception from the session or token lookup counts as logged out, as does an
            // empty or missing cpf.
            val userCpf = coreSession.getSessionUser?.cpf
            val hasCpf = userCpf?.isNotEmpty() == true
            val hasToken = tokenHolder.getTransactionToken() != null
            hasCpf  && hasToken
        } catch (ex: Exception) {
            false
        }
    }

}
