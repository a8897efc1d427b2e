/*
 * Builds the AppAnalyticsEvent values for the services feature. Each getter returns a new event
 * made from a fixed id string, the shared "QuantaServicos" second argument and one of the name
 * constants. The constants are public, so other code can reuse the same names. Only the start and
 * close pair use non-numeric ids and pass an explicit empty customProperties map.
 */
package br.com.taltario.servicos.presentation.mixpanel

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class ServicosAnalyticsEvent {
  companion object {

    //services
    const val BENEFICIARY_ACCESS_MENU_SERVICES = "Beneficiários - Clique no menu via aba serviços"
    const val COBERTURA_RISCO_ACESSO_MENU = "Cobertura de riscos - Acesso ao menu"
    const val RESGATE_PLANO_ACESSO_MENU = "Resgate - Acesso ao menu"
    const val RECIBO_BENEFICIO_MENU = "Recibo de Benefício - Acesso pelo menu"
    const val INCENTIVO_FISCAL_SERVICOS = "Incentivo fiscal - Acesso ao menu via aba serviços"
    const val SIMULAR_RENDAS = "Simular Rendas - Acesso ao menu pela aba serviços"

    fun getBeneficiaryAccessMenuServices(): AppAnalyticsEvent {
      return AppAnalyticsEvent("156", "QuantaServicos", name = BENEFICIARY_ACCESS_MENU_SERVICES)
    }

    fun getRiskCoverageAccessMenuServices(): AppAnalyticsEvent {
      return AppAnalyticsEvent("123", "QuantaServicos", name = COBERTURA_RISCO_ACESSO_MENU)
    }

    fun getRecuePlanMenuServices(): AppAnalyticsEvent {
      return AppAnalyticsEvent("200", "QuantaServicos", name = RESGATE_PLANO_ACESSO_MENU)
    }

    fun getBenefitReceiptMenuServices(): AppAnalyticsEvent {
      return AppAnalyticsEvent("195", "QuantaServicos", name = RECIBO_BENEFICIO_MENU)
    }

    fun getSimulateIncomeMenuServices(): AppAnalyticsEvent {
      return AppAnalyticsEvent("215", "QuantaServicos", name = SIMULAR_RENDAS)
    }

    fun getTaxIncentiveMenuServices() : AppAnalyticsEvent {
      return AppAnalyticsEvent("17", "QuantaServicos", name = INCENTIVO_FISCAL_SERVICOS)
    }

    // feature - Tela Servicos
    const val FEATURE_SERVICES = "Feature - Serviços"

    fun getFeatureServices(): AppAnalyticsEvent {
      return AppAnalyticsEvent("936", "QuantaServicos", name = FEATURE_SERVICES)
    }

    // Init or Close the flux (Start or finish)
    fun getShowInitial(): AppAnalyticsEvent {
      // Logged by the coordinator's start. Its partner, getClosedFeature, is logged whenever a tab
      // or chat selection hands control back to the host.
      return AppAnalyticsEvent("analytics-5", "QuantaServicos", name = "Analytics - Iniciou feature", customProperties = mapOf())
    }

    fun getClosedFeature(): AppAnalyticsEvent {
      return AppAnalyticsEvent("analytics-6", "QuantaServicos", name = "Analytics - Fechou feature", customProperties = mapOf())
    }
  }
}
