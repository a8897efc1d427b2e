/*
 * Implemented by the host to receive the navigation requests the coordinator forwards; it mirrors
 * ServicosOutputs, except that documents are handled by the coordinator and some names start with
 * open instead of selected.
 */
package br.com.taltario.servicos.presentation.coordinator

interface ServicosCoordinatorDelegate {
  fun openInvestments()
  fun openContributions()
  fun openLearn()
  fun openHome()
  fun selectedExtract()
  fun selectedIncomeReport()
  fun selectedMyProfile()
  fun selectedPlanReview()
  fun openPlanIncentive()
  fun selectedBenefitReceipt()
  fun selectedPlanSuspension()
  fun selectedAdequarPerfil()
  fun selectedConfigurations()
  fun selectedBeneficiary()
  fun selectedProtectionFamiliar()
  fun selectedChat(isToGoChat: Boolean = false)
  fun selectedRegistration()
}
