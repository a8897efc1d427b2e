/*
 * Lists the investment menu entries, each with an API key, a display label and a position from 0
 * to 5.
 */
package br.com.taltario.common.models.enum_

enum class InvestmentsMenuEnum(val apiKey: String,
                               val menuName: String,
                               val position: Int? = null){
    /**
     * The embedded newline splits this label over two lines wherever it is shown as is.
     */
    INVESTMENT_PROFILE("Perfil_Investimento", "Perfil de \nInvestimento", 0),
    PROFILE_PROFITABILITY("Rentabilidade_Perfil", "Rentabilidade por Perfil", 1),
    INVESTOR_PROFILE_SIMULATE("Simular_Perfil_Investidor", "Teste de Perfil de Investidor", 2),
    /**
     * Its key also appears in ServicesMenuEnum.INVESTMENT.
     */
    INVESTMENT("Adequar_Perfil_Investimento", "Adequar Perfil de Investimento", 3),
    INVESTMENT_POLITICAL("Politica_Investimentos", "Política de Investimentos", 4),
    COMPOSITION("Composicao_Carteira", "Composição da Carteira", 5)
}
