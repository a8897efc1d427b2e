/*
 * Keeps a locally cached list of users in step with login results, keyed by cpf. Each method reads
 * the whole list from LocalDataCache, changes it in memory and writes the whole list back, so no
 * user state is kept between calls. getCredentialLocal serves the biometric entries as DataUser.
 * The two writers add or update entries located through findUser.
 */
package com.taltario.loginv3.data.usecase

import br.com.taltario.common.models.login.DataUser
import br.com.taltario.common.models.user.UserLogin
import br.com.taltario.common.models.user.UserLoginCache
import br.com.taltario.common.repository.local.LocalDataCache
import br.com.taltario.common.utils.NewDateUtils
import br.com.taltario.feature.coresession.CoreSession

import com.taltario.loginv3.data.modal.CredentialUserManager

class LoginV3CredentialManagerUseCase(
    private val localDataCache: LocalDataCache,
    private val coreSession: CoreSession,
) {
    fun getCredentialLocal(): List<DataUser> {
        val userList = localDataCache.getUserList()
        // Null entries and non-biometric entries are dropped, and a null name becomes an empty
        // string; for example, [biometric A, null, non-biometric B] yields only A.
        return userList.list.mapNotNull {
            it?.takeIf { it.isBiometric }?.let { userLogin ->
                DataUser(
                    name = userLogin.name.orEmpty(),
                    cpf = userLogin.cpf,
                    password = userLogin.password,
                    planId = userLogin.planId,
                    lastLoginData = userLogin.lastLogin
                )
            }
        }
    }

    /**
     * Nothing is changed or saved unless isFirstTimeWithBiometric is true.
     */
    fun saveCredentialUser(
        isFirstTimeWithBiometric: Boolean,
        isToSaveBiometric: Boolean,
        credentialUserManager: CredentialUserManager?,
    ) {
        val users = localDataCache.getUserList()
        if (isFirstTimeWithBiometric) {
            // A null credentialUserManager or cpf is searched for as an empty string.
            val (userIndex, user) = findUser(credentialUserManager?.cpf.orEmpty(), users)

            // When biometric is chosen, a known cpf is replaced at its own index so list order is
            // kept, and an unknown cpf is appended; both get isBiometric true.
            if (isToSaveBiometric) {
                if (user != null) {
                    // Substituição de um usuário existente
                    users.list.removeAt(userIndex)

                    users.list.add(
                        userIndex,
                        UserLogin(
                            cpf = credentialUserManager?.cpf,
                            name = credentialUserManager?.name,
                            password = credentialUserManager?.password,
                            planId = credentialUserManager?.plan,
                            codeInstitute = credentialUserManager?.codeInstitute,
                            companyId = credentialUserManager?.companyId,
                            isBiometric = true,
                            lastLogin = credentialUserManager?.lastLoginData.orEmpty()
                        )
                    )
                } else {
                    // Adiciona um novo usuário se não existir
                    users.list.add(
                        UserLogin(
                            cpf = credentialUserManager?.cpf,
                            name = credentialUserManager?.name,
                            password = credentialUserManager?.password,
                            planId = credentialUserManager?.plan,
                            codeInstitute = credentialUserManager?.codeInstitute,
                            companyId = credentialUserManager?.companyId,
                            isBiometric = true,
                            lastLogin = credentialUserManager?.lastLoginData.orEmpty()
                        )
                    )
                }
            } else if (user == null) {
                // Cria um usuário sem dados biométricos
                users.list.add(
                    UserLogin(
                        cpf = credentialUserManager?.cpf,
                        name = credentialUserManager?.name,
                        password = "",
                        planId = credentialUserManager?.plan,
                        codeInstitute = credentialUserManager?.codeInstitute,
                        companyId = credentialUserManager?.companyId,
                        isBiometric = false,
                        lastLogin = credentialUserManager?.lastLoginData.orEmpty()
                    )
                )
            }

            localDataCache.saveUserList(users)
        }
    }

    /**
     * Stamps today's date on the matching entry and overwrites plan, codeInstitute and companyId
     * from credentialUserManager, writing null when those values are null.
     */
    fun updateCredentialUserLastLogin(
        credentialUserManager: CredentialUserManager?,
    ) {
        val users = localDataCache.getUserList()

        val (userIndex, user) = findUser(credentialUserManager?.cpf.orEmpty(), users)
        user?.let {
            val todayDate = NewDateUtils.todayApi

            val updatedUser = user.copy(
                name = user.name,
                cpf = user.cpf,
                password = if (user.isBiometric) credentialUserManager?.password else user.password,
                planId = credentialUserManager?.plan,
                codeInstitute = credentialUserManager?.codeInstitute,
                companyId = credentialUserManager?.companyId,
                isBiometric = user.isBiometric,
                lastLogin = todayDate,
            )

            users.list[userIndex] = updatedUser
        }

        // The list is written back even when no cpf matched, unchanged in that case.
        localDataCache.saveUserList(users)
    }

    private fun findUser(
        userId: String,
        users: UserLoginCache,
    ): Pair<Int, UserLogin?> {
        // Returns the first entry whose cpf equals userId. With no match, indexOf(null) gives -1
        // or the position of a null entry, but callers only use the index when user is non-null.
        val user = users.list.find { it?.cpf == userId }
        val userIndex = users.list.indexOf(user)
        return Pair(userIndex, user)
    }
}
