/*
 * Holds the death and disability cover limits for one person, each with a minimum, maximum and
 * ideal monthly contribution, plus that person's proponent data. Gson fills the fields from the
 * JSON keys named in @SerializedName, and every field is nullable, so a missing key leaves it
 * null.
 */
package br.com.quararo.familiarprotection.data.models.riskCover.singleRisk

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SimpleRiskLimits {

    @SerializedName("morte")
    var death: Risk? = null

    @SerializedName("invalidez")
    var disability: Risk? = null

    @SerializedName("proponente")
    var proponent: Proponent? = null


    /**
     * Birth date and gender stay raw strings, and numeric fields stay null when their key is
     * absent.
     */
    data class Proponent(
        @SerializedName("cpf")
        @Expose
        var cpf: String? = null,

        @SerializedName("sexo")
        @Expose
        var gender: String? = null,

        @SerializedName("dataNascimento")
        @Expose
        var bornDate: String? = null,

        @SerializedName("codigoOcupacao")
        @Expose
        var idOccupation: Int? = null,

        @SerializedName("valorRendaDeclarada")
        @Expose
        var currentIncome: Double? = null,

        @SerializedName("codPlano")
        @Expose
        var idPlan: Int? = null,

        @SerializedName("multiplicadorIdeal")
        @Expose
        var idealMultiplier: Int? = null,
    )

    data class Risk(
        @SerializedName("minimo")
        @Expose
        var minimum: RiskValues? = null,

        @SerializedName("maximo")
        @Expose
        var max: RiskValues? = null,

        @SerializedName("ideal")
        @Expose
        var ideal: RiskValues? = null
    )

    data class RiskValues(
        @SerializedName("valorContribuicaoMensal")
        val monthlyContribution: Double? = null
    )

    /**
     * Gives 77 only when gender is exactly "Masc"; a null proponent, a null gender or any other
     * spelling or case gives 70.
     */
    fun getCodGender(): Int {
        return if (proponent?.gender == "Masc") 77 else 70
    }

}
