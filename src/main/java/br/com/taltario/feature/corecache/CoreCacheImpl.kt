/*
 * Reads and writes typed preferences in the DataStore taken from the context, implementing
 * CoreCache. Reads are either a blocking one-shot lookup or a continuing Flow, and both fall back
 * to the caller's default when a key is absent. Writes launch in the background and return at
 * once, while removal and clearing suspend until the edit completes.
 */
package br.com.taltario.feature.corecache

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class CoreCacheImpl(
    context: Context,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : CoreCache {
    private val dataSource = context.getDataStore()

    override fun <T : Any> getPreference(key: Preferences.Key<T>, defaultValue: T?): T? {
        var value: T? = defaultValue
        // Blocks the calling thread until the stored value has been read
        runBlocking {
            value =
                withContext(Dispatchers.IO) {
                    // Only the current snapshot is read; an absent key gives defaultValue.
                    dataSource.data.first()[key] ?: defaultValue
                }
        }
        return value
    }

    /**
     * After a read error, every key maps to defaultValue.
     */
    override fun <T : Any> getPreferenceFlow(key: Preferences.Key<T>, defaultValue: T?): Flow<T?> =
        dataSource.data
            .catch {
                // Fall back to empty preferences when reading fails
                emit(emptyPreferences())
            }
            .map { preferences ->
                preferences[key] ?: defaultValue
            }

    override fun <T : Any> putPreference(key: Preferences.Key<T>, value: T?) {
        // The write isn't awaited, so an immediate read may still see the old value.
        CoroutineScope(defaultDispatcher).launch {
            // A null value leaves an existing entry untouched.
            dataSource.edit { preferences -> if (value != null) preferences[key] = value }
        }
    }

    override suspend fun <T : Any> removePreference(key: Preferences.Key<T>) {
        dataSource.edit { it.remove(key) }
    }

    override suspend fun clearAllPreference() {
        dataSource.edit {  it.clear() }
    }
}
