/*
 * Account-creation result; idUsuario stays null if the JSON lacks that field.
 */
package com.taltario.criarcontav2.data.model

import com.google.gson.annotations.SerializedName

data class IdUsuario(
    @SerializedName("idUsuario")
    val idUsuario: Int? = null
)
