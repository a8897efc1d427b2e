package br.com.taltario.feature.corecache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * One preferences file for the whole app; the delegate keeps a single DataStore per process, as
 * DataStore requires.
 */
private val Context.coreCacheDataStore: DataStore<Preferences> by preferencesDataStore(name = "core_cache")

fun Context.getDataStore(): DataStore<Preferences> = applicationContext.coreCacheDataStore
