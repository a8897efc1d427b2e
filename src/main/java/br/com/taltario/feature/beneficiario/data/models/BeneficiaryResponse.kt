/*
 * Gson-mapped beneficiary record that the API reads and writes back in lists. Every field is a
 * var, so entries can be edited in place before the update.
 */
package br.com.taltario.feature.beneficiario.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BeneficiaryResponse(
    @SerializedName("nome")
    var nameBeneficiary: String? = null,
    @SerializedName("cpf")
    var cpf: String? = null,
    @SerializedName("idParentesco")
    var kinship: Int? = null,
    @SerializedName("descricaoParentesco")
    var descriptionKinship: String? = null,
    @SerializedName("dataNascimento")
    var bornDate: String? = null,
    @SerializedName("percentualParticipacao")
    var percent: Double = 0.0,
    @SerializedName("idBeneficiario")
    var idBeneficiary: Int? = null,
    @SerializedName("idAdesao")
    var idAdesao: String? = null,
    @SerializedName("urlAvatar")
    var avatar: String? = null,
    @SerializedName("idSexo")
    var gender: Int? = null,
    @SerializedName("descricaoSexo")
    var descriptionGender: String? = null,
    var lock: Boolean? = null
) : Serializable
