package br.com.taltario.feature.simularperfil.presentation.models

import br.com.taltario.feature.pesquisausuario.models.PesquisaUsuarioLinks

object PesquisaUsuarioSimularPerfilInvestidor {
    /**
     * Builds a new link set per call. moduloPesquisa matches the analytics GROUP_NAME.
     */
    fun build() = PesquisaUsuarioLinks(
        moduloPesquisa = "QuantaSimularPerfilInvestidor",
        titulo = "CES 2.0",
        linkPesquisaProducao = "https://research.app.example/simular-perfil-investidor/pesquisa-app",
        linkPesquisaHomologacao = "https://research.hlg.app.example/simular-perfil-investidor/pesquisa-app"
    )

}
