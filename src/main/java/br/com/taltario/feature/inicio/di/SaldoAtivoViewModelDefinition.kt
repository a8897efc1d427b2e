/*
 * Builds a SaldoAtivoViewModel from the CoreSession and CoreAnalytics in the Koin scope;
 * InicioModule invokes it inside a viewModel definition, so the instance is kept per ViewModel
 * owner.
 */
package br.com.taltario.feature.inicio.di

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAtivo.viewmodel.SaldoAtivoViewModel
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaldoAtivoViewModelDefinition : Function2<Scope, DefinitionParameters, SaldoAtivoViewModel> {
  /**
   * The parameters passed by the caller are ignored.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SaldoAtivoViewModel = SaldoAtivoViewModel(
    scope.get<CoreSession>(),
    scope.get<CoreAnalytics>(),
  )
}
