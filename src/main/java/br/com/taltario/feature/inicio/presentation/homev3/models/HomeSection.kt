package br.com.taltario.feature.inicio.presentation.homev3.models

import br.com.taltario.feature.inicio.data.model.DashboardSectionConstants

/**
 * Each section is paired with its string key in sectionValue (camelCase, except the new Cooprev
 * plan's key from DashboardSectionConstants).
 */
enum class HomeSection(val sectionValue: String) {
    SALDO_ATIVO("saldoAtivo"),
    SALDO_APOSENTADO("saldoAposentado"),
    FACA_ACONTECER("facaAcontecer"),
    COMPARTILHE("compartilhe"),
    APOSENTADORIA("aposentadoria"),
    PROTECAO_FAMILIAR("protecaoFamiliar"),
    BENEFICIARIOS("beneficiarios"),
    FIQUE_DE_OLHO("fiqueDeOlho"),
    TIRE_SUAS_DUVIDAS("tireSuasDuvidas"),
    NOVO_COOPREV(DashboardSectionConstants.SESSAO_NOVO_COOPREV)
}
