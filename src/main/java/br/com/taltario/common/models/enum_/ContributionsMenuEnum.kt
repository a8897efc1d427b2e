/*
 * Lists the contribution menu entries, each pairing an API key with a Portuguese display label.
 */
package br.com.taltario.common.models.enum_

enum class ContributionsMenuEnum(val apiKey: String, val menuName: String){
    PLAN_REVIEW("Revisar_Plano", "Revisar Plano"),
    CHANGE_CONTRIBUTION("Alterar_Contribuicao", "Alterar Contribuição"),
    EXTRA_CONTRIBUTION("Contribuicao_Extra", "Contribuição Extra (Aportes)"),
    FAMILY_PROTECTION("Protecao_Familiar", "Proteção Familiar (Coberturas)"),
    PAY_LESS_TAXES("Pagar_Menos_IR", "Pagar menos Imposto de Renda"),
    PAYMENTS("Pagamentos", "Pagamentos"),
    GIFT("Presentear_Alguem", "Presentear Alguém"),
    /**
     * Its key Simular_Aposentadoria is also used by ServicesMenuEnum.INCOME_SIMULATION, so a
     * lookup by apiKey across both enums can match either entry.
     */
    RETIREMENT_SIMULATE("Simular_Aposentadoria", "Simular Aposentadoria"),
    BENEFIT_RECEIPT("Recibo_Beneficio", "Recibo de Benefício"),
    CHANGE_WAY_PAYMENT("Forma_Recebimento", "Alterar Forma de Recebimento")
}
