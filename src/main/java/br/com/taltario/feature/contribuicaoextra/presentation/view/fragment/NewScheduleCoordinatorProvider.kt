/*
 * A Function0 that, each time it is invoked, looks up a PesquisaUsuarioCoordinator in the Koin
 * default scope of the given ComponentCallbacks, passing on the optional qualifier and parameters.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.fragment

import android.content.ComponentCallbacks
import br.com.taltario.feature.pesquisausuario.ui.PesquisaUsuarioCoordinator
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 This class encapsulates the initialization logic of the [PesquisaUsuarioCoordinator]
 */
internal class NewScheduleCoordinatorProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?): Function0<PesquisaUsuarioCoordinator> {
    /**
     * Each call does a new lookup, so whether callers share an instance depends on how the
     * coordinator is declared in Koin.
     */
    override fun invoke() = callbacks.getDefaultScope().get<PesquisaUsuarioCoordinator>(clazz = PesquisaUsuarioCoordinator::class, qualifier = qualifier, parameters = parameters)
}
