/*
 * A quiz with an id, a name and its list of Questions, each carrying scored Options.
 */
package br.com.taltario.common.models.simulateprofile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Question(
  @Expose
  @SerializedName("id") val id: Int? = null,
  @Expose
  @SerializedName("nome") val name: String? = null,
  @Expose
  @SerializedName("questoes") val questions: List<Questions>? = null
)
