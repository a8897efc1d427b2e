/*
 * Callbacks a host implements and registers through AdequarPerfilScreenOutputs; the simulation
 * opener receives an onFinish callback.
 */
package com.taltario.adequarperfilinvestimento.ui.presentation

interface AdequarPerfilOutputs {
    fun openProfileInvestorSimulation(onFinish: () -> Unit)
    fun goToProfitability()
    fun selectedChat()
}
