/*
 * Converts between the session's stored UserLoginData and the common UserLogin model in both
 * directions, copying the same eight fields by name without transformation, so a field added to
 * either class must be mapped in both functions.
 */
package br.com.taltario.feature.configuracoes.mappers

import br.com.taltario.common.models.user.UserLogin
import br.com.taltario.feature.coresession.entities.UserLoginData

fun UserLoginData.toUserLogin(): UserLogin {
    return UserLogin(
        cpf = this.cpf,
        name = this.name,
        password = this.password,
        planId = this.planId,
        codeInstitute = this.codeInstitute,
        companyId = this.companyId,
        isBiometric = this.isBiometric,
        lastLogin = this.lastLogin,
    )
}

/**
 * This is the inverse of toUserLogin, and its field list mirrors that function.
 */
fun UserLogin.toUserLoginData(): UserLoginData {
    return UserLoginData(
        cpf = this.cpf,
        name = this.name,
        password = this.password,
        planId = this.planId,
        codeInstitute = this.codeInstitute,
        companyId = this.companyId,
        isBiometric = this.isBiometric,
        lastLogin = this.lastLogin,
    )
}
