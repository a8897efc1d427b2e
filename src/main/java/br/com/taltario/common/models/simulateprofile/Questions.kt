/*
 * A single quiz question with its id, its prompt under pergunta and its answer Options under
 * opcoes.
 */
package br.com.taltario.common.models.simulateprofile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Questions(
  @Expose
  @SerializedName("id")
  val idQuestion: Int? = null,
  @Expose
  @SerializedName("pergunta")
  val question: String? = null,
  @Expose
  @SerializedName("opcoes")
  val options: List<Options>? = null
)
