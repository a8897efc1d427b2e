/*
 * Supplies fixed survey link settings for this feature: a module name, a question type, and two
 * environment-specific links.
 */
package br.com.taltario.feature.revisarplano.presentation.view.compare

import br.com.taltario.feature.pesquisausuario.models.PesquisaUsuarioLinks

object PesquisaUsuarioRevisarPlano {
    fun build() = PesquisaUsuarioLinks(
        moduleName = "QuantaRevisarPlano",
        typeQuestion = "CES 2.0",
        prdLink = "https://plataforma.prod.example/revisao-plano/pesquisa-app",
        hlgLink = "https://plataforma.hlg.example/revisao-plano/pesquisa-app"
    )
}
