/*
 * Response envelope whose tabelaTributacao key Gson maps onto the table model.
 */
package br.com.taltario.feature.escolhertributacao.data.models

import com.google.gson.annotations.SerializedName

data class TableTaxationResponse(

    @SerializedName("tabelaTributacao")
    val tableTaxation: TableTaxation
)
