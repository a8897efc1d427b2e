/*
 * Holds a state's abbreviation and name, read from the JSON keys "sigla" and "nome".
 */
package br.com.taltario.common.models

import com.google.gson.annotations.SerializedName

data class State(
    @SerializedName("sigla")
    var initials: String?,

    @SerializedName("nome")
    var name: String?,
)
