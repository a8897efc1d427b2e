/*
 * Builds a SaldoAposentadoriaViewModel with the CoreSession from the Koin scope; InicioModule
 * calls it inside a viewModel definition, passing the scope as this and the definition parameters
 * as it.
 */
package br.com.taltario.feature.inicio.di

import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAposentado.viewmodel.SaldoAposentadoriaViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaldoAposentadoriaViewModelDefinition : Function2<Scope, DefinitionParameters,
    SaldoAposentadoriaViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SaldoAposentadoriaViewModel =
      SaldoAposentadoriaViewModel(
    scope.get<CoreSession>(),
  )
}
