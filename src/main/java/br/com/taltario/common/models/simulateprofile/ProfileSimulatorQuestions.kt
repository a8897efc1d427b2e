/*
 * Wraps the quiz found under the JSON key questionario, and stays null when that key is absent.
 */
package br.com.taltario.common.models.simulateprofile

import com.google.gson.annotations.SerializedName

data class ProfileSimulatorQuestions(
  @SerializedName("questionario") val quiz: Question? = null
)
