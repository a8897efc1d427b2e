/*
 * One answer choice of a quiz question, with an id, its text and the points it scores.
 */
package br.com.taltario.common.models.simulateprofile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Options(
  @Expose
  @SerializedName("id")
  val idOption: Int? = null,
  @Expose
  @SerializedName("texto")
  val answer: String? = null,
  @Expose
  @SerializedName("pontuacao")
  val score: Int? = null
)
