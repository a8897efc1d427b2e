/*
 * Callbacks a host implements to receive the screen outputs the coordinator forwards.
 */
package com.taltario.adequarperfilinvestimento.ui.presentation.coordinator

interface AdequarPerfilInvestimentoDelegate {
    fun goToProfitability()
    fun selectedChat()
    fun openProfileInvestorSimulation(onFinish: () -> Unit)
}
