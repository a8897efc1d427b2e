/*
 * Groups optional login credentials and screen settings into one Serializable object that can be
 * passed around whole.
 */
package com.taltario.loginv3.data.modal

import java.io.Serializable

/**
 * cpf, password, codeInstitute and companyId are var, so they can be filled in after construction;
 * the other properties are fixed once built.
 */
data class CredentialUserManager(
    val plan: Int? = null,
    val name: String? = null,
    var cpf: String? = null,
    var password: String? = null,
    var codeInstitute: Int? = null,
    var companyId: Int? = null,
    val container: Int? = null,
    val logo: Int? = null,
    val titleButton: String? = null,
    val lastLoginData: String? = ""
) : Serializable
