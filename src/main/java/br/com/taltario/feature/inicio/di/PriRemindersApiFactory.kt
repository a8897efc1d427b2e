/*
 * Creates the PriRemindersApi client by asking the Retrofit instance in the Koin scope to generate
 * an implementation of that interface.
 */
package br.com.taltario.feature.inicio.di

import br.com.taltario.feature.inicio.data.api.PriRemindersApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object PriRemindersApiFactory : Function2<Scope, DefinitionParameters, PriRemindersApi> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): PriRemindersApi = scope.get<Retrofit>().
      create(PriRemindersApi::class.java)
}
