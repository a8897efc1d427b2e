/*
 * Declares the callbacks a home screen invokes when the user picks an action. What each action
 * does is left to whichever implementation gets registered in InicioScreenOutputs. Most callbacks
 * take no arguments; a few take optional flags or a completion callback.
 */
package br.com.taltario.feature.inicio.presentation.homev3

import br.com.taltario.common.deeplink.DeepLinkArgs

interface InicioOutputs {

    // HOME
    fun onRefresh()

    fun onHomeLoaded(isHomeLoaded: Boolean)

    fun selectedLogout()

    fun selectedHome()

    fun selectedChat(isToGoChat: Boolean = false)

    fun selectedNotification()

    fun selectedTabLearn(deepLinkArgs: DeepLinkArgs? = null)

    fun selectedTabInvestments()

    fun selectedTabServices()

    fun selectedTabContributions()

    /**
     * Both flags are nullable and default to false, so an implementation must handle null as well
     * as true and false.
     */
    fun selectedPayments(isOpenDue: Boolean? = false, isOpenLate: Boolean? = false)

    fun selectedBenefitReceipt()

    fun selectedProtectionFamily()

    fun selectedContributionExtra()

    fun selectedAtualizacaoCadastral()

    /**
     * onFinish must always be passed, while the other two parameters default to null and false. In
     * Kotlin, overrides inherit these defaults and cannot restate them.
     */
    fun openAlterarContribuicao(
        contribution: String? = null,
        isDashboardEvent: Boolean = false,
        onFinish: () -> Unit
    )

    fun selectedTaxIncentive()

    fun openIncomeReport()

    fun selectedStartPension(onFinish: (Boolean) -> Unit = {})

    fun selectedCompararPlanos()

    fun openMigrationProfile()

    fun selectedComparePlans()

    fun handlerActions(router: String, isMandatory: Boolean)

    fun handlerActionsForGuest(router: String, isMandatory: Boolean)

    fun selectedExtract()

    fun selectedNewPlan()

    fun selectedPlanReview()

    fun selectedFastSimulate(origin: Boolean, onFinish: () -> Unit = {})

    fun selectedBeneficiary(onFinish: () -> Unit = {})
}
