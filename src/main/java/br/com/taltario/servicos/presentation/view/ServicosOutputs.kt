/*
 * Callbacks that a services screen makes when the user picks a tab, chat or menu entry.
 * QuantaServicosCoordinator implements them and is reached through ServicosScreenOutputs.
 * selectedChat defaults isToGoChat to false.
 */
package br.com.taltario.servicos.presentation.view

interface ServicosOutputs {
  fun selectedTabInvestments()
  fun selectedTabContributions()
  fun selectedTabLearn()
  fun selectedTabHome()
  fun selectedChat(isToGoChat: Boolean = false)
  fun selectedDocuments()
  fun selectedExtract()
  fun selectedIncomeReport()
  fun selectedMyProfile()
  fun selectedPlanReview()
  fun selectedPlanIncentive()
  fun selectedBenefitReceipt()
  fun selectedPlanSuspension()
  fun selectedAdequarPerfil()
  fun selectedConfigurations()
  fun selectedBeneficiary()
  fun selectedProtectionFamiliar()
  fun selectedRegistration()
}
