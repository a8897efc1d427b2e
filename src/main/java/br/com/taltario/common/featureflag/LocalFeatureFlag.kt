/*
 * Keeps three on/off flags in the app-private preferences file "local_prefs", each under its own
 * key. Save methods write through one shared editor with apply, and reads return false for any
 * flag never saved, so every flag starts off.
 */
package br.com.taltario.common.featureflag

import android.content.Context
import android.content.SharedPreferences

class LocalFeatureFlag(context: Context) {

    private val preferences: SharedPreferences = context
        .getSharedPreferences("local_prefs", Context.MODE_PRIVATE)
    /**
     * One editor serves the object's whole life, and each save puts one key and applies it, so the
     * new value is readable at once while the disk write runs in the background.
     */
    private val prefsEditor = preferences.edit()

    fun saveProfileMigration(isEnabled: Boolean) {
        prefsEditor.putBoolean(MIGRATION_PROFILE_PREFERENCES, isEnabled).apply()
    }

    fun getProfileMigration(): Boolean {
        return preferences.getBoolean(MIGRATION_PROFILE_PREFERENCES, false)
    }

    fun savePaymentWay(isEnabled: Boolean) {
        prefsEditor.putBoolean(PAYMENT_WAY_PREFERENCES, isEnabled).apply()
    }

    fun getPaymentWay(): Boolean {
        return preferences.getBoolean(PAYMENT_WAY_PREFERENCES, false)
    }

    fun saveSecurityTime(isEnabled: Boolean) {
        prefsEditor.putBoolean(SECURITY_TIME_PREFERENCES, isEnabled).apply()
    }

    fun getSecurityTime(): Boolean {
        return preferences.getBoolean(SECURITY_TIME_PREFERENCES, false)
    }

    // The same flags in property form, as the toggle screen and the validation flow read them.
    val profileMigration: Boolean
        @JvmName("profileMigration") get() = getProfileMigration()

    val paymentWay: Boolean
        @JvmName("paymentWay") get() = getPaymentWay()

    val securityTime: Boolean
        @JvmName("securityTime") get() = getSecurityTime()

    companion object {
        private const val MIGRATION_PROFILE_PREFERENCES = "MIGRATION_PROFILE_PREFERENCES"
        private const val PAYMENT_WAY_PREFERENCES = "PAYMENT_WAY_PREFERENCES"
        private const val SECURITY_TIME_PREFERENCES = "SECURITY_TIME_PREFERENCES"
    }

}
