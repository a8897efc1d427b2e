/*
 * Builds a fresh PesquisaUsuarioLinks on every call from four fixed strings, passed positionally
 * in its constructor's order; nothing is cached or read from configuration.
 */
package br.com.taltario.feature.contribuicaoextra.data.models

import br.com.taltario.feature.pesquisausuario.models.PesquisaUsuarioLinks

object PesquisaUsuarioContribuicaoExtra {
    fun build(): PesquisaUsuarioLinks {
        return PesquisaUsuarioLinks(
            "QuantaContribuicaoExtra",
            "CES 2.0",
            "https://survey.example/contribuicao-extra/pesquisa-app",
            "https://survey-hlg.example/contribuicao-extra/pesquisa-app"
        )
    }
}
