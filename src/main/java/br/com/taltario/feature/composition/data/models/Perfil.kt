/*
 * Investment profile returned in the initial data; because it implements Serializable, its nested
 * PeriodoData must also be Serializable for Java serialization to work.
 */
package br.com.taltario.feature.composition.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Perfil(
    @SerializedName("id")
    val id: Int,
    @SerializedName("nome")
    val nome: String? = null,
    @SerializedName("cor")
    val cor: String? = null,
    @SerializedName("atual")
    val atual : Boolean? = true,
    @SerializedName("periodoDados")
    val periodoDados : PeriodoData? = null
) : Serializable
