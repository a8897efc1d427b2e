/*
 * Callbacks the investments screens raise when the user leaves for another tab, opens a detail, or
 * starts a chat or profile migration.
 */
package com.br.taltario.feature.investimentos.presentation

interface InvestimentosOutputs {
    fun selectedTabServices()
    fun selectedTabContributions()
    fun selectedTabHome()
    fun selectedTabLearn()
    fun selectedComposition()
    fun selectedProfitability()
    fun selectedChat(isToGoChat: Boolean = false)
    fun selectedMigrationProfile()
}
