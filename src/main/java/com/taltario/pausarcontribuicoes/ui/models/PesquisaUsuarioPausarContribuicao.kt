package com.taltario.pausarcontribuicoes.ui.models

import br.com.taltario.feature.pesquisausuario.models.PesquisaUsuarioLinks

object PesquisaUsuarioPausarContribuicao {
    /**
     * A new links object is built on every call, and both the production and staging URLs are
     * always supplied.
     */
    fun build() = PesquisaUsuarioLinks(
        aplicativo = "QuantaPausarContribuicoes",
        plataforma = "CES 2.0",
        linkProducao = "https://plataforma.example/pausar-contribuicao/pesquisa-app",
        linkStaging = "https://plataforma-hlg.example/pausar-contribuicao/pesquisa-app"
    )
}
