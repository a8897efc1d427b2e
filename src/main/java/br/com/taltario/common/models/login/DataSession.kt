/*
 * Gson model of the logged-in user's session: birth date, name, main email, phone and address,
 * plus every plan enrollment.
 */
package br.com.taltario.common.models.login

import br.com.taltario.common.models.MainAddress
import br.com.taltario.common.models.Phone

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson can still leave mainAddress or accessions null when the JSON omits them, despite their
 * non-null types.
 */
data class DataSession(
    @field:Expose
    @field:SerializedName("dataNascimento")
    val bornDate: String?,
    @field:Expose
    @field:SerializedName("nome")
    val name: String?,
    @field:Expose
    @field:SerializedName("emailPrincipal")
    val mainMail: String?,
    @field:Expose
    @field:SerializedName("telefonePrincipal")
    val mainPhone: Phone?,
    @field:Expose
    @field:SerializedName("enderecoPrincipal")
    val mainAddress: MainAddress,
    @field:Expose
    @field:SerializedName("adesoes")
    val accessions: List<Accessions>

)
