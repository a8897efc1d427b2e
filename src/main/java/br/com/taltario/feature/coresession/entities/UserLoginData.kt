/*
 * Serializable login snapshot where all fields except isBiometric and lastLogin are optional, so
 * those two must always be supplied.
 */
package br.com.taltario.feature.coresession.entities

import java.io.Serializable

data class UserLoginData(
    val cpf: String? = null,
    val name: String? = null,
    val password: String? = null,
    val planId: Int? = null,
    val codeInstitute: Int? = null,
    val companyId: Int? = null,
    val isBiometric: Boolean,
    val lastLogin: String
) : Serializable
