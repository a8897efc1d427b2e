/*
 * Payload of three strings that Gson reads from the JSON keys empresa, instituidor and plano.
 */
package br.com.taltario.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Logos (
    @SerializedName("empresa")
    val empresa: String,

    @SerializedName("instituidor")
    val instituidor: String,

    @SerializedName("plano")
    val plano: String
): Serializable
