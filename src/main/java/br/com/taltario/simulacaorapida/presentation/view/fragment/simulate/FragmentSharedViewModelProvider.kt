/*
 * Supplies a FastSimulatorViewModel through Koin's getSharedViewModel, which scopes it to the
 * fragment's host activity, not to the fragment. The qualifier and parameter factory are passed
 * through unchanged.
 */
package br.com.taltario.simulacaorapida.presentation.view.fragment.simulate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import br.com.taltario.simulacaorapida.presentation.viewmodel.FastSimulatorViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class FragmentSharedViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?) : () -> ViewModel {

    /**
     * The declared return type is ViewModel, so callers must cast to reach FastSimulatorViewModel
     * members.
     */
    override fun invoke(): ViewModel = fragment.getSharedViewModel(qualifier, clazz = FastSimulatorViewModel::class, parameters = parameters)
}
