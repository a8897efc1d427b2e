/*
 * Gson-mapped session profile that combines personal contact data with the user's list of
 * Accessions.
 */
package br.com.quararo.familiarprotection.data.models

import br.com.taltario.common.models.MainAddress
import br.com.taltario.common.models.Phone

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The birth date is kept as a raw String and is not parsed here. Only the address and the
 * accession list are non-null types, and there are no defaults, so callers must pass every field.
 */
data class DataSession(
    @Expose
    @SerializedName("dataNascimento")
    val bornDate: String?,

    @Expose
    @SerializedName("nome")
    val name: String?,

    @Expose
    @SerializedName("emailPrincipal")
    val mainMail: String?,

    @Expose
    @SerializedName("telefonePrincipal")
    val mainPhone: Phone?,

    @Expose
    @SerializedName("enderecoPrincipal")
    val mainAddress: MainAddress,

    @Expose
    @SerializedName("adesoes")
    val accessions: List<Accessions>
)
