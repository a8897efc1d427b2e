/*
 * Gson model of the parameters response. Death and disability risks each hold minimum, maximum and
 * ideal value sets, next to the proponent's echoed data. Every field is nullable with a null
 * default, so a key missing from the JSON leaves null.
 */
package br.com.taltario.simularprotecaofamiliar.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductsProtectionFamiliar {

    @SerializedName("morte")
    var death: Risk? = null

    @SerializedName("invalidez")
    var disability: Risk? = null

    @SerializedName("proponente")
    var proponent: Proponent? = null

    data class Risk(

        @Expose
        @SerializedName("minimo")
        var minimum: RiskValues? = null,

        @Expose
        @SerializedName("maximo")
        var max: RiskValues? = null,

        @Expose
        @SerializedName("ideal")
        var ideal: RiskValues? = null
    )

    /**
     * One value set pairs the monthly contribution with the insured capital it buys, both as
     * nullable Double.
     */
    data class RiskValues(

        @Expose
        @SerializedName("valorContribuicaoMensal")
        var monthlyContribution: Double? = null,

        @Expose
        @SerializedName("valorCapitalSegurado")
        var insuredCapital: Double? = null
    )

    /**
     * Mirrors the query values sent by getProductsProtectionFamiliar, with the income key here
     * being valorRendaDeclarada and extra gender and idealMultiplier fields.
     */
    data class Proponent(

        @Expose
        @SerializedName("cpf")
        var cpf: String? = null,

        @Expose
        @SerializedName("sexo")
        var gender: String? = null,

        @Expose
        @SerializedName("dataNascimento")
        var bornDate: String? = null,

        @Expose
        @SerializedName("codigoOcupacao")
        var idOccupation: Int? = null,

        @Expose
        @SerializedName("valorRendaDeclarada")
        var currentIncome: Double? = null,

        @Expose
        @SerializedName("codPlano")
        var idPlan: Int? = null,

        @Expose
        @SerializedName("multiplicadorIdeal")
        var idealMultiplier: Int? = null
    )
}
