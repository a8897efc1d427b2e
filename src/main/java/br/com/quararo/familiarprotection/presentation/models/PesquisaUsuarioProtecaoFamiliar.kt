package br.com.quararo.familiarprotection.presentation.models

import br.com.taltario.feature.pesquisausuario.models.PesquisaUsuarioLinks

object PesquisaUsuarioProtecaoFamiliar {
    /**
     * moduleName repeats the analytics group, and prdLink and hlgLink point at different hosts.
     */
    fun build() = PesquisaUsuarioLinks(
        moduleName = "QuantaProtecaoFamiliar",
        typeQuestion = "CES 2.0",
        prdLink = "https://plataforma.prod.example/protecao-familiar/pesquisa-app",
        hlgLink = "https://plataforma.hlg.example/protecao-familiar/pesquisa-app"
    )
}
