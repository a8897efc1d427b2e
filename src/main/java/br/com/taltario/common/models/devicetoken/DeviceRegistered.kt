/*
 * Wraps one Device, read from or written to the JSON key device.
 */
package br.com.taltario.common.models.devicetoken

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceRegistered(
    @SerializedName("device")
    val device: Device,
) : Serializable
