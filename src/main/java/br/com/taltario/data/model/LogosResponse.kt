/*
 * Wraps the logos JSON object; serializing it needs Logos serializable too.
 */
package br.com.taltario.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LogosResponse (
    @SerializedName("logos")
    val logos: Logos
) : Serializable
