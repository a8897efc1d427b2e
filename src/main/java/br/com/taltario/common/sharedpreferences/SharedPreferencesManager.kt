/*
 * Stores a login count and notification-prompt flags in the private "local_prefs" preferences
 * file, and each read falls back to 0 or false when its key is absent. Writes use apply, so memory
 * updates at once and disk is written in the background. updateLoginCount raises the count and
 * then clears the notification-screen-visible flag, so that flag starts over on each counted
 * login.
 */
package br.com.taltario.common.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SharedPreferencesManager(
    context: Context,
) {
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("local_prefs", Context.MODE_PRIVATE)
    private val loginCount: Int
        get() = sharedPreferences.getInt(LOGIN_COUNT_KEY, 0)

    fun updateLoginCount() {
        // Read once before the write; with no key stored yet it is 0, so the first call stores 1.
        val loginCount = loginCount
        sharedPreferences
            .edit()
            .putInt(LOGIN_COUNT_KEY, loginCount + 1)
            .apply()
        // Resets the visible flag, so the notification screen counts as not yet shown for this
        // login.
        notificationScreenAlreadyVisible(false)
    }

    /**
     * Same read as the private loginCount getter.
     */
    fun getLoginCountValue(): Int = sharedPreferences.getInt(LOGIN_COUNT_KEY, 0)

    fun saveDeniedNotificationByUser(isDenied: Boolean) {
        sharedPreferences
            .edit()
            .putBoolean(IS_DENIED_NOTIFICATION, isDenied)
            .apply()
    }

    fun rememberMeLater(isRememberMe: Boolean) {
        sharedPreferences
            .edit()
            .putBoolean(REMEMBER_ME_LATER, isRememberMe)
            .apply()
    }

    fun isAlreadyNotificationGranted() =
        sharedPreferences.getBoolean(
            NOTIFICATION_ALLOWED,
            false,
        )

    fun isDeniedPopUpNotification() =
        sharedPreferences.getBoolean(
            IS_DENIED_NOTIFICATION,
            false,
        )

    fun setNotificationGranted(notificationEnabled: Boolean = false) {
        sharedPreferences.edit().putBoolean(NOTIFICATION_ALLOWED, notificationEnabled).apply()
    }

    fun notificationScreenAlreadyVisible(isVisible: Boolean = false) {
        // The write runs in a new IO-dispatcher coroutine, so it may land after this method
        // returns, and a read right after the call can still see the old value; callers have
        // nothing to wait on.
        CoroutineScope(Dispatchers.IO).launch {
            sharedPreferences
                .edit()
                .putBoolean(NOTIFICATION_SCREEN_VISIBLE_ALREADY, isVisible)
                .apply()
        }
    }

    fun isNotificationScreenAlreadyVisible() =
        sharedPreferences.getBoolean(
            NOTIFICATION_SCREEN_VISIBLE_ALREADY,
            false,
        )

    companion object {
        private const val LOGIN_COUNT_KEY = "login_count"
        private const val IS_DENIED_NOTIFICATION = "IS_DENIED_NOTIFICATION"
        private const val REMEMBER_ME_LATER = "REMEMBER_ME_LATER"
        private const val NOTIFICATION_SCREEN_VISIBLE_ALREADY = "NOTIFICATION_SCREEN_VISIBLE_ALREADY"
        private const val NOTIFICATION_ALLOWED = "NOTIFICATION_ALLOWED"
    }
}
