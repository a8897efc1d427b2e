/*
 * Starts the home feature and routes what the home screen asks for. At construction the
 * coordinator registers itself with InicioScreenOutputs, so screen callbacks arrive at this
 * instance. Most callbacks forward to the optional delegate, and many first record a closedFeature
 * event because the user is leaving home. selectedNotification and selectedNewPlan start
 * activities themselves through context. start and startIntent each record showInitial; start then
 * navigates, and startIntent returns an Intent for the caller to launch.
 */
package br.com.taltario.feature.inicio.coordinator

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import br.com.taltario.common.deeplink.DeepLinkArgs
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.feature.inicio.presentation.homev3.InicioOutputs
import br.com.taltario.feature.inicio.presentation.homev3.InicioScreenOutputs
import br.com.taltario.feature.inicio.presentation.homev3.secao.cooprev.main.BeneficiosCooprevMain
import br.com.taltario.feature.inicio.presentation.notification.NotificationActivity
import com.taltario.coreanalytics.showInitial
import com.taltario.coreanalytics.closedFeature
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.java.KoinJavaComponent

/**
 * delegate defaults to null. In that case the forwarded callbacks do nothing beyond any analytics
 * they record, and onFinish callbacks are never called.
 */
class QuantaInicioCoordinator(
    private val context: Context,
    private val delegate: QuantaInicioDelegate? = null
) : InicioOutputs {

    /**
     * The dependency is resolved through Koin on first use, not in init. CoreAnalytics must
     * therefore be registered in Koin before start or any callback that records analytics runs.
     */
    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject<CoreAnalytics>(CoreAnalytics::class.java)

    init {
        registerInicioOutputs()
    }

    /**
     * showInitial is recorded before navigating. The deep link is cast to Parcelable, so a
     * DeepLinkArgs that is not Parcelable throws ClassCastException at this cast.
     */
    fun start(deepLinkArgs: DeepLinkArgs? = null) {
        coreAnalytics.register(showInitial("QuantaInicio"))
        deepLinkArgs?.let {
            NavigationUtils.goToMainActivityFromDeepLink(
                context,
                "ARG_DEEP_LINK_URL",
                deepLinkArgs as Parcelable
            )
        } ?: run {
            NavigationUtils.goToMainScreen(context)
        }
    }

    /**
     * Nothing is launched here, yet showInitial is recorded even if the caller never starts the
     * returned Intent. applyClear wraps the intent that carries the deep link.
     */
    fun startIntent(deepLinkArgs: DeepLinkArgs? = null): Intent {
        coreAnalytics.register(showInitial("QuantaInicio"))
        return NavigationUtils.applyClear(
            NavigationUtils.getMainActivityIntentWithFeature(
                context,
                "ARG_DEEP_LINK_URL",
                deepLinkArgs = deepLinkArgs
            )
        )
    }

    private fun registerInicioOutputs() {
        InicioScreenOutputs.registerInicioOutputs(this)
    }

    /**
     * Each tab or feature selection records closedFeature before handing off to the delegate.
     */
    override fun selectedTabInvestments() {
        coreAnalytics.register(closedFeature("QuantaInicio"))
        delegate?.selectedTabInvestments()
    }

    override fun selectedTabServices() {
        coreAnalytics.register(closedFeature("QuantaInicio"))
        delegate?.selectedTabServices()
    }

    override fun selectedTabContributions() {
        coreAnalytics.register(closedFeature("QuantaInicio"))
        delegate?.selectedTabContributions()
    }

    override fun selectedTabLearn(deepLinkArgs: DeepLinkArgs?) {
        coreAnalytics.register(closedFeature("QuantaInicio"))
        delegate?.selectedTabLearn(deepLinkArgs)
    }

    override fun selectedChat(isToGoChat: Boolean) {
        coreAnalytics.register(closedFeature("QuantaInicio"))
        delegate?.selectedChat(isToGoChat)
    }

    override fun selectedExtract() {
        coreAnalytics.register(closedFeature("QuantaInicio"))
        delegate?.selectedExtract()
    }

    override fun selectedProtectionFamily(){
        coreAnalytics.register(closedFeature("QuantaInicio"))
        delegate?.selectedProtectionFamily()
    }

    /**
     * This is handled without the delegate, so it still opens NotificationActivity when delegate
     * is null.
     */
    override fun selectedNotification() {
        coreAnalytics.register(closedFeature("QuantaInicio"))
        context.startActivity(NotificationActivity.newInstance(context))
    }

    override fun selectedLogout() {
        coreAnalytics.register(closedFeature("QuantaInicio"))
        delegate?.didLogout()
    }

    override fun openIncomeReport(){
        coreAnalytics.register(closedFeature("QuantaInicio"))
        delegate?.selectedIncomeReport()
    }

    /**
     * onHomeLoaded and selectedHome record no analytics, since they do not leave the home feature.
     */
    override fun onHomeLoaded(isHomeLoaded: Boolean){
        delegate?.onHomeLoaded(isHomeLoaded)
    }

    override fun selectedHome() {
        delegate?.selectedHome()
    }

    override fun selectedContributionExtra() {
        coreAnalytics.register(closedFeature("QuantaInicio"))
        delegate?.selectedContributionExtra()
    }

    override fun selectedPlanReview() {
        coreAnalytics.register(closedFeature("QuantaInicio"))
        delegate?.selectedPlanReview()
    }

    override fun selectedBenefitReceipt() {
        coreAnalytics.register(closedFeature("QuantaInicio"))
        delegate?.selectedBenefitReceipt()
    }

    /**
     * BeneficiosCooprevMain is started directly and no closedFeature is recorded, unlike most
     * other exits.
     */
    override fun selectedNewPlan() {
        context.startActivity(BeneficiosCooprevMain.start(context))
    }

    override fun selectedComparePlans() {
        delegate?.selectedComparePlans()
    }

    override fun selectedTaxIncentive() {
        delegate?.selectedTaxIncentive()
    }

    override fun selectedPayments(
        isOpenDue: Boolean?,
        isOpenLate: Boolean?
    ) {
        delegate?.selectedPayments(isOpenDue, isOpenLate)
    }

    /**
     * start() is called without arguments, so a refresh records showInitial again and goes to the
     * main screen without any deep link.
     */
    override fun onRefresh() {
        start()
    }

    override fun handlerActions(router: String, isMandatory: Boolean) {
        delegate?.handlerActions(router, isMandatory)
    }

    override fun handlerActionsForGuest(router: String, isMandatory: Boolean) {
        delegate?.handlerActionsForGuest(router, isMandatory)
    }

    override fun openMigrationProfile() {
        delegate?.openMigrationProfile()
    }

    /**
     * onFinish is only run if a delegate exists and calls it. With a null delegate, a caller that
     * waits on onFinish never continues.
     */
    override fun openAlterarContribuicao(
        contribution: String?,
        isDashboardEvent: Boolean,
        onFinish: () -> Unit
    ) {
        delegate?.openAlterarContribuicao(contribution = contribution, isDashboardEvent = isDashboardEvent, onFinish = onFinish)
    }

    override fun selectedCompararPlanos() {
        delegate?.selectedCompararPlanos()
    }

    /**
     * The screen's name for this action is mapped to the delegate's openAtualizacaoCadastral.
     */
    override fun selectedAtualizacaoCadastral() {
        delegate?.openAtualizacaoCadastral()
    }

    override fun selectedFastSimulate(
        origin: Boolean,
        onFinish: () -> Unit
    ) {
        delegate?.selectedFastSimulate(
            origin = origin,
            onFinish =  onFinish
        )
    }

    /**
     * The Boolean given to onFinish comes from the delegate. This class only passes the callback
     * through.
     */
    override fun selectedStartPension(onFinish: (Boolean) -> Unit) {
        delegate?.selectedStartPension(onFinish = onFinish)
    }

    override fun selectedBeneficiary(onFinish: () -> Unit) {
        delegate?.selectedBeneficiary(onFinish = onFinish)
    }
}
