/*
 * Carries the id of one rescue request, read from the "idResgate" key.
 */
package br.com.taltario.feature.simularresgate.data.model

import com.google.gson.annotations.SerializedName

class RescueSolicitation(

    @SerializedName("idResgate")
    val rescueID: Int

)
