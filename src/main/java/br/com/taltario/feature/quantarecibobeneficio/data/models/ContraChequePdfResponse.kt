/*
 * Gson model that wraps the pay slip's file id under contraChequePdf.
 */
package br.com.taltario.feature.quantarecibobeneficio.data.models

import com.google.gson.annotations.SerializedName

data class ContraChequePdfResponse(
    @SerializedName("contraChequePdf")
    var contraChequePdf: IdArquivo
)
