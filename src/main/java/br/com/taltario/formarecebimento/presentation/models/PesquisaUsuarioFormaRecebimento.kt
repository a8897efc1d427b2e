/*
 * Supplies this feature's survey links: an identifier, a survey label and two URLs. They are
 * passed positionally, so each one's role follows PesquisaUsuarioLinks' parameter order. Each call
 * builds a new object.
 */
package br.com.taltario.formarecebimento.presentation.models

import br.com.taltario.feature.pesquisausuario.models.PesquisaUsuarioLinks

object PesquisaUsuarioFormaRecebimento {
     fun build(): PesquisaUsuarioLinks {
        return PesquisaUsuarioLinks(
            "QuantaFormaDeRecebimento",
            "CES 2.0",
            "https://survey.example/forma-de-recebimento/pesquisa-app",
            "https://survey-staging.example/forma-de-recebimento/pesquisa-app"
        )
    }
}
