/*
 * Gson model for a response whose "arquivo" object carries a file id, title and temporary URL;
 * every field is nullable, so absent keys stay null.
 */
package br.com.taltario.common.models.profitability

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LaminaFile {

    @SerializedName("arquivo")
    var file: File? = null

    data class File(

        @SerializedName("idArquivo")
        @Expose
        var fileId: String? = null,

        @SerializedName("titulo")
        @Expose
        var title: String? = null,

        @SerializedName("urlTemporaria")
        @Expose
        var url: String? = null
    )
}
