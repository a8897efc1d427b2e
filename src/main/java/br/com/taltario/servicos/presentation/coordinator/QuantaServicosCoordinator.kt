/*
 * Routes user selections from the services screens to the host app. When it is constructed, it
 * registers itself as the shared ServicosOutputs in ServicosScreenOutputs, so screens reach it
 * through that holder. Calling start then logs the feature-start event and launches ServicosMain.
 * Tab and chat selections log a feature-closed event before passing control to the delegate.
 * Documents open DocumentsActivity inside the module. The remaining selections go to the delegate
 * without logging. A null delegate makes every forwarded selection do nothing.
 */
package br.com.taltario.servicos.presentation.coordinator

import android.content.Context
import br.com.taltario.servicos.presentation.mixpanel.ServicosAnalyticsEvent
import br.com.taltario.servicos.presentation.view.ServicosOutputs
import br.com.taltario.servicos.presentation.view.ServicosScreenOutputs
import br.com.taltario.servicos.presentation.view.documentos.DocumentsActivity
import br.com.taltario.servicos.presentation.view.main.ServicosMain
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.java.KoinJavaComponent

class QuantaServicosCoordinator(
  private val context: Context,
  private val delegate: ServicosCoordinatorDelegate?
): ServicosOutputs {

  /**
   * Resolved lazily from Koin on first use, so a CoreAnalytics binding must exist before start or
   * any tab or chat selection runs.
   */
  private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

  init {
    // Overwrites any outputs registered before, so the most recently constructed coordinator
    // receives all later screen callbacks.
    ServicosScreenOutputs.registerServicosScreenOutputs(this)
  }

  /**
   * Logs the feature-start event before launching the main services screen from the stored
   * context; the screen's callbacks arrive here only because init already registered this
   * instance.
   */
  fun start() {
    coreAnalytics.register(ServicosAnalyticsEvent.getShowInitial())
    val intent = ServicosMain.initScreen(context)
    context.startActivity(intent)
  }

  override fun selectedTabInvestments() {
    coreAnalytics.register(ServicosAnalyticsEvent.getClosedFeature())
    delegate?.openInvestments()
  }

  override fun selectedTabContributions() {
    coreAnalytics.register(ServicosAnalyticsEvent.getClosedFeature())
    delegate?.openContributions()
  }

  override fun selectedTabLearn() {
    coreAnalytics.register(ServicosAnalyticsEvent.getClosedFeature())
    delegate?.openLearn()
  }

  /**
   * Unlike the other selections, this one stays inside the module: it logs no analytics event and
   * makes no delegate call.
   */
  override fun selectedDocuments() {
    val intent = DocumentsActivity.initScreen(context)
    context.startActivity(intent)
  }

  override fun selectedTabHome() {
    coreAnalytics.register(ServicosAnalyticsEvent.getClosedFeature())
    delegate?.openHome()
  }

  override fun selectedChat(isToGoChat: Boolean) {
    coreAnalytics.register(ServicosAnalyticsEvent.getClosedFeature())
    delegate?.selectedChat(isToGoChat)
  }

  /**
   * From here down, selections pass straight to the delegate with no feature-closed event.
   */
  override fun selectedExtract() {
    delegate?.selectedExtract()
  }

  override fun selectedIncomeReport() {
    delegate?.selectedIncomeReport()
  }

  override fun selectedMyProfile() {
    delegate?.selectedMyProfile()
  }

  override fun selectedPlanReview() {
    delegate?.selectedPlanReview()
  }

  override fun selectedPlanIncentive() {
    // The output named selectedPlanIncentive maps to the delegate's openPlanIncentive.
    delegate?.openPlanIncentive()
  }

  override fun selectedBenefitReceipt() {
    delegate?.selectedBenefitReceipt()
  }

  override fun selectedPlanSuspension() {
    delegate?.selectedPlanSuspension()
  }

  override fun selectedAdequarPerfil() {
    delegate?.selectedAdequarPerfil()
  }

  override fun selectedConfigurations() {
    delegate?.selectedConfigurations()
  }

  override fun selectedBeneficiary() {
    delegate?.selectedBeneficiary()
  }

  override fun selectedProtectionFamiliar() {
    delegate?.selectedProtectionFamiliar()
  }

  override fun selectedRegistration() {
    delegate?.selectedRegistration()
  }
}
