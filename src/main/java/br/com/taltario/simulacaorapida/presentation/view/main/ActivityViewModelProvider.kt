/*
 * Supplies a FastSimulatorViewModel from Koin, scoped to the given ViewModelStoreOwner. The
 * optional qualifier and lazily built definition parameters are passed through unchanged.
 */
package br.com.taltario.simulacaorapida.presentation.view.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import br.com.taltario.simulacaorapida.presentation.viewmodel.FastSimulatorViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ActivityViewModelProvider(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?) : () -> ViewModel {

    /**
     * Resolution goes through the owner's ViewModelStore, so repeated calls for the same owner
     * return the same instance.
     */
    override fun invoke(): ViewModel = owner.getViewModel(qualifier, clazz = FastSimulatorViewModel::class, parameters = parameters)
}
