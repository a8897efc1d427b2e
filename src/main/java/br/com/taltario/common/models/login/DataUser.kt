/*
 * Holds a user's login details and builds keys from three optional ids, each key being the id
 * followed by a fixed suffix.
 */
package br.com.taltario.common.models.login

data class DataUser(
    var name: String? = null, var cpf: String? = null, var password: String? = null,
    val planId: Int? = null, val codeInstitute: Int? = null, val companyId: Int? = null,
    var isBiometric: Boolean? = null, var lastLoginData: String? = ""
) {
    fun companyKey(): String? {
        // With companyId 7 this returns "7empresa"; a null companyId gives null instead of a key.
        return companyId?.let {
            "${companyId}empresa"
        }
    }

    fun codeInstituteKey(): String? {
        return codeInstitute?.let {
            "${codeInstitute}instituidor"
        }
    }

    fun planoKey(): String? {
        return planId?.let {
            "${planId}plano"
        }
    }
}
