package br.com.taltario.feature.corecache

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow

/**
 * LocalPreferences Storage Helper.
 */
interface CoreCache {
    /**
     * Puts new preference [value]
     */
    fun <T : Any> putPreference(key: Preferences.Key<T>, value: T?)

    /**
     * Gets preference by [key] and [defaultValue]
     */
    fun <T : Any> getPreference(key: Preferences.Key<T>, defaultValue: T? = null): T?

    /**
     * Gets preference by [key] and [defaultValue] as [Flow]
     */
    fun <T : Any> getPreferenceFlow(key: Preferences.Key<T>, defaultValue: T? = null): Flow<T?>

    /**
     * Removes preference by [key]
     */
    suspend fun <T : Any> removePreference(key: Preferences.Key<T>)

    /**
     * Clears all preferences
     */
    suspend fun clearAllPreference()
}
