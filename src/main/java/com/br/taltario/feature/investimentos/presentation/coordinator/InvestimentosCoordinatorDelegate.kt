/*
 * Host-side navigation targets the investments coordinator forwards to. Callers get isToGoChat
 * false unless they pass it.
 */
package com.br.taltario.feature.investimentos.presentation.coordinator

interface InvestimentosCoordinatorDelegate {
    fun openServices()
    fun openComposition()
    fun openContributions()
    fun openProfitability()
    fun openHome()
    fun openLearn()
    fun selectedChat(isToGoChat: Boolean = false)
    fun selectedMigrationProfile()
}
