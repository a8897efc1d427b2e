/*
 * Gson model for a "laminas" array, each entry pairing a file reference with a measurement date
 * and profile and plan ids, all null when absent.
 */
package br.com.taltario.common.models.profitability

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Laminas {
    @SerializedName("laminas")
    var laminas: List<Lamina>? = null

    data class Lamina(

        @SerializedName("arquivo")
        @Expose
        var file: File? = null,

        @SerializedName("dataMedicao")
        @Expose
        var measurementDate: String? = null,

        @SerializedName("idPerfil")
        @Expose
        var idProfile: String? = null,

        @SerializedName("idPlano")
        @Expose
        var idPlan: String? = null
    )

    /**
     * Unlike LaminaFile.File, this type reads "nome" and has no title or temporary URL.
     */
    data class File(

        @SerializedName("idArquivo")
        @Expose
        var fileId: String? = null,

        @SerializedName("nome")
        @Expose
        var fileName: String? = null
    )

}
