/*
 * Lists the section key strings read from the "sessoes" JSON key.
 */
package br.com.taltario.feature.inicio.data.model

import com.google.gson.annotations.SerializedName

data class DashboardSection(
    @SerializedName("sessoes")
    val sessoes: List<String>? = emptyList()
)
