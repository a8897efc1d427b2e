/*
 * Supplies this feature's fixed survey settings: the module name, the question type, and the two
 * links passed as prdLink and hlgLink.
 */
package br.com.taltario.feature.aprenda.presentation.models

import br.com.taltario.feature.pesquisausuario.models.PesquisaUsuarioLinks

object PesquisaUsuarioAprenda {

    fun build(): PesquisaUsuarioLinks {
        return PesquisaUsuarioLinks(
            moduleName = "QuantaAprenda",
            typeQuestion = "CES 2.0",
            prdLink = "https://plataforma.survey.example/aprenda/pesquisa-app",
            hlgLink = "https://plataforma.hlg.survey.example/aprenda/pesquisa-app"
        )
    }
}
