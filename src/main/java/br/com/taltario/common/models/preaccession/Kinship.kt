/*
 * Gson-mapped record built from the "id", "idAtena" and "nome" keys, with all three fields
 * required.
 */
package br.com.taltario.common.models.preaccession

import com.google.gson.annotations.SerializedName

data class Kinship(
    @SerializedName("id")
    val id : Int,
    @SerializedName("idAtena")
    val idAtena : Int,
    @SerializedName("nome")
    val name : String,
)
