package br.com.taltario.feature.simularperfil.presentation.models

import br.com.taltario.feature.pesquisausuario.models.PesquisaUsuarioLinks

object PesquisaUsuarioSimularPerfilInvestidor {
    /**
     * Builds a new link set per call. moduleName matches the analytics GROUP_NAME.
     */
    fun build() = PesquisaUsuarioLinks(
        moduleName = "QuantaSimularPerfilInvestidor",
        typeQuestion = "CES 2.0",
        prdLink = "https://research.app.example/simular-perfil-investidor/pesquisa-app",
        hlgLink = "https://research.hlg.app.example/simular-perfil-investidor/pesquisa-app"
    )

}
