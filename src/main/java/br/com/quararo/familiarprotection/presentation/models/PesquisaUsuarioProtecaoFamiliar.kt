package br.com.quararo.familiarprotection.presentation.models

import br.com.taltario.feature.pesquisausuario.models.PesquisaUsuarioLinks

object PesquisaUsuarioProtecaoFamiliar {
    /**
     * moduleName repeats the analytics label, and link and testUrl point at different hosts.
     */
    fun build() = PesquisaUsuarioLinks(
        moduleName = "QuantaProtecaoFamiliar",
        versionSurvey = "CES 2.0",
        link = "https://plataforma.prod.example/protecao-familiar/pesquisa-app",
        testUrl = "https://plataforma.hlg.example/protecao-familiar/pesquisa-app"
    )
}
