/*
 * Events the contributions screen emits; ContribuicoesScreenOutputs holds one implementer, and
 * QuantaContribuicoesCoordinator maps each event to a delegate call, some after logging
 * closedFeature.
 */
package br.com.taltario.contribuicoes.presentation.view

interface ContribuicoesOutputs {
    fun selectedTabInvestments()
    fun selectedTabServices()
    fun selectedTabHome()
    fun selectedTabLearn()
    fun selectedChat(isToGoChat: Boolean = false)
    fun selectedExtraContribution()
    fun selectedPlanReview()
    fun selectedPlanIncentive()
    fun openBenefitReceipt()
    fun selectedChangeWayPayment()
    fun selectedAlterarContribuicao()
    fun selectedProtectionFamiliar()
}
