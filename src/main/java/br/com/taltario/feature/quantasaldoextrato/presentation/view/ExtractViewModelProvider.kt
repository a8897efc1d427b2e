/*
 * Supplies an ExtractViewModel as a no-argument function, resolving it through Koin from the given
 * store owner with an optional qualifier and lazily built parameters. Resolution goes through the
 * owner's ViewModelStore, so repeated calls return the instance kept for that owner.
 */
package br.com.taltario.feature.quantasaldoextrato.presentation.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import br.com.taltario.feature.quantasaldoextrato.presentation.viewModel.ExtractViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

private class ExtractViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : Function0<ViewModel> {
    override fun invoke(): ViewModel = owner.getViewModel<ExtractViewModel>(qualifier, parameters = parameters)
}
