/*
 * Routes the app between feature screens. Each move builds a feature coordinator with the
 * application context and a delegate whose callbacks point back at methods here. A normal start
 * runs init, which opens the presentation flow. When that flow finishes, login opens, and a
 * completed login opens home. Deep link arguments pass through coreSession.deepLinkArgument: entry
 * points store them, and when home reports it has loaded, setHomeLoaded replays them through
 * handlerDeepLinkArgs, which clears the stored value when it starts the target. Construction
 * registers this object as the ApiCaller callback and the HandlerDeepLinkApp callback. Methods
 * that return an Intent build a screen for their caller to launch instead of starting it.
 */
package br.com.taltario.feature.quanta.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ProcessLifecycleOwner
import br.com.quararo.familiarprotection.presentation.view.coordinator.ProtecaoFamiliarCoordinator
import br.com.quararo.seguranca.ui.view.SegurancaCoordinator
import br.com.quararo.seguranca.ui.view.SegurancaDelegate
import br.com.taltario.apresentacaov2.coordinator.ApresentacaoV2Delegate
import br.com.taltario.apresentacaov2.coordinator.QuantaApresentacaoV2Coordinator
import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.base.ApiCallerCallback
import br.com.taltario.common.deeplink.DeepLinkArgs
import br.com.taltario.common.models.throwable.ThrowableResponse
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.contribuicoes.presentation.coordinator.ContribuicoesCoordinatorDelegate
import br.com.taltario.contribuicoes.presentation.coordinator.QuantaContribuicoesCoordinator
import br.com.taltario.feature.adesaoprevidencia.presentation.view.StartPensionMembershipCoordinator
import br.com.taltario.feature.adesaoprevidencia.presentation.view.StartPensionMembershipDelegate
import br.com.taltario.feature.aprenda.presentation.coordinator.AprendaCoordinatorDelegate
import br.com.taltario.feature.aprenda.presentation.coordinator.QuantaAprendaCoordinator
import br.com.taltario.feature.beneficiario.presetation.coordinator.BeneficiaryCoordinator
import br.com.taltario.feature.beneficiario.presetation.coordinator.BeneficiaryDelegate
import br.com.taltario.feature.comparePlans.coordinator.CompararPlanosCoordinator
import br.com.taltario.feature.comparePlans.coordinator.CompararPlanosDelegate
import br.com.taltario.feature.composition.presentation.view.coordinator.ComposicaoDelegate
import br.com.taltario.feature.composition.presentation.view.coordinator.CompositionCoordinator
import br.com.taltario.feature.configuracoes.presentation.coordinator.ConfigurationsCoordinator
import br.com.taltario.feature.contato.presentation.coordinator.ContactCoordinator
import br.com.taltario.feature.contribuicaoextra.presentation.view.coordinator.ContribuicaoExtraCoordinator
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.toDeepLinkData
import br.com.taltario.feature.inicio.coordinator.QuantaInicioCoordinator
import br.com.taltario.feature.inicio.coordinator.QuantaInicioDelegate
import br.com.taltario.feature.pagamentos.ui.view.coordinator.PagamentosCoordinator
import br.com.taltario.feature.perfil.presentation.view.coordinator.DadosCadastraisCoordinator
import br.com.taltario.feature.perfil.presentation.view.coordinator.DadosCadastraisDelegate
import br.com.taltario.feature.quanta.deeplink.HandlerDeepLinkApp
import br.com.taltario.feature.quanta.deeplink.toDeepLinkData
import br.com.taltario.feature.quanta.deeplink.RedirectArguments
import br.com.taltario.feature.quanta.utils.AppLifecycleObserver
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.coordinator.UpdateContributionCoordinator
import br.com.taltario.feature.quantaalterarcontribuicao.presentation.coordinator.UpdateContributionDelegate
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.coordinator.RegisterUpdateCoordinator
import br.com.taltario.feature.quantaatualizacaocadastral.presentation.coordinator.RegisterUpdateDelegate
import br.com.taltario.feature.quantainformerendimentos.presentation.view.coordinator.InformeRendimentosCoordinator
import br.com.taltario.feature.quantarecibobeneficio.presentation.coordinator.ReciboBeneficioCoordinator
import br.com.taltario.feature.quantarecibobeneficio.presentation.coordinator.ReciboBeneficioResultDelegate
import br.com.taltario.feature.quantasaldoextrato.presentation.coordinator.SaldoExtratoCoordinator
import br.com.taltario.feature.revisarplano.presentation.coordinator.RevisarPlanoCoordinator
import br.com.taltario.feature.revisarplano.presentation.coordinator.RevisarPlanoCoordinatorDelegate
import br.com.taltario.feature.simularperfil.presentation.coordinator.SimularPerfilInvestidorCoordinator
import br.com.taltario.feature.simularperfil.presentation.coordinator.SimularPerfilInvestidorResultCallback
import br.com.taltario.formarecebimento.presentation.coordinator.FormaRecebimentoCoordinator
import br.com.taltario.formarecebimento.presentation.coordinator.FormaRecebimentoCoordinatorDelegate
import br.com.taltario.incentivofiscal.presentation.coordinator.IncentivoFiscalCoordinator
import br.com.taltario.rentabilidade.presentation.coordinator.ProfitabilityCoordinator
import br.com.taltario.servicos.presentation.coordinator.QuantaServicosCoordinator
import br.com.taltario.servicos.presentation.coordinator.ServicosCoordinatorDelegate
import br.com.taltario.simulacaorapida.presentation.coordinator.FastSimulatorCoordinator
import br.com.taltario.simulacaorapida.presentation.coordinator.FastSimulatorDelegate
import com.br.taltario.feature.investimentos.presentation.coordinator.InvestimentosCoordinatorDelegate
import com.br.taltario.feature.investimentos.presentation.coordinator.QuantaInvestimentosCoordinator
import com.taltario.adequarperfilinvestimento.ui.presentation.coordinator.AdequarPerfilInvestimentoCoordinator
import com.taltario.adequarperfilinvestimento.ui.presentation.coordinator.AdequarPerfilInvestimentoDelegate
import com.taltario.criarcontav2.ui.coordinator.CriarContaV2Coordinator
import com.taltario.criarcontav2.ui.coordinator.CriarContaV2Delegate
import com.taltario.esquecisenha.ui.main.EsqueciSenhaCoordinator
import com.taltario.loginv3.coordinator.LoginV3CoordinatorDelegate
import com.taltario.loginv3.coordinator.QuantaLoginV3MainCoordinator
import com.taltario.pausarcontribuicoes.ui.coordinator.PausarContribuicoesCoordinator
import org.koin.java.KoinJavaComponent

/**
 * The constructor is private, so callers get the shared instance through getInstance. Child
 * coordinators created with delegate = this call back into this same instance through the
 * interfaces listed here.
 */
class QuantaAppNavigator private constructor(context: Context) :
    LoginV3CoordinatorDelegate,
    ApresentacaoV2Delegate,
    QuantaInicioDelegate,
    ApiCallerCallback,
    HandlerDeepLinkApp.HandlerDeepLinkCallback {

    /**
     * Holds the single navigator for the process and the factory that creates it lazily.
     */
    companion object {

        @Volatile
        private var navigatorInstance: QuantaAppNavigator? = null
        /**
         * Returns the cached navigator, or builds it on the first call. The outer synchronized
         * block on the companion stops two threads from both constructing one. The inner
         * synchronized re-enters the same monitor, which is allowed because JVM monitors are
         * reentrant. Only the application context reaches the constructor, so an Activity passed
         * in is not held by the singleton.
         */
        fun getInstance(context: Context): QuantaAppNavigator {
            synchronized(this) {
                // Taken before construction so the cached instance is tied to the application
                // context, not to the caller's context.
                val quantaContext = context.applicationContext
                return navigatorInstance ?: synchronized(this) {
                    navigatorInstance ?: QuantaAppNavigator(quantaContext)
                        .also {
                            navigatorInstance = it
                        }
                }
            }
        }
    }

    /**
     * The application context shared by every coordinator and startActivity call in this class.
     */
    val quantaAppContext: Context = context.applicationContext

    /**
     * Koin resolves this lazily on first access. That first access happens in the init block, so
     * the Koin definitions for HandlerDeepLinkApp and CoreSession must exist before the first
     * getInstance call.
     */
    private val handlerDeepLinkApp: HandlerDeepLinkApp by KoinJavaComponent.inject(HandlerDeepLinkApp::class.java)
    /**
     * Shared session store: it holds the pending deep link argument and the session user that the
     * lifecycle observer and openApresentacao read and write.
     */
    private val coreSession: CoreSession by KoinJavaComponent.inject(CoreSession::class.java)

    /**
     * Runs after the property initializers above it, so the lazy delegates already exist. Moving
     * this block above those declarations would touch delegates that are not yet initialized.
     * Properties declared further down, such as homeIsLoaded and isAppLifecycleObserverAdded, are
     * initialized after this block runs, so this block must not rely on them.
     */
    init {
        // From now on, ApiCaller sends requests for a retry screen to showOnRetryScreen in this
        // class.
        ApiCaller.setCallerCallback(this)
        handlerDeepLinkApp.setHandlerDeepLinkCallback(this)
    }

    /**
     * With null data, the normal start through init runs. Otherwise the converted deep link is
     * stored first, and then the Uri goes to HandlerDeepLinkApp, whose results can come back
     * through the callback registered in init.
     */
    fun handlerDeepLink(data: Uri?) {
        // Storing the argument here lets it survive until home loads, when setHomeLoaded replays
        // it.
        data?.let { uri ->
            coreSession.deepLinkArgument = uri.toDeepLinkData()
        }
        if (data == null) {
            init()
        } else {
            handlerDeepLinkApp.getIntentDeepLinkInfo(data)
        }
    }

    /**
     * Builds, but does not start, the first screen for a notification: home when isLogged is true,
     * login otherwise. Either screen gets deepLinkArg. The argument is also stored in CoreSession
     * so home can replay it after it loads.
     */
    fun handlerPendingNotifications(isLogged: Boolean, deepLinkArg: DeepLinkArgs?): Intent {
        deepLinkArg?.let { args ->
            coreSession.deepLinkArgument = args.toDeepLinkData()
        }
        return if (isLogged) {
            QuantaInicioCoordinator(
                context = quantaAppContext,
                delegate = this
            ).startIntent(deepLinkArg)
        } else {
            QuantaLoginV3MainCoordinator(
                context = quantaAppContext,
                delegate = this
            ).startIntent(deepLinkArg)
        }
    }

    /**
     * Entry for a fresh or logged-out start. For example, didLogout calls it with null, so nothing
     * is stored and the presentation opens without arguments. RedirectArguments.Login passes its
     * own arguments, which are stored and handed to the presentation.
     */
    fun init(deepLinkArg: DeepLinkArgs? = null) {
        // The call is guarded inside, so repeated init calls add the observer only once.
        initializeAppLifecycleObserver()
        deepLinkArg?.let { args ->
            coreSession.deepLinkArgument = args.toDeepLinkData()
        }
        openApresentacao(deepLinkArg = deepLinkArg)
    }

    /**
     * Set on the first registration and never reset, so at most one lifecycle observer is added
     * per navigator.
     */
    private var isAppLifecycleObserverAdded: Boolean = false

    /**
     * Adds one process-wide observer. Whenever it invokes its lambda, it restarts the presentation
     * flow, but only for a user whose session holds a CPF.
     */
    private fun initializeAppLifecycleObserver() {
        if (isAppLifecycleObserverAdded) return
        isAppLifecycleObserverAdded = true
        // Example: if the session user is null or its cpf is "", nothing happens. If cpf is
        // non-empty, openApresentacao runs, which also clears the session user.
        val appLifecycleObserver = AppLifecycleObserver {
            val session = coreSession.getSessionUser
            // Comparing with == true turns a null session or a null cpf into false instead of
            // throwing.
            if (session?.cpf?.isNotEmpty() == true) {
                openApresentacao()
            }
        }
        // ProcessLifecycleOwner follows the whole process, so the observer stays attached for the
        // life of the process, not of any one Activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
    }

    /**
     * Stores the login's deep link argument and then opens home with it. Home's later
     * onHomeLoaded(true) lets setHomeLoaded replay the stored value.
     */
    override fun onLoginCompleted(deepLinkArg: DeepLinkArgs?) {
        deepLinkArg?.let { args ->
            coreSession.deepLinkArgument = args.toDeepLinkData()
        }
        selectedTabHome(deepLinkArg)
    }

    /**
     * Starts account creation with the given token and code. Its chat request goes to the contact
     * screen, and its finish goes to home with any deep link arguments. onRedirectTo calls this
     * with triggeredDeepLink = true.
     */
    override fun onCreateAccount(token: String, code: String, triggeredDeepLink: Boolean) {
        CriarContaV2Coordinator(
            context = quantaAppContext,
            delegate = object : CriarContaV2Delegate {
                override fun selectedChat() {
                    openChat()
                }

                override fun goToHomeScreen(args: DeepLinkArgs?) {
                    selectedTabHome(args)
                }
            }
        ).start(token, code, triggeredDeepLink)
    }

    /**
     * Login's fast-simulator request opens the simulator with its origin flag and a no-op
     * completion.
     */
    override fun selectedFastSimulator(origin: Boolean) {
        openFastSimulate(origin)
    }

    /**
     * Presentation finished, so login starts next, and the presentation's deep link arguments are
     * passed forward.
     */
    override fun didFinishApresentacao(deepLinkArg: DeepLinkArgs?) {
        QuantaLoginV3MainCoordinator(
            context = quantaAppContext,
            delegate = this
        ).start(deepLinkArg)
    }

    /**
     * Logout restarts from init with no arguments, which also clears the session user inside
     * openApresentacao.
     */
    override fun didLogout() {
        init()
    }

    /**
     * Opens the investments tab. Each tab switch in its delegate starts a fresh coordinator
     * through the matching selectedTab method, so moving between tabs always builds a new screen.
     */
    override fun selectedTabInvestments() {
        QuantaInvestimentosCoordinator(
            context = quantaAppContext,
            investimentosCoordinatorDelegate = object : InvestimentosCoordinatorDelegate {
                override fun openContributions() {
                    selectedTabContributions()
                }

                override fun openLearn() {
                    selectedTabLearn()
                }

                override fun openServices() {
                    selectedTabServices()
                }

                override fun openHome() {
                    selectedTabHome()
                }

                override fun openComposition() {
                    selectedComposition()
                }

                override fun openProfitability() {
                    selectedProfitability()
                }

                override fun selectedChat(isToGoChat: Boolean) {
                    openChat(isToGoChat)
                }

                override fun selectedMigrationProfile() {
                    openMigrationProfile()
                }
            }
        ).start()
    }

    /**
     * Uses the same delegate wiring as selectedTabInvestments but returns the Intent from
     * openFromDeepLink for the deep link handler to start. Keep both delegate objects in step when
     * either changes.
     */
    fun selectedTabInvestmentsFromDeepLink(deepLinkArgs: DeepLinkArgs): Intent {
        return QuantaInvestimentosCoordinator(
            context = quantaAppContext!!,
            investimentosCoordinatorDelegate = object : InvestimentosCoordinatorDelegate {
                override fun openContributions() {
                    selectedTabContributions()
                }

                override fun openLearn() {
                    selectedTabLearn()
                }

                override fun openServices() {
                    selectedTabServices()
                }

                override fun openHome() {
                    selectedTabHome()
                }

                override fun openComposition() {
                    selectedComposition()
                }

                override fun openProfitability() {
                    selectedProfitability()
                }

                override fun selectedChat(isToGoChat: Boolean) {
                    openChat(isToGoChat)
                }

                override fun selectedMigrationProfile() {
                    openMigrationProfile()
                }
            }
        ).openFromDeepLink(deepLinkArgs)
    }

    /**
     * Opens the services tab, whose menu entries map to the private open methods below.
     */
    override fun selectedTabServices() {
        QuantaServicosCoordinator(
            context = quantaAppContext,
            delegate = object :
                ServicosCoordinatorDelegate {
                override fun openContributions() {
                    selectedTabContributions()
                }

                override fun openLearn() {
                    selectedTabLearn()
                }

                override fun openInvestments() {
                    selectedTabInvestments()
                }

                override fun openHome() {
                    selectedTabHome()
                }

                override fun selectedChat(isToGoChat: Boolean) {
                    openChat(isToGoChat)
                }

                override fun selectedExtract() {
                    openExtract()
                }

                override fun selectedIncomeReport() {
                    openIncomeReport()
                }

                override fun selectedMyProfile() {
                    openMyProfile()
                }

                override fun selectedPlanReview() {
                    openPlanReview()
                }

                override fun openPlanIncentive() {
                    selectedPlanIncentive()
                }

                override fun selectedBenefitReceipt() {
                    openBenefitReceipt()
                }

                override fun selectedPlanSuspension() {
                    openPlanSuspension()
                }

                // This entry leads to the same investment-profile adjustment flow as
                // openMigrationProfile.
                override fun selectedAdequarPerfil() {
                    openMigrationProfile()
                }

                override fun selectedConfigurations() {
                    openConfigurations()
                }

                override fun selectedBeneficiary() {
                    openBeneficiarios()
                }

                override fun selectedProtectionFamiliar() {
                    openProtecaoFamiliar()
                }

                // Registration opens the same profile-data screen as selectedMyProfile.
                override fun selectedRegistration() {
                    openMyProfile()
                }
            }
        ).start()
    }

    /**
     * Opens the contributions tab, with the same tab-switch wiring as the other tabs plus its
     * contribution-specific entries.
     */
    override fun selectedTabContributions() {
        QuantaContribuicoesCoordinator(
            context = quantaAppContext,
            delegate = object : ContribuicoesCoordinatorDelegate {
                override fun openServices() {
                    selectedTabServices()
                }

                override fun openLearn() {
                    selectedTabLearn()
                }

                override fun openInvestments() {
                    selectedTabInvestments()
                }

                override fun openHome() {
                    selectedTabHome()
                }

                override fun selectedChat(isToGoChat: Boolean) {
                    openChat(isToGoChat)
                }

                override fun openExtraContribution() {
                    openContributionExtra()
                }

                override fun selectedPlanReview() {
                    openPlanReview()
                }

                override fun openPlanIncentive() {
                    selectedPlanIncentive()
                }

                override fun openMenuBenefitReceipt() {
                    openBenefitReceipt()
                }

                override fun selectedChangeWayPayment() {
                    openChangeWayPayment()
                }

                override fun selectedAlterarContribuicao() {
                    openAlterarContribuicao()
                }

                override fun selectedProtectionFamiliar() {
                    openProtecaoFamiliar()
                }
            }
        ).start()
    }

    /**
     * Deep link variant of selectedTabContributions: it returns the Intent from openFromDeepLink
     * instead of starting it. A null deepLinkArg is passed on unchanged.
     */
    fun selectedTabContributionsFromDeepLink(deepLinkArg: DeepLinkArgs?): Intent {
        return QuantaContribuicoesCoordinator(
            context = quantaAppContext,
            delegate = object : ContribuicoesCoordinatorDelegate {
                override fun openServices() {
                    selectedTabServices()
                }

                override fun openLearn() {
                    selectedTabLearn()
                }

                override fun openInvestments() {
                    selectedTabInvestments()
                }

                override fun openHome() {
                    selectedTabHome()
                }

                override fun selectedChat(isToGoChat: Boolean) {
                    openChat(isToGoChat)
                }

                override fun openExtraContribution() {
                    openContributionExtra()
                }

                override fun selectedPlanReview() {
                    openPlanReview()
                }

                override fun openPlanIncentive() {
                    selectedPlanIncentive()
                }

                override fun openMenuBenefitReceipt() {
                    openBenefitReceipt()
                }

                override fun selectedChangeWayPayment() {
                    openChangeWayPayment()
                }

                override fun selectedAlterarContribuicao() {
                    openAlterarContribuicao()
                }

                override fun selectedProtectionFamiliar() {
                    openProtecaoFamiliar()
                }
            }
        ).openFromDeepLink(deepLinkArg)
    }

    /**
     * Opens the learn tab with optional deep link arguments. Its delegate offers no route back to
     * learn itself, only to the other four tabs.
     */
    override fun selectedTabLearn(deepLinkArgs: DeepLinkArgs?) {
        QuantaAprendaCoordinator(
            context = quantaAppContext!!,
            aprendaCoordinatorDelegate = object : AprendaCoordinatorDelegate {
                override fun openServices() {
                    selectedTabServices()
                }

                override fun openContributions() {
                    selectedTabContributions()
                }

                override fun openInvestments() {
                    selectedTabInvestments()
                }

                override fun openHome() {
                    selectedTabHome()
                }
            }
        ).start(deepLinkArgs)
    }

    /**
     * Deep link variant of selectedTabLearn: it returns the Intent from openDeeplink for the
     * caller to launch.
     */
    fun selectedTabLearnDeepLink(deepLinkArgs: DeepLinkArgs?): Intent {
        return QuantaAprendaCoordinator(
            context = quantaAppContext!!,
            aprendaCoordinatorDelegate = object : AprendaCoordinatorDelegate {
                override fun openServices() {
                    selectedTabServices()
                }

                override fun openContributions() {
                    selectedTabContributions()
                }

                override fun openInvestments() {
                    selectedTabInvestments()
                }

                override fun openHome() {
                    selectedTabHome()
                }
            }
        ).openDeeplink(deepLinkArgs)
    }

    /**
     * The one-line overrides from here on let home and other delegates reach the private open
     * methods.
     */
    override fun selectedProtectionFamily() {
        openProtecaoFamiliar()
    }

    /**
     * isToGoChat may be null. Only the Boolean? overload of openChat accepts that argument, so the
     * null reaches ContactCoordinator as is.
     */
    override fun selectedChat(isToGoChat: Boolean?) { openChat(isToGoChat) }

    override fun selectedHome() { selectedTabHome() }

    override fun selectedExtract() { openExtract() }

    override fun selectedIncomeReport() { openIncomeReport() }

    override fun selectedContributionExtra() { openContributionExtra() }

    override fun selectedPlanReview() { openPlanReview() }

    override fun selectedBenefitReceipt() { openBenefitReceipt() }

    /**
     * Starts the investment-profile adjustment flow. When that flow asks for an investor-profile
     * simulation, the simulation runs, and the flow's onFinish is called back only when the
     * simulation succeeds.
     */
    override fun openMigrationProfile() {
        AdequarPerfilInvestimentoCoordinator(
            context = quantaAppContext!!,
            delegate = object : AdequarPerfilInvestimentoDelegate {
                override fun selectedChat() {
                    openChat()
                }

                override fun goToProfitability() {
                    openProfitability()
                }

                override fun openProfileInvestorSimulation(onFinish: () -> Unit) {
                    goToSimularPerfilInvestidor(didFinish = {
                        onFinish()
                    })
                }
            }
        ).start()
    }

    /**
     * Runs the investor-profile simulation with isMandatoryUpdate = false and calls didFinish only
     * on success.
     */
    private fun goToSimularPerfilInvestidor(
        didFinish: () -> Unit,
    ) {
        SimularPerfilInvestidorCoordinator(
            context = quantaAppContext,
            isMandatoryUpdate = false,
            callback = object : SimularPerfilInvestidorResultCallback {
                override fun onFinish(resultCode: Int, result: Boolean?) {
                    // Both conditions must hold. For example, RESULT_OK with result null or false,
                    // or RESULT_CANCELED with result true, does not call didFinish.
                    if (resultCode == Activity.RESULT_OK && result == true) {
                        didFinish.invoke()
                    }
                }
            }
        ).start()
    }

    override fun selectedComparePlans() { openComparePlans() }

    override fun selectedTaxIncentive() { selectedPlanIncentive() }

    /**
     * Both flags are nullable here and become false in openPayment when absent.
     */
    override fun selectedPayments(isOpenDue: Boolean?, isOpenLate: Boolean?) {
        openPayment(isOpenDue, isOpenLate)
    }

    /**
     * Calls with no argument resolve to this overload, because Kotlin prefers a candidate that
     * needs no default values over the two defaulted openChat versions below.
     */
    private fun openChat() {
        ContactCoordinator(context = quantaAppContext!!).start()
    }

    /**
     * Starts the contribution update. When that flow asks for a security check, openSeguranca
     * runs, and its completion triggers the flow's own callback. The flow's onFinish is forwarded
     * to this method's onFinish.
     */
    override fun openAlterarContribuicao(contribution: String?, isDashboardEvent: Boolean, onFinish: () -> Unit) {
        UpdateContributionCoordinator(
            context = quantaAppContext,
            delegate = object : UpdateContributionDelegate {
                override fun selectedChat(isToGoChat: Boolean) {
                    openChat(isToGoChat)
                }

                override fun selectProtecaoFamiliar() {
                    openProtecaoFamiliar()
                }

                override fun selectBeneficiarios() {
                    openBeneficiarios()
                }

                // The nested lambda is called once security validation finishes. The validation
                // values are dropped because openSeguranca does not pass them on.
                override fun selectSeguranca(onFinishCodeValidation: () -> Unit) {
                    openSeguranca {
                        onFinishCodeValidation.invoke()
                    }
                }

                // The caller hears through onFinish when the contribution update has finished.
                override fun onFinish() {
                    onFinish.invoke()
                }
            }
        ).start(contribution = contribution, isDashboardEvent = isDashboardEvent)
    }

    /**
     * Starts plan comparison with a delegate that routes chat back here.
     */
    override fun selectedCompararPlanos() {
        CompararPlanosCoordinator(
            context = quantaAppContext,
            delegate = object : CompararPlanosDelegate {
                override fun selectedChat(isToGoChat: Boolean) {
                    // The qualified this@QuantaAppNavigator makes the call go to the navigator's
                    // openChat, not to any member of the anonymous delegate.
                    this@QuantaAppNavigator.openChat(isToGoChat)
                }

                override fun onFinish() {
                    // no - op
                }
            }
        ).start()
    }

    /**
     * Drops the three validation values and only signals completion. Use openSegurancaWithResult
     * when the verification code, channel and token id are needed.
     */
    fun openSeguranca(onFinish: () -> Unit) {
        SegurancaCoordinator(
            context = quantaAppContext,
            delegate = object : SegurancaDelegate {
                override fun selectedChat() {
                    openChat()
                }

                override fun onFinishCodeValidation(codeVerification: String?, codePhoneOrEmail: Int?, tokenId: String?) {
                    onFinish.invoke()
                }
            }
        ).start()
    }

    /**
     * Forwards the verification code, channel and token id unchanged to onFinish, each possibly
     * null.
     */
    fun openSegurancaWithResult(
        cpf: String?,
        onFinish: (
        codeVerification: String?,
        codePhoneOrEmail: Int?,
        tokenId: String?
    ) -> Unit
    ) {
        SegurancaCoordinator(
            context = quantaAppContext,
            delegate = object : SegurancaDelegate {
                override fun selectedChat() {
                    openChat()
                }

                override fun onFinishCodeValidation(codeVerification: String?, codePhoneOrEmail: Int?, tokenId: String?) {
                    onFinish.invoke(codeVerification, codePhoneOrEmail, tokenId)
                }
            }
        ).start()
    }

    /**
     * Public delegate entry that forwards all four flags to the private openRegisterUpdate.
     */
    override fun openAtualizacaoCadastral(
        isFromProfile: Boolean,
        isMandatoryUpdate: Boolean,
        isFromSingleRisk: Boolean,
        declaredIncome: Float,
    ) {
        openRegisterUpdate(
            isFromProfile = isFromProfile,
            isMandatoryUpdate = isMandatoryUpdate,
            isFromSingleRisk = isFromSingleRisk,
            declaredIncome = declaredIncome
        )
    }

    /**
     * Starts the registration update. The four values go to start by position, in the order
     * isFromProfile, isMandatoryUpdate, isFromSingleRisk, declaredIncome, so reordering the
     * parameters changes their meaning.
     */
    private fun openRegisterUpdate(
        isFromProfile: Boolean,
        isMandatoryUpdate: Boolean,
        isFromSingleRisk: Boolean,
        declaredIncome: Float,
    ) {
        RegisterUpdateCoordinator(
            context = quantaAppContext,
            delegate = object : RegisterUpdateDelegate {
                override fun selectedChat() {
                    openChat()
                }

                override fun selectHome() {
                    selectedTabHome()
                }

                override fun selectProtecaoFamiliar() {
                    openProtecaoFamiliar()
                }

                // A security check requested by the registration flow runs through openSeguranca,
                // and only its completion is reported back.
                override fun selectSeguranca(onFinishCodeValidation: () -> Unit) {
                    openSeguranca {
                        onFinishCodeValidation.invoke()
                    }
                }
            }
        ).start(isFromProfile, isMandatoryUpdate, isFromSingleRisk, declaredIncome)
    }

    override fun selectedFastSimulate(origin: Boolean, onFinish: () -> Unit) { openFastSimulate(origin, onFinish) }

    override fun selectedStartPension(onFinish: (Boolean) -> Unit) { openStartPensionMembership(onFinish) }

    override fun selectedBeneficiary(onFinish: () -> Unit) { openBeneficiarios(onFinish) }

    /**
     * Receives calls with a nullable argument, such as selectedChat(Boolean?), and passes the null
     * through.
     */
    private fun openChat(isOpenChat: Boolean? = false) {
        ContactCoordinator(context = quantaAppContext!! ).start(isToGoChat = isOpenChat)
    }

    private fun openProfitability() {
        ProfitabilityCoordinator(context = quantaAppContext!! ).start()
    }

    /**
     * Starts pension membership. The updateView flag from the flow's finish is passed to the
     * caller's callback.
     */
    private fun openStartPensionMembership(onFinish: (Boolean) -> Unit) {
        StartPensionMembershipCoordinator(
            context = quantaAppContext!!,
            delegate = object : StartPensionMembershipDelegate {
                override fun selectedChat(isToGoChat: Boolean) {
                    openChat(isToGoChat)
                }
                override fun onFinish(updateView: Boolean) {
                    onFinish.invoke(updateView)
                }
            }
        ).start()
    }

    /**
     * Receives calls with a non-null Boolean, such as every delegate's selectedChat(isToGoChat:
     * Boolean), because Boolean is more specific than Boolean?.
     */
    private fun openChat(isOpenChat: Boolean = false) {
        ContactCoordinator(context = quantaAppContext!! ).start(isToGoChat = isOpenChat)
    }

    private fun openIncomeReport() { InformeRendimentosCoordinator(context = quantaAppContext).start() }

    private fun openExtract() { SaldoExtratoCoordinator(context = quantaAppContext!!).start() }

    /**
     * Opens the benefit-receipt screen, whose chat request goes to the contact screen.
     */
    private fun openBenefitReceipt() {
        ReciboBeneficioCoordinator(
            context = quantaAppContext!!,
            delegate = object : ReciboBeneficioResultDelegate {
                override fun selectedChat() {
                    openChat()
                }
            }
        ).start()
    }

    /**
     * Builds the comparison screen without a delegate, unlike selectedCompararPlanos, so chat
     * requests from this path are not routed through this class.
     */
    private fun openComparePlans() { CompararPlanosCoordinator(context = quantaAppContext).start() }

    /**
     * A null flag becomes false. For example, openPayment(true, null) starts with isOpenDue = true
     * and isOpenLate = false. The named arguments keep the mapping right even though the order
     * differs from the parameters.
     */
    private fun openPayment(isOpenDue: Boolean?, isOpenLate: Boolean?) {
        PagamentosCoordinator(context = quantaAppContext).start(isOpenLate = isOpenLate ?: false, isOpenDue = isOpenDue ?: false)
    }

    /**
     * Home gets this class as its delegate, so its callbacks, including onHomeLoaded, return here.
     * The tab delegates call this without arguments, which passes null.
     */
    private fun selectedTabHome(deepLinkArgs: DeepLinkArgs? = null) {
        QuantaInicioCoordinator(
            context = quantaAppContext,
            delegate = this
        ).start(deepLinkArgs)
    }

    /**
     * ApiCaller calls this after init registered the callback. The error data, possibly null, goes
     * on to openServicoIndisponivelScreen.
     */
    override suspend fun showOnRetryScreen(errorData: ThrowableResponse?) {
        openServicoIndisponivelScreen(errorData)
    }

    /**
     * Opens the composition screen, whose chat request goes to the contact screen.
     */
    private fun selectedComposition() {
        CompositionCoordinator(
            context = quantaAppContext!! ,
            delegate = object : ComposicaoDelegate {
                override fun selectedChat() {
                    openChat()
                }
            }
        ).start()
    }

    private fun selectedProfitability() {
        ProfitabilityCoordinator(context = quantaAppContext).start()
    }

    private fun openConfigurations() {
        ConfigurationsCoordinator(context = quantaAppContext).start()
    }

    private fun openContributionExtra() { ContribuicaoExtraCoordinator(context = quantaAppContext).start() }

    /**
     * Opens the profile-data screen. A profile review reuses the registration update as not
     * mandatory, not single-risk, with a declared income of 0f.
     */
    private fun openMyProfile() {
        DadosCadastraisCoordinator(
            context = quantaAppContext!!,
            delegate = object : DadosCadastraisDelegate {
                override fun selectedChat(isToGoChat: Boolean) {
                    openChat(isToGoChat)
                }

                override fun selectedPPE() {}

                override fun selectedReviewProfile(isFromProfile: Boolean) {
                    // Example: selectedReviewProfile(true) becomes openRegisterUpdate(true, false,
                    // false, 0f).
                    openRegisterUpdate(isFromProfile, false, false, 0f)
                }

                override fun selectedPaymentMethod() {}
            }
        ).start()
    }

    /**
     * Opens plan review, whose chat request goes to the contact screen.
     */
    private fun openPlanReview() {
        RevisarPlanoCoordinator(
            context = quantaAppContext,
            delegate = object : RevisarPlanoCoordinatorDelegate {
                override fun selectedChat() {
                    openChat()
                }
            }
        ).start()
    }

    private fun selectedPlanIncentive() { IncentivoFiscalCoordinator(context = quantaAppContext).start() }

    /**
     * Opens the change of payout method, whose chat request goes to the contact screen.
     */
    private fun openChangeWayPayment() {
        FormaRecebimentoCoordinator(
            context = quantaAppContext,
            delegate = object : FormaRecebimentoCoordinatorDelegate {
                override fun selectedChat() {
                    openChat()
                }
            }
        ).start()
    }

    private fun openPlanSuspension() { PausarContribuicoesCoordinator(context = quantaAppContext).start() }

    private fun openProtecaoFamiliar() { ProtecaoFamiliarCoordinator(context = quantaAppContext!!).start() }

    /**
     * The default no-op onFinish lets the services and contributions menus open beneficiaries
     * without a completion callback. selectedBeneficiary passes a real one.
     */
    private fun openBeneficiarios(onFinish: () -> Unit = {}) {
        BeneficiaryCoordinator(
            context = quantaAppContext,
            delegate = object : BeneficiaryDelegate {
                override fun selectedChat(isToGoChat: Boolean) {
                    openChat(isToGoChat)
                }

                override fun onFinish() {
                    onFinish.invoke()
                }
            }
        ).start()
    }

    /**
     * origin defaults to false and onFinish to a no-op. selectedFastSimulator passes only origin,
     * while selectedFastSimulate passes both.
     */
    private fun openFastSimulate(origin: Boolean = false, onFinish: () -> Unit = {}) {
        FastSimulatorCoordinator(
            context = quantaAppContext,
            delegate = object : FastSimulatorDelegate {
                override fun selectedChat(isToGoChat: Boolean) {
                    openChat(isToGoChat)
                }

                override fun onFinish() {
                    onFinish.invoke()
                }
            }
        ).start(origin)
    }

    /**
     * Turns the route string into deep link arguments and asks the handler for a logged-in user's
     * Intent. A null Intent starts nothing. Otherwise the Intent goes through
     * NavigationUtils.applyClear and is started from the application context.
     */
    override fun handlerActions(router: String, isMandatory: Boolean) {
        val args = handlerDeepLinkApp.setUpTheDeepLinksRoute(router, isMandatory)
        handlerDeepLinkApp.handlerDeepLinkIntent(args, this)?.let {
            quantaAppContext!!.startActivity(NavigationUtils.applyClear(it))
        }
    }

    /**
     * Same as handlerActions, but it asks the handler for the guest Intent, for users who are not
     * logged in.
     */
    override fun handlerActionsForGuest(router: String, isMandatory: Boolean) {
        val args = handlerDeepLinkApp.setUpTheDeepLinksRoute(router, isMandatory)
        handlerDeepLinkApp.handlerDeepLinkForGuest(args, this)?.let {
            quantaAppContext!!.startActivity(NavigationUtils.applyClear(it))
        }
    }

    /**
     * The when statement picks one flow for each redirect: account creation and password reset
     * both start with triggeredDeepLink = true, Login restarts through init with its arguments,
     * and HomeLogged replays its arguments through handlerDeepLinkArgs.
     */
    override fun onRedirectTo(redirectArgument: RedirectArguments) {
        when (redirectArgument) {
            is RedirectArguments.CreateAccount -> {
                onCreateAccount(
                    token = redirectArgument.token,
                    code = redirectArgument.code,
                    triggeredDeepLink = true
                )
            }

            is RedirectArguments.ForgerPassword -> {
                EsqueciSenhaCoordinator.start(
                    context = quantaAppContext,
                    token = redirectArgument.token,
                    code = redirectArgument.code,
                    triggeredDeepLink = true
                )
            }

            is RedirectArguments.Login -> {
                init(redirectArgument.deepLinkArg)
            }

            is RedirectArguments.HomeLogged -> {
                handlerDeepLinkArgs(redirectArgument.deepLinkArg)
            }
        }
    }

    /**
     * Home reports its load state here through the delegate that selectedTabHome set.
     */
    override fun onHomeLoaded(isHomeLoaded: Boolean) {
        setHomeLoaded(isHomeLoaded)
    }

    /**
     * Records whether home is loaded. Only when it is loaded is a stored argument converted back
     * to DeepLinkArgs and replayed. A false call keeps the stored argument for later.
     */
    private fun setHomeLoaded(isLoaded: Boolean) {
        homeIsLoaded = isLoaded
        if (homeIsLoaded) {
            // Example: a notification stores an argument, home opens, onHomeLoaded(true) arrives,
            // and handlerDeepLinkArgs takes the loaded branch, clears the stored value and starts
            // the target screen.
            coreSession.deepLinkArgument?.let {
                handlerDeepLinkArgs(it.toDeepLinkData())
            }
        }
    }

    /**
     * When home is not loaded, the argument is stored and home opens with it, so the next
     * onHomeLoaded(true) replays it here. When home is loaded, the target Intent starts at once.
     * If the handler returns null, the stored argument stays in place and is replayed on the next
     * onHomeLoaded(true).
     */
    private fun handlerDeepLinkArgs(deepLinkArgs: DeepLinkArgs) {
        val intent = handlerDeepLinkApp.handlerDeepLinkIntent(deepLinkArgs, this)
        if (homeIsLoaded) {
            intent?.let { NavigationUtils.applyClear(it) }
            intent?.let {
                // Cleared before starting so a later onHomeLoaded(true) does not launch the same
                // target again.
                coreSession.deepLinkArgument = null
                quantaAppContext.startActivity(it)
            }
        } else {
            coreSession.deepLinkArgument = deepLinkArgs.toDeepLinkData()
            selectedTabHome(deepLinkArgs)
        }
    }

    /**
     * Clears the session user before the presentation starts, so every path here (init, logout and
     * the lifecycle observer) begins the presentation without a session user.
     */
    private fun openApresentacao(deepLinkArg: DeepLinkArgs? = null) {
        coreSession.getSessionUser = null
        QuantaApresentacaoV2Coordinator(
            context = quantaAppContext,
            delegate = this
        ).start(deepLinkArg)
    }

    /**
     * Starts false and changes only through setHomeLoaded. Its initializer runs after the init
     * block, so nothing in the init block may set it.
     */
    private var homeIsLoaded: Boolean = false
}
