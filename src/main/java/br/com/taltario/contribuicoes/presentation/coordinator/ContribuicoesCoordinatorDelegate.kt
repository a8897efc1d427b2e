/*
 * Lists the navigation actions the contributions coordinator hands off; an implementer receives
 * each forwarded tab, chat or contribution-flow request.
 */
package br.com.taltario.contribuicoes.presentation.coordinator

interface ContribuicoesCoordinatorDelegate {
    fun openInvestments()
    fun openLearn()
    fun openHome()
    fun openServices()
    fun openExtraContribution()
    fun selectedPlanReview()
    fun openPlanIncentive()
    fun openMenuBenefitReceipt()
    fun selectedChangeWayPayment()
    fun selectedChat(isToGoChat: Boolean = false)
    fun selectedAlterarContribuicao()
    fun selectedProtectionFamiliar()
}
