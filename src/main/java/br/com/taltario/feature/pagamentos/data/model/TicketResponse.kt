/*
 * Carries six optional text values that Gson maps from the JSON names in the annotations.
 */
package br.com.taltario.feature.pagamentos.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so the object can be built with no arguments, and Serializable
 * lets it go through Java serialization.
 */
data class TicketResponse(

  @SerializedName("codigo")
  val codigo: String? = null,

  @SerializedName("conteudo")
  val conteudo: String? = null,

  @SerializedName("idArquivoteca")
  val idArquivoteca: String? = null,

  @SerializedName("copiaCola")
  val copiaCola: String? = null,

  @SerializedName("linhaDigitavel")
  val linhaDigitavel: String? = null,

  @SerializedName("idTituloCobranca")
  val idTituloCobranca: String? = null

) : Serializable
