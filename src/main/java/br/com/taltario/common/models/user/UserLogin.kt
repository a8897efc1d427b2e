/*
 * Login record whose fields all default to null except isBiometric and lastLogin, which callers
 * must always supply.
 */
package br.com.taltario.common.models.user

data class UserLogin(
    val cpf: String? = null,
    val name: String? = null,
    val password: String? = null,
    val planId: Int? = null,
    val codeInstitute: Int? = null,
    val companyId: Int?=null,
    val isBiometric: Boolean,
    val lastLogin: String
)
