/*
 * Gson mapping for the personal-data response: the outer dadosPessoais object holds the name, CPF,
 * email and an optional main mobile phone.
 */
package br.com.taltario.feature.quantadadospessoais.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PersonalDataResult {

    /**
     * Stays null when the response has no dadosPessoais key, so readers must handle its absence.
     */
    @SerializedName("dadosPessoais")
    var personalData : PersonalData? = null

    data class PersonalData (
        @Expose
        @SerializedName("nomeCompleto")
        var completeName:String,

        @Expose
        @SerializedName("cpf")
        var cpf:String,

        @Expose
        @SerializedName("emailPrincipal")
        var email:String,

        @Expose
        @SerializedName("celularPrincipal")
        var mainPhone:MainPhone? = null,
    )

    /**
     * The number is kept as separate ddi, ddd and telefone numeric parts, so leading zeros are not
     * preserved.
     */
    data class MainPhone (
        @Expose
        @SerializedName("ddi")
        var ddi:Int,

        @Expose
        @SerializedName("ddd")
        var ddd:Int,

        @Expose
        @SerializedName("telefone")
        var phone:Long,

        )

}
