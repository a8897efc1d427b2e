package br.com.taltario.feature.pesquisausuario.analytics

/**
 * Screen tag and title constants for PesquisaUsuario analytics.
 */
object MixPanelPesquisaUsuario {

    /** Nome da Tela (TAG) */
    const val PESQUISA_USUARIO: String = "QuantaPesquisaUsuario"

    /** Title */
    const val SCREEN_TITLE = "PESQUISA"
}
