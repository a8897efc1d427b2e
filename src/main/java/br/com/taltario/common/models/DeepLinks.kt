/*
 * Shared string constants. The first three values repeat their own names, and the rest are
 * lowercase hyphenated path segments, several paired with an "-app" variant.
 */
package br.com.taltario.common.models

object DeepLinks {
    /**
     * As const vals these are inlined into callers at compile time, so changing a value requires
     * rebuilding every module that uses it.
     */
    const val HOME_LOADED = "HOME_LOADED"
    const val HOME_FULL_LOADED_KEY = "HOME_FULL_LOADED_KEY"
    const val HOME_GUEST_VALIDATED = "HOME_GUEST_VALIDATED"

    const val LEARN_URL = "aprenda"
    const val CREATE_ACCOUNT_URL = "criar-conta"
    const val FAST_SIMULATION_URL = "simulacao-rapida"
    const val DOCUMENTS_URL = "documentos"
    const val CHANGE_CONTRIBUTION_URL = "alterar-contribuicao"
    /**
     * This is the same segment as CHANGE_CONTRIBUTION_URL plus "-app"; CREATE_ACCOUNT,
     * RESCUE_PLAN_APP and COMPARE_APP_PLANS pair with their base segments the same way.
     */
    const val CHANGE_CONTRIBUTION_APP = "alterar-contribuicao-app"
    const val MY_PROFILE_URL = "meus-dados"
    const val EXTRACT_URL = "extrato"
    const val BENEFICIARY_URL = "beneficiarios"
    const val PAYMENTS_URL = "pagamentos"
    const val INCOME_REPORT_URL = "informes-de-rendimento"
    const val INVESTMENTS_URL = "investimentos"
    const val RENTABILITY_URL = "rentabilidade"
    const val INVESTMENT_PROFILE_URL = "adequar-perfil"
    const val FISCAL_INCENTIVE_URL = "incentivos-fiscais"
    const val FAMILIAR_PROTECTION_COVER_URL = "coberturas"
    const val EDUCATIONAL_QUIZ_URL = "questionario-educacional"

    /**
     * This is LEARN_URL's value followed by "/acqua", written out as a literal, so editing
     * LEARN_URL leaves it unchanged.
     */
    const val LEARN_ACQUA = "aprenda/acqua"
    const val COMPARE_APP_PLANS = "comparar-planos-app"
    const val COMPARE_PLAN_URL = "comparar-planos"
    const val COMPARE_PLAN_PORTABILITY_URL = "portabilidade-entrada"
    const val RESCUE_SIMULATE_URL = "simular-resgate"
    const val FAMILIAR_PROTECTION = "protecao-familiar"

    const val RESCUE_PLAN_APP = "resgate-plano-app"
    const val RESCUE_URL = "resgate-plano"
    const val MY_CONTRIBUTIONS_URL = "minhas-contribuicoes"
    const val PLAN_SUSPENSION_URL = "suspender-plano"
    const val PLAN_REVIEW_URL = "revisar-plano"
    const val SIMULATE_INVESTOR_PROFILE_URL = "simular-perfil-investidor"

    const val EXTRA_CONTRIBUTION_URL = "contribuicao-extra"
    const val CREATE_ACCOUNT = "criar-conta-app"
    const val FORGET_PASSWORD = "esqueci-senha"
    const val POLITICALLY_EXPOSED_PERSON = "pessoa-politicamente-exposta"
    const val INDICATE_FAMILY = "indicar-familiar"
}
