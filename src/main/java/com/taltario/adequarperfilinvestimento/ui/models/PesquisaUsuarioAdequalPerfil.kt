/*
 * build returns a new PesquisaUsuarioLinks on each call, filled with fixed arguments: two label
 * strings followed by two survey URLs.
 */
package com.taltario.adequarperfilinvestimento.ui.models

import br.com.taltario.feature.pesquisausuario.models.PesquisaUsuarioLinks

object PesquisaUsuarioAdequalPerfil {
    fun build() = PesquisaUsuarioLinks(
        "QuantaAdequarPerfilInvestimento",
        "CES 2.0",
        "https://plataforma.prev.example/adequar-perfil-investimento/pesquisa-app",
        "https://plataforma.hlg.prev.example/adequar-perfil-investimento/pesquisa-app"
    )
}
