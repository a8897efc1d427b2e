/*
 * Answers whether notifications are enabled by wrapping the given context in
 * NotificationManagerCompat and delegating to the areNotificationsFullyEnabled extension.
 */
package br.com.taltario.common.models.mixpanel.notificationstatus

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import unnamed.areNotificationsFullyEnabled

class NotificationStatusManager(private val context: Context) {
    fun notificationAreEnabled(): Boolean {
        val notificationManager =  NotificationManagerCompat.from(context)
        return notificationManager.areNotificationsFullyEnabled()
    }
}
