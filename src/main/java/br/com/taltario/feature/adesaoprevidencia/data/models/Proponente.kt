/*
 * Describes the applicant as one Gson-mapped object whose nested model types become nested JSON
 * objects. Birth date and investor profile stay plain strings, so nothing here parses them.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

/**
 * The null defaults on telefone, parentesco, responsavelLegal and vinculo only let Kotlin callers
 * omit those arguments. Gson does not check Kotlin nullability, so a missing JSON key can still
 * leave a non-null field such as cpf holding null.
 */
data class Proponente(
    @SerializedName("cpf")
    val cpf: String,
    @SerializedName("nomeCompleto")
    val nomeCompleto: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("dataNascimento")
    val dataNascimento: String?,
    @SerializedName("politicamenteExposto")
    val politicamenteExposto: Boolean,
    @SerializedName("rendaDeclarada")
    val rendaDeclarada: Double?,
    @SerializedName("perfilInvestidor")
    val perfilInvestidor: String?,
    @SerializedName("ocupacao")
    val ocupacao: ProponenteOcupacao,
    @SerializedName("naturalidade")
    val naturalidade: Naturalidade?,
    @SerializedName("nacionalidade")
    val nacionalidade: Nacionalidade,
    @SerializedName("estadoCivil")
    val estadoCivil: EstadoCivil,
    @SerializedName("sexo")
    val sexo: Sexo,
    @SerializedName("consentimento")
    val consentimento: Consentimento,
    @SerializedName("telefone")
    val telefone: Telefone? = null,
    @SerializedName("endereco")
    val endereco: Endereco?,
    @SerializedName("parentesco")
    val parentesco: Parentesco? = null,
    @SerializedName("responsavelLegal")
    val responsavelLegal: ResponsavelLegal? = null,
    @SerializedName("vinculo")
    val vinculo: Vinculo? = null
)
