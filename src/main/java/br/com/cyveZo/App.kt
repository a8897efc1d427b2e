/*
 * Bootstraps the application process. When Android creates the Application, it gathers the
 * dependency-injection modules of the app and its feature libraries into one list and starts Koin
 * with them. It then initializes Paper's on-device storage and obtains the QuantaAppNavigator
 * instance. All three steps finish before any Activity is created, because Application.onCreate
 * runs ahead of them. The modules share no state in this file: each feature brings its own
 * definitions, and they meet only inside the single Koin container.
 */
package br.com.cyveZo

import android.app.Application
import br.com.quararo.familiarprotection.di.familiarProtectionRepository
import br.com.quararo.familiarprotection.di.familiarProtectionViewModelModule
import br.com.quararo.seguranca.ui.di.segurancaModelModule
import br.com.taltario.apresentacaov2.di.apresentacaoModelModule
import br.com.taltario.common.di.commonModule
import br.com.taltario.contribuicoes.di.contributionMenuModelModule
import br.com.taltario.contribuicoes.di.contributionMenuServiceModule
import br.com.taltario.data.di.apresentacaoServiceModule
import br.com.taltario.escolhervinculo.di.chooseBondServiceModule
import br.com.taltario.escolhervinculo.di.chooseModelModule
import br.com.taltario.feature.adesaoprevidencia.di.startStepPensionModule
import br.com.taltario.feature.aprenda.di.learnModelModule
import br.com.taltario.feature.aprenda.di.learnServiceModule
import br.com.taltario.feature.beneficiario.di.beneficiaryModelModule
import br.com.taltario.feature.beneficiario.di.beneficiaryServiceModule
import br.com.taltario.feature.comparePlans.di.comparePlansModule
import br.com.taltario.feature.comparePlans.di.comparePlansServiceModule
import br.com.taltario.feature.composition.di.compositionServiceModule
import br.com.taltario.feature.composition.di.compositionViewModelModule
import br.com.taltario.feature.configuracoes.di.configurationModelModule
import br.com.taltario.feature.configuracoes.di.configurationServiceModule
import br.com.taltario.feature.contato.di.contactViewModelModule
import br.com.taltario.feature.contribuicaoextra.di.extraContributionModelModule
import br.com.taltario.feature.contribuicaoextra.di.extraContributionServiceModule
import br.com.taltario.feature.corecache.di.coreCacheModule
import br.com.taltario.feature.coresession.di.coreSessionModule
import br.com.taltario.feature.escolherperfil.di.chooseProfileModule
import br.com.taltario.feature.escolhertributacao.di.chooseTaxationModule
import br.com.taltario.feature.escolhertributacao.di.chooseTaxationServiceModule
import br.com.taltario.feature.formapagamento.di.paymentOptionServiceModule
import br.com.taltario.feature.formapagamento.di.paymentOptionViewModelModule
import br.com.taltario.feature.inicio.di.inicioModelModule
import br.com.taltario.feature.inicio.di.inicioServiceModule
import br.com.taltario.feature.pagamentos.data.di.pagamentosServiceModule
import br.com.taltario.feature.pagamentos.ui.di.pagamentosUiModule
import br.com.taltario.feature.perfil.presentation.di.myProfileViewModelModule
import br.com.taltario.feature.pesquisausuario.di.pesquisaUsuario
import br.com.taltario.feature.ppe.di.ppeServiceModule
import br.com.taltario.feature.ppe.di.ppeViewModelModule
import br.com.taltario.feature.quanta.app.QuantaAppNavigator
import br.com.taltario.feature.quanta.di.quantaAppModule
import br.com.taltario.feature.quantaalterarcontribuicao.di.changeContributionModule
import br.com.taltario.feature.quantaalterarcontribuicao.di.updateContributionViewModelModule
import br.com.taltario.feature.quantaatualizacaocadastral.di.cadastralUpdateModelModule
import br.com.taltario.feature.quantaatualizacaocadastral.di.cadastralUpdateServiceModule
import br.com.taltario.feature.quantadadospessoais.di.personalDataServiceModule
import br.com.taltario.feature.quantadadospessoais.di.personalDataViewModelModule
import br.com.taltario.feature.quantainformerendimentos.di.incomeReportServiceModule
import br.com.taltario.feature.quantainformerendimentos.di.incomeReportViewModelModule
import br.com.taltario.feature.quantaquestionarios.di.educationReminderModule
import br.com.taltario.feature.quantarecibobeneficio.di.benefitReceiptServiceModule
import br.com.taltario.feature.quantarecibobeneficio.di.benefitReceiptViewModelModule
import br.com.taltario.feature.quantasaldoextrato.di.extractBalanceServiceModule
import br.com.taltario.feature.quantasaldoextrato.di.extractBalanceViewModelModule
import br.com.taltario.feature.questionarioseguradora.di.insurerQuizServiceModule
import br.com.taltario.feature.questionarioseguradora.di.insurerQuizViewModelModule
import br.com.taltario.feature.revisarplano.di.planReviewServiceModule
import br.com.taltario.feature.revisarplano.di.planReviewViewModelModule
import br.com.taltario.feature.seguranca.data.di.segurancaServiceModule
import br.com.taltario.feature.simularaposentadoria.di.simulateRetirementModelModule
import br.com.taltario.feature.simularaposentadoria.di.simulateRetirementServiceModule
import br.com.taltario.feature.simularperfil.di.simulateProfileInvestServiceModule
import br.com.taltario.feature.simularprevidencia.di.simulatePensionModelModule
import br.com.taltario.feature.simularprevidencia.di.simulatePensionServiceModule
import br.com.taltario.feature.simularresgate.data.di.simularResgateServiceModule
import br.com.taltario.feature.simularresgate.ui.di.simularResgateUiModelModule
import br.com.taltario.formapagamento.data.di.paymentMethodServiceModule
import br.com.taltario.formapagamento.ui.di.paymentMethodModelModule
import br.com.taltario.formarecebimento.di.paymentWayModelModule
import br.com.taltario.formarecebimento.di.paymentWayServiceModule
import br.com.taltario.incentivofiscal.di.fiscalIncentiveModelModule
import br.com.taltario.incentivofiscal.di.fiscalIncentiveServiceModule
import br.com.taltario.rentabilidade.di.profitabilityModelModule
import br.com.taltario.rentabilidade.di.profitabilityServiceModule
import br.com.taltario.servicos.di.servicesModelModule
import br.com.taltario.servicos.di.servicesServiceModule
import br.com.taltario.simulacaorapida.di.quickSimulateModelModule
import br.com.taltario.simulacaorapida.di.quickSimulateServiceModule
import br.com.taltario.simularprotecaofamiliar.di.protectionFamiliarModelModule
import br.com.taltario.simularprotecaofamiliar.di.protectionFamiliarServiceModule
import br.com.cyveZo.di.koin.ServiceModule
import br.com.cyveZo.di.koin.ViewModelModule
import com.br.taltario.feature.investimentos.di.investmentsServiceModule
import com.br.taltario.feature.investimentos.di.investmentsViewModelModule
import com.taltario.adequarperfilinvestimento.di.adequarPerfilInvestimentoModuleData
import com.taltario.adequarperfilinvestimento.ui.di.adequarPerfilInvestimentoModuleUi
import com.taltario.coreanalytics.di.mixPanelModelModule
import com.taltario.criarcontav2.data.di.criarContaV2ServiceModule
import com.taltario.criarcontav2.ui.di.criarContaV2ModelModule
import com.taltario.esquecisenha.data.di.esqueciSenhaServiceModule
import com.taltario.esquecisenha.ui.di.esqueciSenhaModelModule
import com.taltario.loginv3.data.di.loginV3DataServiceModule
import com.taltario.loginv3.ui.di.loginV3UIModelModule
import com.taltario.pausarcontribuicoes.data.di.pauseContributionsServiceModule
import com.taltario.pausarcontribuicoes.ui.di.suspendContributionModelModule
import io.paperdb.Paper
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.core.module.Module

/**
 * Android must name this class as the application class in the manifest for onCreate to run.
 * Otherwise Koin, Paper and the navigator are never set up.
 */
class App : Application() {

    /**
     * Runs once per process, before any Activity, Service or BroadcastReceiver is created. That
     * makes it the one place where process-wide singletons are prepared.
     */
    override fun onCreate() {
        super.onCreate()
        // Koin is started ahead of the other steps, so its definitions are registered before any
        // component can request an injected instance.
        initKoin()
        // Paper uses the Context to locate its storage directory. It must be initialized before
        // any book is read or written, and doing it here ensures that for every later screen.
        Paper.init(this)
        // The returned instance is not kept. The call is made so the navigator is obtained with
        // the application Context, which lives as long as the process, rather than with an
        // Activity context.
        QuantaAppNavigator.getInstance(this)
    }

    /**
     * Collects every module into one list and passes it to a single startKoin call. startKoin may
     * run only once per process, and a second call throws, so modules cannot be added by calling
     * it again.
     */
    private fun initKoin() {
        // The order within the list does not limit which definitions can depend on which. Koin
        // resolves dependencies when an instance is requested, after all modules are loaded.
        val list = ArrayList<Module>()

        // The app's own network and service definitions come from the ServiceModule object. Its
        // view models come from ViewModelModule, added a few lines below.
        list.add(ServiceModule.networkModule)

        list.add(ServiceModule.serviceModule)
        // From here on, feature libraries mostly register in pairs: one module with their services
        // or data sources, and one with their view models or UI models. Examples are composition
        // here and ppe, configuration and beneficiary below.
        list.add(compositionViewModelModule)
        list.add(compositionServiceModule)
        list.add(commonModule)
        list.add(ViewModelModule.viewModelModule)
        list.add(mixPanelModelModule)
        list.add(myProfileViewModelModule)
        list.add(ppeServiceModule)
        list.add(ppeViewModelModule)
        list.add(configurationServiceModule)
        list.add(configurationModelModule)
        list.add(familiarProtectionViewModelModule)
        list.add(familiarProtectionRepository)
        list.add(beneficiaryServiceModule)
        list.add(beneficiaryModelModule)
        list.add(cadastralUpdateModelModule)
        list.add(cadastralUpdateServiceModule)
        list.add(planReviewServiceModule)
        list.add(planReviewViewModelModule)
        list.add(simulatePensionServiceModule)
        list.add(simulatePensionModelModule)
        // Some features, such as chooseProfileModule and startStepPensionModule, contribute a
        // single module rather than a pair.
        list.add(chooseProfileModule)
        list.add(chooseTaxationModule)
        list.add(chooseTaxationServiceModule)
        list.add(paymentOptionServiceModule)
        list.add(paymentOptionViewModelModule)
        list.add(startStepPensionModule)
        list.add(protectionFamiliarModelModule)
        list.add(protectionFamiliarServiceModule)
        list.add(personalDataViewModelModule)
        list.add(personalDataServiceModule)
        list.add(chooseModelModule)
        list.add(chooseBondServiceModule)
        list.add(quickSimulateModelModule)
        list.add(quickSimulateServiceModule)
        list.add(learnModelModule)
        list.add(learnServiceModule)
        list.add(incomeReportServiceModule)
        list.add(incomeReportViewModelModule)
        list.add(extractBalanceViewModelModule)
        list.add(extractBalanceServiceModule)
        list.add(contactViewModelModule)
        list.add(changeContributionModule)
        list.add(updateContributionViewModelModule)
        list.add(fiscalIncentiveModelModule)
        list.add(fiscalIncentiveServiceModule)
        list.add(profitabilityModelModule)
        list.add(profitabilityServiceModule)
        list.add(benefitReceiptServiceModule)
        list.add(benefitReceiptViewModelModule)
        list.add(servicesModelModule)
        list.add(servicesServiceModule)
        list.add(contributionMenuModelModule)
        list.add(contributionMenuServiceModule)
        list.add(simulateRetirementModelModule)
        list.add(simulateRetirementServiceModule)
        list.add(investmentsServiceModule)
        list.add(investmentsViewModelModule)
        list.add(extraContributionModelModule)
        list.add(extraContributionServiceModule)
        list.add(inicioModelModule)
        list.add(inicioServiceModule)
        list.add(simulateProfileInvestServiceModule)
        list.add(comparePlansModule)
        list.add(comparePlansServiceModule)
        list.add(pauseContributionsServiceModule)
        list.add(suspendContributionModelModule)
        list.add(paymentWayModelModule)
        list.add(paymentWayServiceModule)
		list.add(educationReminderModule)
        list.add(criarContaV2ServiceModule)
        list.add(criarContaV2ModelModule)
        list.add(paymentMethodServiceModule)
        list.add(paymentMethodModelModule)
        list.add(esqueciSenhaServiceModule)
        list.add(esqueciSenhaModelModule)
        list.add(adequarPerfilInvestimentoModuleUi)
        list.add(adequarPerfilInvestimentoModuleData)
        list.add(insurerQuizViewModelModule)
        list.add(insurerQuizServiceModule)
        list.add(apresentacaoServiceModule)
        list.add(apresentacaoModelModule)
        list.add(loginV3DataServiceModule)
        list.add(loginV3UIModelModule)
        list.add(segurancaServiceModule)
        list.add(segurancaModelModule)
        list.add(pesquisaUsuario)
        list.add(simularResgateServiceModule)
        list.add(simularResgateUiModelModule)
        list.add(pagamentosServiceModule)
        list.add(pagamentosUiModule)
        list.add(quantaAppModule)
        // Cache and session modules are listed like feature modules. Their definitions therefore
        // sit in the same container and can be injected into any feature.
        list.add(coreCacheModule)
        list.add(coreSessionModule)
        list.add(quantaAppModule)

        // Configures and starts the global Koin context. The lambda runs immediately, and once it
        // returns, get() and inject() work anywhere in the process.
        startKoin {
            // Only errors are written to the Android log, so module loading and resolution stay
            // quiet unless something fails.
            androidLogger(Level.ERROR)
            // Registers the Application as the Context that definitions obtain through
            // androidContext(). Passing the Application rather than an Activity keeps singletons
            // from holding on to a screen that may be destroyed.
            androidContext(this@App)
            // All collected modules are loaded in one call. A definition that no module provides
            // surfaces only when it is requested, as a resolution error at that point.
            modules(list)
        }
    }
}
