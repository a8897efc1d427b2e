/*
 * Channel reference with an id and a name, read from the JSON keys idCanal and nome.
 */
package br.com.taltario.common.models.simulateprofile

import com.google.gson.annotations.SerializedName

data class Canal(
  @SerializedName("idCanal") val canalId: Int? = 0,
  @SerializedName("nome") val name: String? = null
)
