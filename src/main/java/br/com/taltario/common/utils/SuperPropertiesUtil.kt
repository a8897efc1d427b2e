package br.com.taltario.common.utils

import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothManager
import android.content.Context

/**
 * Device facts sent with the analytics super properties.
 */
class SuperPropertiesUtil(private val context: Context) {

    /**
     * Whether a wrist watch is among the paired Bluetooth devices. Without Bluetooth, or without
     * the permission to read paired devices, this is false.
     */
    fun isWatchPaired(): Boolean = try {
        val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter
        adapter?.bondedDevices.orEmpty().any {
            it.bluetoothClass?.deviceClass == BluetoothClass.Device.WEARABLE_WRIST_WATCH
        }
    } catch (e: SecurityException) {
        false
    }

    /** The user's font scale setting (1.0 is the default size). */
    fun provideFontScale(): Float = context.resources.configuration.fontScale
}
