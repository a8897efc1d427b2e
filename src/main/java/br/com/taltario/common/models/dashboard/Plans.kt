/*
 * Gson model carrying a single plan name, read from the JSON key "nome".
 */
package br.com.taltario.common.models.dashboard

import com.google.gson.annotations.SerializedName

data class Plans(

    @SerializedName("nome")
    var planName: String? = null
)
