/*
 * Gson model combining two nullable strings with a nullable GrauParentesco, serialized as an inner
 * JSON object.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

data class Parentesco(
    @SerializedName("cpf") val cpf: String?,
    @SerializedName("nomeCompleto") val nomeCompleto: String?,
    @SerializedName("grauParentesco") val grauParentesco: GrauParentesco?,
)
