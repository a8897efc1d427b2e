/*
 * Gson-mapped body that pairs a notification id with a cpf, both nullable.
 */
package br.com.taltario.feature.inicio.data.model

import com.google.gson.annotations.SerializedName

data class ReadNotification(
    @SerializedName("notificacaoId")
    var notificacaoId: Int? = null,
    @SerializedName("cpf")
    val cpf: String? = null,
)
