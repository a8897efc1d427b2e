/*
 * Builds the fixed survey settings for this module: a module name, a question type, and separate
 * production and homologation links.
 */
package com.taltario.pausarcontribuicoes.ui.models

import br.com.taltario.feature.pesquisausuario.models.PesquisaUsuarioLinks

object PesquisaUsuarioPausarContribuicao {
    fun build() = PesquisaUsuarioLinks(
        moduleName = "QuantaPausarContribuicoes",
        typeQuestion = "CES 2.0",
        prdLink = "https://plataforma.example/pausar-contribuicao/pesquisa-app",
        hlgLink = "https://plataforma-hlg.example/pausar-contribuicao/pesquisa-app"
    )
}
