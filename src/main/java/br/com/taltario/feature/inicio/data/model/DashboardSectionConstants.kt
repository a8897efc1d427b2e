/*
 * Names two section key strings as constants so callers compare against one shared spelling.
 */
package br.com.taltario.feature.inicio.data.model

object DashboardSectionConstants {
    const val SESSAO_COMPARTILHE = "compartilhe"
    const val SESSAO_NOVO_COOPREV = "novo-cooprev"
}
