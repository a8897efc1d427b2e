/*
 * A Gson-mapped device record whose idDevice JSON field is an integer.
 */
package br.com.taltario.common.models.devicetoken

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Device(
    @SerializedName("idDevice")
    val idDevice: Int,
) : Serializable
