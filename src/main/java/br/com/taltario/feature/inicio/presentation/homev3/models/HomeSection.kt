package br.com.taltario.feature.inicio.presentation.homev3.models

/**
 * Each section is paired with its camelCase string key in sectionValue.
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
    TIRE_SUAS_DUVIDAS("tireSuasDuvidas")
}
