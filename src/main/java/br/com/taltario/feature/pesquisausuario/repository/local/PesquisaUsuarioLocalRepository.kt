/*
 * Records and checks per-module survey expiry; only saving suspends.
 */
package br.com.taltario.feature.pesquisausuario.repository.local

interface PesquisaUsuarioLocalRepository {
    suspend fun setSurveyExpiration(moduleName: String)
    fun isSurveyExpired(moduleName: String): Boolean
}
