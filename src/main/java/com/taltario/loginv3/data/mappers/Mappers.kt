/*
 * Converts login user records between the common model and the core-session entity by copying the
 * same eight fields one to one in each direction, singly or as lists.
 */
package com.taltario.loginv3.data.mappers

import br.com.taltario.common.models.user.UserLogin
import br.com.taltario.feature.coresession.entities.UserLoginData

/**
 * A field-for-field copy with no defaults or checks, so null or empty values pass through
 * unchanged.
 */
internal fun UserLoginData.toUserLogin(): UserLogin {
    return UserLogin(
        cpf = cpf,
        name = name,
        password = password,
        planId = planId,
        codeInstitute = codeInstitute,
        companyId = companyId,
        isBiometric = isBiometric,
        lastLogin = lastLogin
    )
}

internal fun UserLogin.toUserLoginData(): UserLoginData {
    return UserLoginData(
        cpf = cpf,
        name = name,
        password = password,
        planId = planId,
        codeInstitute = codeInstitute,
        companyId = companyId,
        isBiometric = isBiometric,
        lastLogin = lastLogin
    )
}

/**
 * An empty input gives an empty list, and element order is kept.
 */
internal fun List<UserLogin>.toUserLoginData(): List<UserLoginData> {
    return this.map {
        it.toUserLoginData()
    }.toMutableList()
}

/**
 * The result is a MutableList exposed as a read-only List, with one mapped element per input.
 */
internal fun List<UserLoginData>.toUserLoginDataList(): List<UserLogin> {
    return this.map {
        it.toUserLogin()
    }.toMutableList()
}
