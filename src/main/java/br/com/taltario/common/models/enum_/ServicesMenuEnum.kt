/*
 * Lists the service menu entries, each with an API key and a Portuguese display label; unlike
 * InvestmentsMenuEnum, it has no position field.
 */
package br.com.taltario.common.models.enum_

enum class ServicesMenuEnum(val apiKey: String, val menuName: String){
    /**
     * Six keys here (Revisar_Plano, Protecao_Familiar, Pagamentos, Pagar_Menos_IR,
     * Recibo_Beneficio, Simular_Aposentadoria) also appear in ContributionsMenuEnum, and
     * Adequar_Perfil_Investimento appears in InvestmentsMenuEnum, so one key can match entries in
     * several enums.
     */
    PLAN_REVIEW("Revisar_Plano", "Revisar Plano"),
    FAMILY_PROTECTION("Protecao_Familiar", "Proteção Familiar (Coberturas)"),
    PLAN_COMPARE("Comparar_Planos", "Comparar Planos"),
    BENEFICIARY("Beneficiarios", "Beneficiários"),
    INVESTMENT("Adequar_Perfil_Investimento", "Adequar Perfil de Investimento"),
    REGISTRATION_DATA("Dados_Cadastrais", "Dados Cadastrais"),
    PAYMENTS("Pagamentos", "Pagamentos"),
    DOCUMENTS("Documentos", "Documentos"),
    EXTRACT("Extratos", "Extratos"),
    INCOME("Informe_Rendimentos", "Informe de Rendimentos"),
    SUSPENSION("Pausar_Contribuicoes", "Pausar Contribuição"),
    RESCUE("Simular_Resgate", "Simular Resgate"),
    INCOME_SIMULATION("Simular_Aposentadoria", "Simular Aposentadoria"),
    PAY_LESS_TAXES("Pagar_Menos_IR", "Pagar menos Imposto de Renda"),
    BENEFIT_RECEIPT("Recibo_Beneficio", "Recibo de Benefício"),
    CONFIGURATION("Configuracoes", "Configurações")
}
