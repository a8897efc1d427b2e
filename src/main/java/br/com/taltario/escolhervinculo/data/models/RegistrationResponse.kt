/*
 * Gson maps the JSON field matricula onto the registration string.
 */
package br.com.taltario.escolhervinculo.data.models

import com.google.gson.annotations.SerializedName

data class RegistrationResponse(
    @SerializedName("matricula") val registration: String
)
