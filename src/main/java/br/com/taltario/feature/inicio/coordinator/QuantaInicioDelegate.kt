/*
 * Declares the navigation callbacks that the inicio screens call to open features, switch tabs,
 * react once the home has loaded, route actions for members and guests, and log out. Each
 * implementer decides what every selection opens.
 */
package br.com.taltario.feature.inicio.coordinator

import br.com.taltario.common.deeplink.DeepLinkArgs

interface QuantaInicioDelegate {
    fun selectedTaxIncentive()
    fun selectedHome()
    fun selectedTabInvestments()
    fun selectedTabContributions()
    fun selectedTabLearn(deepLinkArgs: DeepLinkArgs? = null)
    fun selectedTabServices()
    fun selectedCompararPlanos()
    fun selectedIncomeReport()
    fun selectedExtract()
    fun selectedPlanReview()
    /**
     * Defaults declared here apply to every implementation, because a Kotlin override cannot
     * redeclare them. When a caller omits onFinish, it becomes a no-op lambda.
     */
    fun selectedFastSimulate(origin: Boolean, onFinish: () -> Unit = {})
    fun openAlterarContribuicao(
        contribution: String? = null,
        isDashboardEvent: Boolean = false,
        onFinish: () -> Unit = {}
    )

    fun selectedStartPension(onFinish: (Boolean) -> Unit = {})
    fun onHomeLoaded(isHomeLoaded: Boolean)
    fun selectedBeneficiary(onFinish: () -> Unit)
    fun openAtualizacaoCadastral(
        isFromProfile: Boolean = false,
        isMandatoryUpdate: Boolean = false,
        isFromSingleRisk: Boolean = false,
        declaredIncome: Float = 0.0f
    )

    fun openMigrationProfile()
    fun selectedChat(isToGoChat: Boolean? = false)
    /**
     * Both flags are nullable and default to false, so an implementation can receive null, true or
     * false for each one.
     */
    fun selectedPayments(isOpenDue: Boolean? = false, isOpenLate: Boolean? = false)
    fun selectedContributionExtra()
    fun selectedBenefitReceipt()
    fun selectedComparePlans()
    fun selectedProtectionFamily()
    fun handlerActions(router: String, isMandatory: Boolean)
    fun handlerActionsForGuest(router: String, isMandatory: Boolean)
    fun didLogout()
}
