/*
 * Gson model wrapping a single non-null integer sent as idEmpresa.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

data class Empregador(
    @SerializedName("idEmpresa") val idEmpresa: Int
)
